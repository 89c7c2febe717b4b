package com.veltaren.android.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.dao.LectureModel;
import com.veltaren.android.dao.model.Lecture;
import com.veltaren.android.dao.model.Note;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.event.BookmarkSelectedEvent;
import com.veltaren.android.helper.ISwipableViewHolder;
import com.veltaren.android.helper.ItemSwipeToRemoveHelperAdapter;
import com.veltaren.android.job.DeleteNoteJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.legacy.R;
import com.veltaren.android.subview.BookmarkListFragment;
import com.veltaren.android.subview.InfiniteRecyclerView;
import com.veltaren.android.util.DateUtil;
import com.veltaren.android.util.Utils;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Adapter for the bookmark (note) list. When the source is a lecture, one footer row is appended
 * after the notes, so item positions run from 0 to notes.size().
 */
public class BookmarksRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener, ItemSwipeToRemoveHelperAdapter {

    private List<Note> notes;
    private BaseActivity activity;
    private InfiniteRecyclerView recyclerView;
    private BookmarkListFragment.Source source;
    private Long sourceCourseId;
    private Long sourceLectureId;
    private String toggleEventLabel;

    @Inject
    UdemyApplication udemyApplication;
    @Inject
    JobExecuter jobExecuter;
    @Inject
    EventBus eventBus;
    @Inject
    LectureModel lectureModel;

    /**
     * Field injection runs first, so the injected fields are set before any binding or click
     * handling. The list is held by reference, not copied.
     */
    public BookmarksRecyclerAdapter(
            BaseActivity activity,
            List<Note> notes, InfiniteRecyclerView recyclerView,
            BookmarkListFragment.Source source
    ) {
        UdemyApplication.getInstance().getComponent().inject(this);
        this.activity = activity;
        this.notes = notes;
        this.recyclerView = recyclerView;
        this.source = source;

    }

    /**
     * The extra ids are only read later: sourceLectureId by the footer button and sourceCourseId
     * by the selection event. Either may be null.
     */
    public BookmarksRecyclerAdapter(
            BaseActivity activity,
            List<Note> notes, InfiniteRecyclerView recyclerView,
            BookmarkListFragment.Source source,
            Long sourceCourseId,
            Long sourceLectureId
    ) {
        this(activity, notes, recyclerView, source);
        this.sourceCourseId = sourceCourseId;
        this.sourceLectureId = sourceLectureId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;
        // View type 0 is a note card and 1 is the footer. This must stay in step with
        // getItemViewType. Only note cards get the adapter as click listener.
        if (viewType == 0) {
            v = inflater.inflate(R.layout.bookmarks_card_plain, null);
            v.setOnClickListener(this);
            return new BodyViewHolder(v);
        } else {
            v = inflater.inflate(R.layout.bookmark_footer, null);
            return new FooterViewHolder(v, sourceLectureId, activity);
        }
    }

    private boolean isLectureSource() {
        return BookmarkListFragment.Source.lecture.equals(source);
    }

    public Note getNote(int position) {
        return notes.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the last position only for lecture sources. For any other source every
        // position is a note.
        if (isLectureSource() && position == getItemCount() - 1) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // A null holder binds nothing.
        if (viewHolder == null) {
            return;
        }

        if (viewHolder instanceof BodyViewHolder) {
            Note note = getNote(position);
            BodyViewHolder holder = (BodyViewHolder) viewHolder;

            holder.bookmarkBody.setText(note.getLecture().getTitle());
            //noinspection ConstantConditions
            if (StringUtils.isNotBlank(note.getLecture().getChapterTitle())) {
                holder.bookmarkChapterTitle.setText(note.getLecture().getChapterTitle());
                holder.bookmarkChapterTitle.setVisibility(View.VISIBLE);
            } else {
                holder.bookmarkChapterTitle.setVisibility(View.GONE);
            }
            holder.bookmarkLogo.setTypeface(Utils.getIconTypeface(activity));
            holder.bookmarkCreationPosition.setText(
                    DateUtils.formatElapsedTime(note.getPosition()));
            holder.bookmarkCreationDate.setText(
                    DateUtil.formatDate(activity, note.getCreated()));
            String thumbUrl = note.getOfflinePath();
            // The offline path wins. Otherwise the lecture asset thumbnail is used, then the
            // course image. If none applies, the placeholder is shown.
            if (StringUtils.isBlank(note.getOfflinePath()) && note.getLecture() != null) {
                if (note.getLecture().getAsset() != null && StringUtils.isNotBlank(note.getLecture().getAsset().getThumbnailUrl())) {
                    thumbUrl = note.getLecture().getAsset().getThumbnailUrl();
                } else if (note.getLecture().getCourse() != null && StringUtils.isNotBlank(note.getLecture().getCourse().getImg240x135()) && StringUtils.isBlank(thumbUrl)) {
                    thumbUrl = note.getLecture().getCourse().getImg240x135();
                }
            }

            Glide.with(activity).load(thumbUrl).placeholder(R.drawable.course_image_placeholder).into(holder.bookmarkImageView);

        } else {
            FooterViewHolder viewFooterHolder = (FooterViewHolder) viewHolder;
            // With no notes this gives 1 row, otherwise getItemCount(), which includes the footer.
            // The footer then fills whatever screen height the rows leave; for example, a 1920
            // screen with 2 rows of 400 leaves 1120.
            int boxRows = ((this.getItemCount() - 1) < 1) ? 1 : (this.getItemCount());
            int remainingHeight = Utils.getScreenSize(activity).y - (int) activity.getResources().getDimension(R.dimen.my_course_box_image_height) * boxRows;
            if (remainingHeight > 0) {
                viewFooterHolder.bookmarkFooterHolder.setMinimumHeight(remainingHeight);
            }
            // The footer label offers the opposite view of the current source.
            if (BookmarkListFragment.Source.course.equals(source)) {
                viewFooterHolder.bookmarkCreationPosition.setText(activity.getString(R.string.show_only_lecture_bookmarks_button_text));
                toggleEventLabel = "Show lecture bookmark button is clicked from lecture screen";
            } else {
                viewFooterHolder.bookmarkCreationPosition.setText(activity.getString(R.string.show_all_bookmarks_button_text));
                toggleEventLabel = "Show all course bookmarks button is clicked from lecture screen";
            }
        }
    }

