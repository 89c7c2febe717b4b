package com.veltaren.android.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.support.v4.util.ArrayMap;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.veltaren.android.CourseDashboardActivity;
import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.activity.LifecycleProvider;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Asset;
import com.veltaren.android.dao.model.DownloadState;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.event.AssetDownloadEvent;
import com.veltaren.android.event.LectureSelectedEvent;
import com.veltaren.android.event.ShowCancelViewEvent;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.ThreadHelper;
import com.veltaren.android.service.DownloadManager;
import com.veltaren.android.util.LeanplumVariables;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Adapter for a course curriculum shown in a sticky-header list. Chapter entries become the
 * section headers. Only viewable non-chapter lectures become rows. Per-lecture and per-chapter
 * download controls are kept in step with AssetDownloadEvent updates.
 */
public class LectureListAdapter extends BaseAdapter implements AdapterView.OnItemClickListener, StickyListHeadersAdapter {
    private List<Lecture> lectures;
    private List<Lecture> viewableLectures;
    private List<Lecture> chapterLectures;
    private BaseActivity activity;
    private Map<Integer, List<View>> chapterHeaderViews;
    private StickyListHeadersListView listView;
    private View topDownloadView;
    private boolean testCVariant;
    private AlertDialog downloadDialog;
    private Toast toast;
    private int toastYOffset;
    private long pendingChapterIndex = -1;
    long lastClickTime = 0L;
    private boolean stopDialogShowing = false;
    private boolean hasYouTubeVideo = false;


    @Inject
    EventBus eventBus;
    @Inject
    UdemyApplication application;
    @Inject
    DownloadManager downloadManager;
    @Inject
    LectureModel lectureModel;
    @Inject
    SecurePreferences securePreferences;


    public LectureListAdapter(BaseActivity activity, List<Lecture> lectures, StickyListHeadersListView listView) {
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        this.activity = activity;
        this.lectures = lectures;
        this.chapterHeaderViews = new ArrayMap<>();
        this.listView = listView;
        this.testCVariant = false;
        splitLectures(lectures);
    }

    public LectureListAdapter(BaseActivity activity, List<Lecture> lectures, StickyListHeadersListView listView, boolean testCVariant) {
        this(activity, lectures, listView);
        this.testCVariant = testCVariant;
    }

    /**
     * Chapters go into chapterLectures in list order, which the 1-based chapter index lookups rely
     * on. Non-chapter items that are not viewable are left out of both lists.
     */
    private void splitLectures(List<Lecture> lectures) {
        this.viewableLectures = new ArrayList<>();
        this.chapterLectures = new ArrayList<>();

        for (Lecture lecture : lectures) {
            if (lecture.isTypeChapter()) {
                this.chapterLectures.add(lecture);
            } else if (lecture.isLectureViewable()) {
                this.viewableLectures.add(lecture);
            }
        }
    }

    public void updateDownloadProgress(Lecture lecture) {
        int objectIndex = lecture.getCurriculumIndex();
        int visibleCount = listView.getListChildCount();
        // The curriculum index is turned into a child index of the visible window. For example,
        // curriculum index 12 with first visible position 9 gives child 3. Rows outside the window
        // are skipped and pick up the new state the next time getView binds them.
        int pos = objectIndex - listView.getFirstVisiblePosition();
        if (pos >= 0 && pos < visibleCount) {
            View lectureParentView = listView.getListChildAt(pos).findViewById(R.id.lectureListRow);
            if (lectureParentView != null) {
                View progressView = lectureParentView.findViewById(R.id.lectureListDownloadProgressBar);
                View readyView = lectureParentView.findViewById(R.id.lectureListDeleteDownloadTextView);
                View downloadButton = lectureParentView.findViewById(R.id.lectureListDownloadTextView);
                if (readyView != null && progressView != null) {
                    updateDownloadViews(progressView, readyView, downloadButton, lectureParentView, lecture);
                }
            }
        }
    }

    @Override
    public int getCount() {
        return this.viewableLectures.size();
    }

    @Override
    public Lecture getItem(int position) {
        // With no list view, items come from the full unsplit lecture list. Otherwise they come
        // from viewableLectures. A position past the end gives null.
        if (this.listView == null && this.lectures.size() > position) {
            return this.lectures.get(position);
        } else {
            return (viewableLectures != null && viewableLectures.size() > position) ? this.viewableLectures.get(position) : null;
        }
    }

    @Override
    public long getItemId(int position) {
        // getItem can return null for an out-of-range position, and this dereferences the result
        // directly.
        return this.getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Lecture lecture = getItem(position);
        ViewHolder holder;
        View lectureRowLayout;
        // hasYouTubeVideo is a field, not a local. It keeps the value from the last lecture-type
        // row bound, and updateDownloadButtons and bindChapterHeader read it later. Quiz and
        // practice rows leave it unchanged.
        if (lecture.isTypeLecture()) {
            if (lecture.getAsset() != null && lecture.getAsset().getYouTubeVideoUrl() != null) {
                hasYouTubeVideo = true;
            } else {
                hasYouTubeVideo = false;
            }
        }


        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The C-variant row layout is used only when both the remote flag and the constructor
            // flag are set.
            if (LeanplumVariables.enableCourseLandingTestC && testCVariant) {
                lectureRowLayout = inflater.inflate(R.layout.lecture_list_lecture_row_test_c, parent, false);
            } else {
                lectureRowLayout = inflater.inflate(R.layout.lecture_list_lecture_row, parent, false);
            }
            holder = new ViewHolder();
            holder.titleView = (TextView) lectureRowLayout.findViewById(R.id.lectureListLectureTitleView);
            holder.indexView = (TextView) lectureRowLayout.findViewById(R.id.lectureListLectureIndexView);
            holder.quizIconView = (TextView) lectureRowLayout.findViewById(R.id.lectureListLectureQuizIcon);
            holder.quizIconView.setTypeface(Utils.getFontAwesomeIconTypeFace(activity));
            holder.assetTypeView = (TextView) lectureRowLayout.findViewById(R.id.lectureListLectureAssetTypeView);
            holder.contentLengthView = (TextView) lectureRowLayout.findViewById(R.id.lectureListLectureContentLengthView);
            holder.progressCircleViewed = (ImageView) lectureRowLayout.findViewById(R.id.lectureProgressCircleViewed);
            holder.progressCircleCompleted = (ImageView) lectureRowLayout.findViewById(R.id.lectureProgressCircleCompleted);
            holder.offlineReadyImage = (TextView) lectureRowLayout.findViewById(R.id.lectureListDeleteDownloadTextView);
            holder.downloadButtonImage = (TextView) lectureRowLayout.findViewById(R.id.lectureListDownloadTextView);
            holder.downloadProgressView = (ProgressBar) lectureRowLayout.findViewById(R.id.lectureListDownloadProgressBar);
            holder.previewView = (TextView) lectureRowLayout.findViewById(R.id.lectureListPreviewLabel);
            holder.resourceCount = (TextView) lectureRowLayout.findViewById(R.id.lectureListLectureResourcesCount);
            holder.closedCaptionView = (ImageView) lectureRowLayout.findViewById(R.id.closed_caption_image);
            if (holder.downloadButtonImage != null) {
                holder.downloadButtonImage.setTypeface(Utils.getIconTypeFace(activity));
                // With single-lecture downloads off, the download button shows no icon text.
                if (!LeanplumVariables.showIndividualLecturesForDownload) {
                    holder.downloadButtonImage.setText("");
                }
            }
            if (holder.offlineReadyImage != null) {
                holder.offlineReadyImage.setTypeface(Utils.getIconTypeFace(activity));
            }
            lectureRowLayout.setTag(holder);
        } else {
            lectureRowLayout = convertView;
            holder = (ViewHolder) lectureRowLayout.getTag();
        }

        // Quiz and practice items use the quiz row instead of the normal lecture row
        if (lecture.isTypeQuiz()) {
            bindQuizView(lecture, holder);
        } else if (lecture.isTypePractice()) {
            bindPracticeView(lecture, holder);
        } else {
            bindLectureView(lecture, lectureRowLayout, holder);
        }
        updateDownloadButtons(holder, lecture);
        applyAvailabilityAlpha(lecture, lectureRowLayout);


        // Visual Testing
        if (LeanplumVariables.enableCourseLandingTestC && testCVariant) {
            holder.titleView.setVisibility(View.VISIBLE);

            if (!lecture.isTypeQuiz() && !lecture.isTypePractice()) {
                holder.indexView.setVisibility(View.VISIBLE);
            } else {
                holder.indexView.setVisibility(View.INVISIBLE);
            }

            if (lecture.isTypeQuiz() || lecture.isTypePractice()) {
                holder.quizIconView.setVisibility(View.VISIBLE);
            } else {
                holder.quizIconView.setVisibility(View.GONE);
            }

            holder.contentLengthView.setVisibility(View.VISIBLE);
        }