    public void setNotes(List<Note> notes) {
        this.notes = notes;
    }


    @Override
    public int getItemCount() {
        // Every call site indexes notes with positions below this count minus the footer. For
        // lecture sources an empty list still yields one item, the footer.
        return notes.size() + (isLectureSource() ? 1 : 0);
    }

    @Override
    public void onClick(final View v) {
        // -1 means the view is no longer attached at an adapter position, for example during
        // removal; the click is then ignored.
        int position = recyclerView.getChildPosition(v);
        if (position == -1) {
            return;
        }

        final Note note = getNote(position);

        udemyApplication.trackEvent("Bookmark event category",
                new SimpleNameValuePair("Bookmark card is clicked", "Bookmark card is clicked"));

        // Set the lecture position to the bookmark position
        new SafeAsyncTask(activity) {
            @Override
            public void onSafeResult(Object result) {
                onLectureSaved((Lecture) result);
            }

            @Override
            public Object onSafeRun() throws Throwable {
                // Runs off the main thread. It stores the bookmark position as the lecture start
                // position before the selection event is posted, so the player resumes at that
                // point.
                return saveLecturePosition();
            }

            protected Lecture saveLecturePosition() throws Throwable {
                Lecture lecture = note.getLecture();
                lecture.setStartPositionUpdate(note.getPosition().intValue());
                lectureModel.saveLecture(lecture);
                return lecture;
            }

            protected void onLectureSaved(Lecture result) {
                // Posted only after a successful save. On an exception no event is sent.
                eventBus.post(new BookmarkSelectedEvent(result.getId(), result.getCourseId(), result.getCurriculumIndex(), sourceCourseId));
            }

            @Override
            public void onSafeThrowable(Throwable e) {
            }
        }.execute();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onItemDismissed(int position) {

        // An out-of-range position or a null list is ignored. The note is removed locally and the
        // adapter notified before the delete job is queued, so the row disappears at once.
        if (notes != null && notes.size() > position) {
            Note note = notes.get(position);
            notes.remove(position);
            this.notifyItemRemoved(position);

            jobExecuter.addJob(new DeleteNoteJob(note.getId(), note.getLecture().getId(), note.getCourseId(), note.getIsSynced()));

            Toast.makeText(activity, activity.getString(R.string.note_deleted), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holder for the footer row. Its button opens the course bookmarks for the stored lecture id.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.toggleListButton) TextView bookmarkCreationPosition;
        @Bind(R.id.bookmarkFooterHolder) ViewGroup bookmarkFooterHolder;

        public Long sourceId;
        public BaseActivity activity;

        public FooterViewHolder(View v, Long sourceId, BaseActivity activity) {
            super(v);
            this.sourceId = sourceId;
            this.activity = activity;
            ButterKnife.bind(this, v);
            bookmarkCreationPosition.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            BookmarkListFragment.showCourseBookmarks(sourceId, activity);
        }
    }

    /**
     * Holder for a note card. It is swipe-enabled through ISwipableViewHolder.
     */
    public static class BodyViewHolder extends RecyclerView.ViewHolder implements ISwipableViewHolder {
        @Bind(R.id.bookmarkCreationPosition) TextView bookmarkCreationPosition;
        @Bind(R.id.bookmarkLogo) TextView bookmarkLogo;
        @Bind(R.id.bookmarkBody) TextView bookmarkBody;
        @Bind(R.id.bookmarkCreationDate) TextView bookmarkCreationDate;
        @Bind(R.id.bookmarkChapterTitle) TextView bookmarkChapterTitle;
        @Bind(R.id.bookmarkImageView) ImageView bookmarkImageView;

        public BodyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