        return lectureRowLayout;
    }


    private void bindPracticeView(Lecture lecture, ViewHolder holder) {
        bindQuizView(lecture, holder);
    }

    private void bindLectureView(Lecture lecture, View lectureRowLayout, ViewHolder holder) {
        holder.titleView.setText(lecture.getTitle());
        holder.indexView.setVisibility(View.VISIBLE);
        holder.quizIconView.setVisibility(View.GONE);
        // An object index of 0 or less shows no number.
        if (lecture.getObjectIndex() > 0) {
            holder.indexView.setText(lecture.getObjectIndex().toString());
        } else {
            holder.indexView.setText("");
        }
        if (StringUtils.isNotBlank(lecture.getAssetTypeSafe())) {
            holder.assetTypeView.setText(lecture.getAssetTypeSafe());
        }
        holder.contentLengthView.setVisibility(View.VISIBLE);
        // The context info is shown only if it contains at least one digit. Any other text leaves
        // the field empty.
        if (StringUtils.isNotBlank(lecture.getContextInfo()) && lecture.getContextInfo().matches(".*[0-9]+.*")) {
            holder.contentLengthView.setText(lecture.getContextInfo());
        } else {
            holder.contentLengthView.setText("");
        }
        holder.progressCircleCompleted.setVisibility(View.INVISIBLE);
        holder.progressCircleViewed.setVisibility(View.INVISIBLE);

        holder.resourceCount.setText("");
        holder.resourceCount.setVisibility(View.GONE);
        // A null or zero supplementary asset count hides the resources label.
        if (lecture.getNumSupplementaryAssets() != null && lecture.getNumSupplementaryAssets().intValue() > 0) {
            holder.resourceCount.setVisibility(View.VISIBLE);
            holder.resourceCount.setText(activity.getString(R.string.resources_count_suffix, lecture.getNumSupplementaryAssets()));
        }

        holder.previewView.setVisibility(View.GONE);
        if (!testCVariant) {
            updateProgressIcons(holder.progressCircleViewed, holder.progressCircleCompleted, lecture);
        } else {
            if (Boolean.TRUE.equals(lecture.getIsFree())) {
                holder.previewView.setVisibility(View.VISIBLE);
            } else {
                holder.previewView.setVisibility(View.GONE);
            }
        }
        if (lecture.hasSubtitles()) {
            holder.closedCaptionView.setVisibility(View.VISIBLE);
        } else {
            holder.closedCaptionView.setVisibility(View.GONE);
        }
        // The three download views are hidden first, so updateDownloadViews only needs to show the
        // one matching the state.
        if (!testCVariant && !hasYouTubeVideo) {
            holder.downloadProgressView.setVisibility(View.GONE);
            holder.downloadButtonImage.setVisibility(View.GONE);
            holder.offlineReadyImage.setVisibility(View.GONE);
            updateDownloadViews(holder.downloadProgressView, holder.offlineReadyImage, holder.downloadButtonImage, lectureRowLayout, lecture);
        }
    }

    private void bindQuizView(Lecture lecture, ViewHolder holder) {
        holder.titleView.setText(lecture.getTitle());
        holder.indexView.setVisibility(View.INVISIBLE);
        holder.quizIconView.setVisibility(View.VISIBLE);
        holder.assetTypeView.setText(lecture.getAssetTypeSafe());
        holder.contentLengthView.setVisibility(View.VISIBLE);
        holder.contentLengthView.setText(lecture.getContextInfo());
        holder.progressCircleCompleted.setVisibility(View.INVISIBLE);
        holder.progressCircleViewed.setVisibility(View.INVISIBLE);
        if (!testCVariant) {
            updateProgressIcons(holder.progressCircleViewed, holder.progressCircleCompleted, lecture);
        }
        holder.resourceCount.setText("");
        holder.resourceCount.setVisibility(View.GONE);
        holder.previewView.setVisibility(View.GONE);
        holder.closedCaptionView.setVisibility(View.GONE);
        if (holder.downloadProgressView != null) {
            holder.downloadProgressView.setVisibility(View.GONE);
            holder.downloadButtonImage.setVisibility(View.GONE);
            holder.offlineReadyImage.setVisibility(View.GONE);
        }
    }

    private void applyAvailabilityAlpha(Lecture lecture, View lectureRowLayout) {
        if (lectureRowLayout instanceof ViewGroup) {
            if (lecture != null) {
                // A row is dimmed to half opacity only when there is no network and the lecture is
                // not available offline. The three download controls are skipped, so they keep
                // full opacity.
                float alpha = application.haveNetworkConnection() || lecture.isLectureAvailableOffline() ? 1f : 0.5f;
                ViewGroup group = (ViewGroup) lectureRowLayout;
                final int childCount = group.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = group.getChildAt(i);
                    int childResourceId = child.getId();
                    if (childResourceId != R.id.lectureListDownloadTextView && childResourceId != R.id.lectureListDeleteDownloadTextView &&
                            childResourceId != R.id.lectureListDownloadProgressBar) {
                        child.setAlpha(alpha);
                    }
                }
            }
        }
    }

    /**
     * Only one control is shown, in this order of precedence: download button when the state is
     * NONE and single-lecture downloads are enabled, then offline-ready when DOWNLOADED, then
     * progress when DOWNLOADING. Rows that cannot be downloaded also lose their click listeners,
     * so recycled views keep no handler from another lecture.
     */
    private void updateDownloadButtons(ViewHolder holder, Lecture lecture) {
        if (!testCVariant && !hasYouTubeVideo) {
            holder.downloadButtonImage.setVisibility(View.GONE);
            holder.offlineReadyImage.setVisibility(View.GONE);
            holder.downloadProgressView.setVisibility(View.GONE);
            if (lecture != null && lecture.isLectureDownloadable()) {
                if (holder.downloadButtonImage != null && (DownloadState.NONE.equals(lecture.getAsset().getDownloadStateSafe()) &&
                        LeanplumVariables.showIndividualLecturesForDownload)) {
                    holder.downloadButtonImage.setVisibility(View.VISIBLE);
                } else if (holder.offlineReadyImage != null &&
                        DownloadState.DOWNLOADED.equals(lecture.getAsset().getDownloadStateSafe())) {
                    holder.offlineReadyImage.setVisibility(View.VISIBLE);
                } else if (holder.downloadProgressView != null && DownloadState.DOWNLOADING.equals(lecture.getAsset().getDownloadStateSafe())) {
                    holder.downloadProgressView.setVisibility(View.VISIBLE);
                }
                setDownloadClickListeners(holder.downloadButtonImage, holder.offlineReadyImage, holder.downloadProgressView, lecture);
            } else {
                holder.downloadButtonImage.setVisibility(View.GONE);
                holder.offlineReadyImage.setVisibility(View.GONE);
                holder.downloadProgressView.setVisibility(View.GONE);
                holder.downloadButtonImage.setOnClickListener(null);
                holder.offlineReadyImage.setOnClickListener(null);
                holder.downloadProgressView.setOnClickListener(null);
            }
        }
    }

    // Shared onClick listener setup between updateDownloadButtons and updateDownloadViews
    private void setDownloadClickListeners(final View downloadButton, final View offlineReadyView, final View downloadProgressView,
                                           final Lecture lecture) {
        // Without single-lecture downloads, the download button gets no new listener here. A
        // recycled view may still hold an earlier one.
        if (LeanplumVariables.showIndividualLecturesForDownload) {
            // Click to start download for individual lecture
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadButton.setVisibility(View.GONE);
                    downloadProgressView.setVisibility(View.VISIBLE);
                    // The state is checked again on the background thread, so a second tap after
                    // the download was queued does not enqueue it twice.
                    ThreadHelper.executeOnBackgroundThread(new Runnable() {

                        @Override
                        public void run() {
                            if (lecture != null && lecture.isLectureDownloadable() &&
                                    DownloadState.NONE.equals(lecture.getAsset().getDownloadStateSafe())) {
                                enqueueLectureDownload(false, lecture, null);
                                new RedrawChapterOfflineViewTask(activity, lecture).execute();
                            }
                        }
                    });
                }
            });
        }

        // Click to cancel download for individual lecture
        offlineReadyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAndCancelDownload(lecture, offlineReadyView);
            }
        });
    }

    private void hideAndCancelDownload(final Lecture lecture, View offlineReadyView) {
        offlineReadyView.setVisibility(View.GONE);
        ThreadHelper.executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                cancelLectureDownload(lecture, false);
            }
        });
    }

    /**
     * Both DOWNLOADING and DOWNLOADED assets are cancelled here, which also removes finished
     * downloads. cancelDownloadIfActive touches only DOWNLOADING ones.
     */
    private void cancelLectureDownload(Lecture lecture, boolean skipRedrawChapter) {
        if (lecture.isLectureDownloadable()) {
            if (DownloadState.DOWNLOADING.equals(lecture.getAsset().getDownloadStateSafe()) ||
                    DownloadState.DOWNLOADED.equals(lecture.getAsset().getDownloadStateSafe())) {
                downloadManager.removeAsset(lecture.getAsset());
            }
        }
        if (!skipRedrawChapter && lecture != null) {
            // Redraw chapter view with returning disabled download button
            new RedrawChapterOfflineViewTask(activity, lecture).execute();
        }
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        // A String tag marks the bare placeholder View made for an empty header. It has no
        // ViewHolder, so it must not be reused as a real header.
        if (convertView != null && (convertView.getTag() instanceof String)) { // Ignore empty header layouts
            convertView = null;
        }
        View chapterHeaderLayout = convertView;
        ViewHolder holder;
        Lecture lecture = getItem(position);
        Lecture chapterLecture = null;

        // Chapter indexes are 1-based positions in chapterLectures, and 0 means the lecture has no
        // chapter. For example, chapter index 3 reads element 2, and it is only read while the
        // list holds at least 3 chapters.
        if (lecture.getChapterIndexSafe() != 0 &&
                chapterLectures.size() != 0 && chapterLectures.size() >= lecture.getChapterIndexSafe()) {
            chapterLecture = chapterLectures.get(lecture.getChapterIndexSafe() - 1);
        }

        if (chapterHeaderLayout == null) {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            holder = new ViewHolder();

            if (testCVariant) {
                chapterHeaderLayout = inflater.inflate(R.layout.lecture_list_chapter_row_test_c, parent, false);
            } else {
                chapterHeaderLayout = inflater.inflate(R.layout.lecture_list_chapter_row, parent, false);
            }

            holder.titleView = (TextView) chapterHeaderLayout.findViewById(R.id.lectureListChapterTitleView);
            holder.indexView = (TextView) chapterHeaderLayout.findViewById(R.id.lectureListChapterIndexView);
            holder.chapterDownloadButton = chapterHeaderLayout.findViewById(R.id.lectureListChapterDownloadButton);
            holder.chapterDownloadCancelButton = (TextView) chapterHeaderLayout.findViewById(R.id.lectureListChapterDownloadCancelButton);
            holder.chapterDownloadDeleteButton = chapterHeaderLayout.findViewById(R.id.lectureListChapterDeleteButton);

            ((TextView) holder.chapterDownloadDeleteButton).setTypeface(Utils.getIconTypeFace(activity));
            ((TextView) holder.chapterDownloadButton).setTypeface(Utils.getIconTypeFace(activity));

            chapterHeaderLayout.setTag(holder);
            // The first chapter download button inflated is kept for getTopDownloadView. Recycling
            // can later show it under another chapter.
            if (topDownloadView == null) {
                topDownloadView = holder.chapterDownloadButton;
            }
        } else {
            holder = (ViewHolder) chapterHeaderLayout.getTag();
        }
        // Reset Views
        holder.chapterDownloadButton.setVisibility(View.GONE);
        holder.chapterDownloadCancelButton.setVisibility(View.GONE);
        holder.chapterDownloadDeleteButton.setVisibility(View.GONE);

        // Render chapter only if it is populated
        if (chapterLecture == null || StringUtils.isBlank(chapterLecture.getTitle())) {
            // Chapters without a title get an empty View. This replaces the inflated layout that
            // was just reset, so it is not tracked in chapterHeaderViews.
            chapterHeaderLayout = new View(activity);
            chapterHeaderLayout.setTag("empty header line"); // mark empty header layout
        } else {
            holder.titleView.setText(chapterLecture.getTitle());
            holder.titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Show the full title when it is ellipsized
                    if (isTextEllipsized((TextView) view)) {
                        Toast.makeText(activity, ((TextView) view).getText(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            holder.indexView.setText(chapterLecture.getObjectIndex().toString());

            bindChapterHeader(chapterLecture, holder.chapterDownloadButton, holder.chapterDownloadDeleteButton, holder.chapterDownloadCancelButton);

            // Header views are tracked only outside the C variant, so redraws from download events
            // update nothing there.
            if (!testCVariant) {
                //Maintain a list of all chapter header views so that they can be updated as needed based on changes in underlying lecture data
                for (Integer index : chapterHeaderViews.keySet()) {

                    List<View> chapterViews = chapterHeaderViews.get(index);
                    // This exists because the listview header views are recycled,
                    // and we want to make sure we track the current number of chapter header view references instead of caching all that have ever existed.
                    View matchedHeader = null;
                    for (View chapterHeaderView : chapterViews) {
                        if (chapterHeaderView == chapterHeaderLayout) {
                            matchedHeader = chapterHeaderView;
                            break;
                        }
                    }

                    if (matchedHeader != null) {
                        chapterViews.remove(matchedHeader);
                        chapterHeaderViews.put(index, chapterViews);
                        break;
                    }
                }

                List<View> chapterViews;

                if (chapterHeaderViews.containsKey(chapterLecture.getObjectIndex())) {
                    chapterViews = chapterHeaderViews.get(chapterLecture.getObjectIndex());
                } else {
                    chapterViews = new ArrayList<>();
                }

                chapterViews.add(chapterHeaderLayout);
                chapterHeaderViews.put(chapterLecture.getObjectIndex(), chapterViews);
            }
        }

        return chapterHeaderLayout;
    }

    @Override
    public long getHeaderId(int position) {
        // The chapter index is the header id, so consecutive rows of one chapter share one sticky
        // header. Lectures with chapter index 0 share the empty header.
        return this.getItem(position).getChapterIndexSafe();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View lectureRowView, int position, long id) {
        // A non-zero id is matched against viewableLectures by lecture id. An id of 0 falls back
        // to the item at the clicked position.
        if (id != 0) { // Look up the clicked lecture by id
            for (Lecture lecture : viewableLectures) {
                if (lecture.getId().equals(id)) {
                    handleLectureClick(lectureRowView, lecture);
                    break;
                }
            }
        } else { // No id: use the lecture at this position
            Lecture lecture = this.getItem(position);
            handleLectureClick(lectureRowView, lecture);
        }
    }

    private void handleLectureClick(View lectureRowView, Lecture lecture) {
        long thisTime = System.currentTimeMillis();
        // Clicks within 600 ms of the last accepted click are dropped. For example, clicks at 1000
        // ms and 1500 ms open only once. lastClickTime moves only when a click is accepted, so a
        // rapid series keeps measuring from the first click.
        if (thisTime - lastClickTime < 600) return;
        lastClickTime = thisTime;
        if (lecture != null) {
            // In the C variant, a non-preview lecture or no network only shows the full title, and
            // only if it is cut off. Such a click never opens the lecture.
            if (testCVariant && ((!lecture.isPreviewLecture() || !application.haveNetworkConnection()))) {
                TextView titleTextView = (TextView) lectureRowView.findViewById(R.id.lectureListLectureTitleView);
                if (isTextEllipsized(titleTextView)) {
                    Toast.makeText(activity, lecture.getTitle(), Toast.LENGTH_SHORT).show();
                }
            } else {
                // Lectures without an object index, or with the "upcoming" asset type, do nothing
                // on click.
                if (lecture.getObjectIndex() != null && (!lecture.getAssetTypeSafe().equalsIgnoreCase("upcoming"))) {
                    if (testCVariant &&
                            application.haveNetworkConnection() && lecture.isPreviewLecture()) {
                        eventBus.post(new LectureSelectedEvent(lecture.getId(), testCVariant));
                        application.sendToAnalytics("Previewed Lectures", Constants.LP_ANALYTICS_EVENT_CATEGORY_DISCOVERY,
                                new SimpleNameValuePair("Course Id", String.valueOf(lecture.getCourse().getId())),
                                new SimpleNameValuePair("Lecture Id", String.valueOf(lecture.getId())));
                    } else if (!testCVariant &&
                            (application.haveNetworkConnection() || lecture.isLectureAvailableOffline())) {
                        eventBus.post(new LectureSelectedEvent(lecture.getId(), testCVariant));
                    } else {
                        new AlertDialog.Builder(activity)
                                .setTitle(activity.getString(R.string.information))
                                .setMessage(activity.getString(R.string.no_offline_content_available_lecture))
                                .setPositiveButton(R.string.ok, null).show();
                    }
                }
            }
        }
    }


    private boolean isTextEllipsized(TextView textView) {
        boolean isEllipsized = false;

        if (null != textView) {
            try {
                // getLayout is null before the view is laid out. Only the first line is checked
                // for ellipsis, and any failure counts as not ellipsized.
                if (null != textView.getLayout() && textView.getLayout().getEllipsisCount(0) > 0) {
                    isEllipsized = true;
                }
            } catch (Throwable t) {
                L.e(t);
            }
        }

        return isEllipsized;
    }

    private void updateDownloadViews(View downloadProgressView, View offlineReadyView, View downloadButtonView,
                                     View lectureRowView, final Lecture lecture) {
        if (lecture != null && lecture.isLectureDownloadable()) {
            if (StringUtils.isNotBlank(lecture.getAssetTypeSafe()) && (lecture.getAssetTypeSafe().equalsIgnoreCase("upcoming"))) {
                // Hide download views for upcoming lectures
                offlineReadyView.setVisibility(View.GONE);
                downloadProgressView.setVisibility(View.GONE);
            } else {
                Asset asset = lecture.getAsset();
                if (asset != null && offlineReadyView != null && downloadProgressView != null
                        && downloadButtonView != null && lectureRowView != null) {
                    if (asset != null && asset.getDownloadStateSafe() != null) {
                        setDownloadClickListeners(downloadButtonView, offlineReadyView, downloadProgressView, lecture);
                        if (DownloadState.DOWNLOADED.equals(asset.getDownloadStateSafe())) {
                            // Download is finished: mark as available offline
                            offlineReadyView.setVisibility(View.VISIBLE);
                        } else {
                            offlineReadyView.setVisibility(View.GONE);
                        }
                        if (DownloadState.NONE.equals(asset.getDownloadStateSafe())) {
                            downloadButtonView.setVisibility(View.VISIBLE);
                        } else {
                            downloadButtonView.setVisibility(View.GONE);
                        }

                        ProgressBar progressBar = (ProgressBar) downloadProgressView;
                        if (DownloadState.DOWNLOADING.equals(asset.getDownloadStateSafe())) {
                            // The ratio is passed straight to setProgress, so it is read on the
                            // progress bar's scale.
                            Integer progressValue = asset.getDownloadProgressRatio();
                            // When a download is in progress but no ratio is known yet, the method
                            // returns here. The visibility already set above stays, and the row is
                            // not re-laid out.
                            if (progressValue == null)
                                return;
                            progressBar.setProgress(progressValue);
                            downloadProgressView.setVisibility(View.VISIBLE);
                            // Click to cancel a current download in progress
                            downloadProgressView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    requestCancelDownload(lecture);
                                }
                            });
                            downloadProgressView.refreshDrawableState();
                            downloadProgressView.requestLayout();
                        } else {
                            progressBar.setProgress(0);
                            downloadProgressView.setVisibility(View.GONE);
                            // The tag is cleared whenever the row is not downloading.
                            downloadProgressView.setTag(null);
                        }
                        lectureRowView.requestLayout();
                    } else {
                        offlineReadyView.setVisibility(View.GONE);
                        downloadProgressView.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            offlineReadyView.setVisibility(View.GONE);
            downloadProgressView.setVisibility(View.GONE);
            downloadButtonView.setVisibility(View.GONE);
        }
    }

    /**
     * stopDialogShowing is set before any dialog exists, so dismissStopDialog can close the dialog
     * once the chapter reports all downloads done. The dismiss and cancel listeners reset the
     * flag.
     */
    private void requestCancelDownload(final Lecture lecture) {
        stopDialogShowing = true;
        // Non-chapter lectures are cancelled at once with no confirmation. Chapters ask first.
        if (!lecture.isTypeChapter()) {
            cancelLectureDownloadWithMessage(lecture);
        } else {
            downloadDialog = new AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.stop_all_downloads_title))
                    .setMessage(activity.getString(R.string.chapter_stop_all_downloads))
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            showMessage(R.string.chapter_cancel_all_may_take_while);
                            cancelLectureDownloadWithMessage(lecture);
                        }
                    })
                    .setNegativeButton(R.string.no, null).show();
            downloadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    stopDialogShowing = false;
                }
            });
            downloadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    stopDialogShowing = false;
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShowCancelViewEvent event) {
        if (!testCVariant) {
            // The toast is lifted to twice the bottom margin while the cancel view shows, and sits
            // at one margin otherwise. For example, a 48px margin gives 96px or 48px.
            toastYOffset = event.isShowing() ? (int) (2 * activity.getResources().getDimension(R.dimen.undo_margin_bottom)) :
                    (int) activity.getResources().getDimension(R.dimen.undo_margin_bottom);
            if (toast != null) {
                toast.cancel();
                // The existing toast is shown again, and then its gravity is changed to the new
                // offset.
                toast.show();
                toast.setGravity(Gravity.BOTTOM, 0, toastYOffset);
                if (activity instanceof CourseDashboardActivity) {
                    ((CourseDashboardActivity) activity).adjustToastForDeleteButton(event.isShowing());
                }
            }
        }
    }

    private void showMessage(int messageId) {
        showMessageWithDuration(messageId, Toast.LENGTH_SHORT);
    }

    /**
     * Any earlier toast is cancelled first, so messages replace each other and do not queue up.
     */
    private void showMessageWithDuration(int messageId, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(activity, messageId, duration);
        toast.show();
        // An offset of 0 means no ShowCancelViewEvent has set it yet, so the single margin is
        // used.
        toastYOffset = toastYOffset == 0 ? (int) activity.getResources().getDimension(R.dimen.undo_margin_bottom) : toastYOffset;
        toast.setGravity(Gravity.BOTTOM, 0, toastYOffset);
    }

    public Toast getToast() {
        return this.toast;
    }

    private void cancelLectureDownloadWithMessage(final Lecture lecture) {
        showMessage(R.string.lecture_download_cancelled);
        ThreadHelper.executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                cancelDownloadIfActive(lecture, false);
            }
        });
    }

    /**
     * Only in-progress downloads are cancelled. Finished ones stay on the device.
     */
    private void cancelDownloadIfActive(final Lecture lecture, boolean skipRedrawChapter) {
        if (lecture.isLectureDownloadable()) {
            if (DownloadState.DOWNLOADING.equals(lecture.getAsset().getDownloadStateSafe())) {
                downloadManager.removeAsset(lecture.getAsset());
                if (!skipRedrawChapter && lecture != null) {
                    // Redraw chapter view with returning disabled download button
                    new RedrawChapterOfflineViewTask(activity, lecture).execute();
                }
            }
        }
    }

    /*
        Lecture progress status
     */
    private void updateProgressIcons(ImageView progressCircleViewed, ImageView progressCircleCompleted, Lecture lecture) {
        // "completed" shows the completed circle. Any other non-blank status except "not_started"
        // shows the viewed circle. Blank shows neither, because callers hide both first.
        String status = lecture.safeGetProgressStatus();
        if (StringUtils.isNotBlank(status)) {
            if (status.equalsIgnoreCase("completed")) {
                progressCircleCompleted.setVisibility(View.VISIBLE);
            } else if (!status.equalsIgnoreCase("not_started")) {
                progressCircleViewed.setVisibility(View.VISIBLE);
            }
        }
    }

    private void bindChapterHeader(final Lecture chapterLecture, final View chapterDownloadButton, final View chapterDeleteDownloadButton,
                                   final TextView chapterDownloadCancelButton) {
        // The blocks below run in order, and a later one overrides visibility set by an earlier
        // one. A chapter with no downloadable lectures always ends with the download button
        // hidden.
        if (chapterLecture.isTypeChapter() && !testCVariant && !hasYouTubeVideo) {
            chapterDownloadButton.setVisibility(View.VISIBLE);

            // Chapter download cancel button
            if (chapterLecture.hasDownloadingLectures()) {
                chapterDownloadCancelButton.setVisibility(View.VISIBLE);
                chapterDownloadButton.setVisibility(View.GONE);
                chapterDeleteDownloadButton.setVisibility(View.GONE);
            }

            // Chapter delete download button
            if (chapterLecture.hasDownloadableLectures() && chapterLecture.isAllLecturesDownloaded()) {
                chapterDeleteDownloadButton.setVisibility(View.VISIBLE);
                chapterDownloadCancelButton.setVisibility(View.GONE);
                chapterDownloadButton.setVisibility(View.GONE);
                // pendingChapterIndex is the chapter whose cancel dialog was last opened. Its
                // dialog is hidden once that chapter turns fully downloaded.
                if (pendingChapterIndex != -1 && chapterLecture.getObjectIndex() == pendingChapterIndex && downloadDialog != null) {
                    downloadDialog.hide();
                }
                dismissStopDialog();
            }

            // Chapter downloads button
            if (!chapterLecture.isAllLecturesDownloaded() && !chapterLecture.hasDownloadingLectures() &&
                    chapterLecture.hasDownloadableLectures()) {
                chapterDownloadButton.setVisibility(View.VISIBLE);
                chapterDeleteDownloadButton.setVisibility(View.GONE);
                chapterDownloadCancelButton.setVisibility(View.GONE);
            }
            if (!chapterLecture.hasDownloadableLectures()) {
                chapterDownloadButton.setVisibility(View.GONE);
            }

            // Click to start chapter downloads
            chapterDownloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ThreadHelper.executeOnBackgroundThread(new Runnable() {
                        @Override
                        public void run() {
                            // Only the first lecture queued passes false, so the chapter-level
                            // queue message and cellular check happen once per click, not once per
                            // lecture.
                            boolean firstChapterDownloadEvent = false;
                            Lecture lecture = null;
                            List<Lecture> chapterLectures = lectureModel.getChapterLectures(
                                    chapterLecture.getCourseId(), chapterLecture.getObjectIndex());
                            for (Lecture downloadChapterLecture : chapterLectures) {
                                if (downloadChapterLecture.isLectureDownloadable() &&
                                        DownloadState.NONE.equals(downloadChapterLecture.getAsset().getDownloadStateSafe())) {
                                    enqueueLectureDownload(firstChapterDownloadEvent, downloadChapterLecture, chapterLecture);
                                    firstChapterDownloadEvent = true;
                                    lecture = downloadChapterLecture;
                                }
                            }
                            // The redraw uses the last lecture queued. All of them share the
                            // chapter, and nothing is redrawn if none was queued.
                            if (lecture != null) {
                                new RedrawChapterOfflineViewTask(activity, lecture).execute();
                            }
                        }
                    });
                }
            });

            // Click to cancel chapter downloads
            chapterDownloadCancelButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            pendingChapterIndex = chapterLecture.getObjectIndex();
                            stopDialogShowing = true;
                            downloadDialog = new AlertDialog.Builder(activity)
                                    .setTitle(activity.getString(R.string.stop_all_downloads_title))
                                    .setMessage(activity.getString(R.string.chapter_stop_all_downloads))
                                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            showMessage(R.string.chapter_cancel_all_may_take_while);
                                            cancelChapterDownloads(chapterLecture);
                                        }
                                    })
                                    .setNegativeButton(R.string.no, null).show();
                            downloadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    stopDialogShowing = false;
                                }
                            });
                            downloadDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    stopDialogShowing = false;
                                }
                            });
                        }
                    });

            // Click to delete chapter downloads
            chapterDeleteDownloadButton.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new AlertDialog.Builder(activity)
                                    .setTitle(activity.getString(R.string.stop_all_downloads_title))
                                    .setMessage(activity.getString(R.string.chapter_delete_all_downloads))
                                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            showMessage(R.string.chapter_delete_all_may_take_while);
                                            ThreadHelper.executeOnBackgroundThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Lecture lecture = null;
                                                    List<Lecture> chapterLectures = lectureModel.getChapterLectures(
                                                            chapterLecture.getCourseId(), chapterLecture.getObjectIndex());
                                                    // lecture ends as the last lecture of the chapter
                                                    // whether or not it was deleted, so the header is
                                                    // redrawn even when nothing was cancelled. Each
                                                    // cancel skips its own redraw to avoid one redraw
                                                    // per lecture.
                                                    for (Lecture lecture1 : chapterLectures) {
                                                        lecture = lecture1;
                                                        if (lecture.isLectureDownloadable() &&
                                                                (DownloadState.DOWNLOADING.equals(lecture.getAsset().getDownloadStateSafe()) ||
                                                                        DownloadState.DOWNLOADED.equals(lecture.getAsset().getDownloadStateSafe()))) {
                                                            cancelLectureDownload(lecture, true);
                                                        }
                                                    }
                                                    if (lecture != null) {
                                                        new RedrawChapterOfflineViewTask(activity, lecture).execute();
                                                    }
                                                }
                                            });
                                        }
                                    })
                                    .setNegativeButton(R.string.no, null).show();
                        }
                    });
        }
    }

    private void cancelChapterDownloads(final Lecture lecture) {
        ThreadHelper.executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                Lecture chapterLecture = null;
                List<Lecture> chapterLectures = lectureModel.getChapterLectures(
                        lecture.getCourseId(), lecture.getObjectIndex());
                // An empty or null chapter list returns without a redraw.
                if (chapterLectures == null || chapterLectures.size() < 1) {
                    return;
                }
                for (Lecture downloadChapterLecture : chapterLectures) {
                    chapterLecture = downloadChapterLecture;
                    cancelDownloadIfActive(downloadChapterLecture, true);
                }
                if (chapterLecture != null) {
                    new RedrawChapterOfflineViewTask(activity, chapterLecture).execute();
                }
            }
        });
    }

    // Enqueue a lecture to download and confirm if downloading over a WWAN/cellular network is allowed based on user settings
    private void enqueueLectureDownload(boolean suppressChapterMessage, Lecture downloadChapterLecture, Lecture chapterLecture) {
        if (chapterLecture != null) {
            application.sendToAnalytics("Lecture started to download", Constants.LP_ANALYTICS_EVENT_CATEGORY_LECTURES,
                    new SimpleNameValuePair("Course Id", String.valueOf(chapterLecture.getCourseId())),
                    new SimpleNameValuePair("Lecture Id", String.valueOf(downloadChapterLecture.getId())));
        }
        // Chapter downloads get the chapter queue message. A single lecture, or a chapterLecture
        // that is not of chapter type, gets the lecture message and a one-item list for the size
        // total.
        int messageId = R.string.chapter_downloads_added_to_the_queue;
        if (!suppressChapterMessage) {
            List<Lecture> chapterDownloadLectures = new ArrayList<>(); // list of lectures for this chapter
            if (chapterLecture != null && chapterLecture.isTypeChapter()) {
                chapterDownloadLectures = lectureModel.getChapterLectures(chapterLecture.getCourseId(),
                        chapterLecture.getObjectIndex());
            } else {
                chapterDownloadLectures.add(downloadChapterLecture); // single lecture
                messageId = R.string.lecture_download_added_to_the_queue;
            }
            confirmCellularDownload(chapterDownloadLectures, messageId);
        }
        // The enqueue happens whatever confirmCellularDownload decides. That check only posts
        // messages or a dialog to the main thread.
        downloadManager.downloadLecture(downloadChapterLecture);
    }

    private void confirmCellularDownload(final List<Lecture> downloadLectures, final int messageId) {
        ThreadHelper.executeOnMainThread(new Runnable() {

            @Override
            public void run() {
                // On mobile data with "download_on_wifi_only" set (default true), the user who was
                // asked before only gets a long toast, and nothing further is shown. Otherwise
                // the flag is recorded and the cellular dialog is built with the total size.
                if (application.haveNetworkConnection() && !application.isConnectedThroughWifi()) {
                    boolean downloadOnWiFiOnly = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("download_on_wifi_only", true);
                    boolean wwanAsked = securePreferences.getBoolean("WWAN_ASKED", false);
                    if (downloadOnWiFiOnly) {
                        if (wwanAsked) {
                            showMessageWithDuration(R.string.download_wwan_not_enabled, Toast.LENGTH_LONG);
                            return;
                        }
                        securePreferences.putValue("WWAN_ASKED", true);
                        long downloadSize = 0;
                        for (Lecture downloadLecture : downloadLectures) {
                            if (downloadLecture == null ||
                                    downloadLecture.getAsset() == null ||
                                    downloadLecture.getAsset().getData() == null ||
                                    downloadLecture.getAsset().getData().getFileSize() == null) {
                                continue;
                            }
                            // The sizes of all lectures with a known file size are added up.
                            // Lectures with any missing part are skipped. For example, sizes 1000
                            // and 2500 give 3500. A total of 0 leaves the size text null.
                            downloadSize += Long.valueOf(downloadLecture.getAsset().getData().getFileSize());
                        }
                        String readableDownloadSize = null;
                        if (downloadSize > 0) {
                            readableDownloadSize = Utils.readableFileSize(downloadSize);
                        }
                        downloadDialog = Utils.changeToCellularDownloadDialogBuilder(activity, downloadManager, readableDownloadSize);
                    }
                } else {
                    // Offline, the offline message replaces the queue message as soon as one
                    // lecture is not in the download manager's cancellable list.
                    if (!application.haveNetworkConnection()) {
                        for (Lecture downloadLecture : downloadLectures) {
                            if (!downloadManager.isLectureInCancellableList(downloadLecture)) {
                                showMessageWithDuration(R.string.download_offline_message, Toast.LENGTH_LONG);
                                return;
                            }
                        }
                    }
                }
                showMessageWithDuration(messageId, Toast.LENGTH_LONG);
            }
        });
    }

    private void dismissStopDialog() {
        // The dialog is dismissed only while it is the stop dialog. Other dialogs stored in
        // downloadDialog stay open.
        if (downloadDialog != null && downloadDialog.isShowing() && stopDialogShowing) {
            downloadDialog.dismiss();
            downloadDialog = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AssetDownloadEvent assetDownloadEvent) {
        if (!testCVariant) {
            Lecture lecture = assetDownloadEvent.getAsset().getLecture();
            if (lecture != null) {
                // Events for assets of other courses are ignored. The course is taken from the
                // first viewable lecture, so an empty list ignores every event.
                if (viewableLectures != null && viewableLectures.size() > 0 && viewableLectures.get(0) != null &&
                        lecture.getCourseId().equals(viewableLectures.get(0).getCourseId())) {
                    updateDownloadProgress(lecture);
                    if (chapterHeaderViews != null && chapterLectures != null) {
                        new RedrawChapterOfflineViewTask(activity, assetDownloadEvent.getAsset().getLecture()).execute();
                    }
                }
            }
        }
    }

    static public class ViewHolder {
        public TextView titleView;
        public TextView indexView;
        public TextView quizIconView;
        public TextView assetTypeView;
        public TextView contentLengthView;
        public TextView offlineReadyImage;
        public ProgressBar downloadProgressView;
        public ImageView progressCircleViewed;
        public ImageView progressCircleCompleted;
        public TextView downloadButtonImage;
        public View chapterDownloadButton;
        public TextView chapterDownloadCancelButton;
        public View chapterDownloadDeleteButton;
        public TextView previewView;
        public TextView resourceCount;
        public ImageView closedCaptionView;
    }

    public View getTopDownloadView() {
        return topDownloadView;
    }

    /**
     * Finds the chapter of a lecture off the main thread and caches its view data. It then rebinds
     * every tracked header view of that chapter with the result.
     */
    class RedrawChapterOfflineViewTask extends SafeAsyncTask {
        private Lecture lecture;

        @Override
        protected void onSafeResult(Object result) {
            redrawChapterViews((Lecture) result);
        }

        @Override
        protected void onSafeThrowable(Throwable throwable) {
        }

        @Override
        protected Object onSafeRun() throws Throwable {
            return findChapterLecture();
        }

        private RedrawChapterOfflineViewTask(LifecycleProvider lifecycleProvider, Lecture lecture) {
            super(lifecycleProvider);
            this.lecture = lecture;
        }

        protected Lecture findChapterLecture() throws Throwable {
            Lecture chapterLecture = null;
            // Chapter index is 1-based here as well. An index of 0, or one beyond the chapter
            // count, yields null, and a null result leaves the headers as they are.
            Integer chapterIndex = lecture.getChapterIndexSafe();
            if (chapterIndex != null && chapterIndex > 0) {
                if (chapterLectures != null && chapterLectures.size() >= chapterIndex) {
                    chapterLecture = chapterLectures.get(chapterIndex - 1);
                    chapterLecture.cacheViewData();
                }
            }
            return chapterLecture;
        }

        protected void redrawChapterViews(Lecture chapterLecture) {
            if (chapterLecture != null) {
                List<View> chapterViews = chapterHeaderViews.get(chapterLecture.getObjectIndex());
                if (chapterViews != null) {
                    try {
                        for (View lectureChildView : chapterViews) {
                            if (lectureChildView != null) {
                                View lectureDownloadButton = lectureChildView.findViewById(R.id.lectureListChapterDownloadButton);
                                TextView cancelDownloadButton = (TextView) lectureChildView.findViewById(R.id.lectureListChapterDownloadCancelButton);
                                View deleteDownloadButton = lectureChildView.findViewById(R.id.lectureListChapterDeleteButton);
                                // chapterLecture is already known to be non-null at this point.
                                if (chapterLecture != null) {
                                    bindChapterHeader(chapterLecture, lectureDownloadButton, deleteDownloadButton, cancelDownloadButton);
                                }
                            }
                        }
                    } catch (Throwable t) {
                        L.e(t);
                    }
                }
            }
        }
    }
}
