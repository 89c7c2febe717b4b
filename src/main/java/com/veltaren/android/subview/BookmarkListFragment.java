package com.veltaren.android.subview;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.activity.BaseFragment;
import com.veltaren.android.activity.SafeAsyncTask;
import com.veltaren.android.adapter.BookmarksRecyclerAdapter;
import com.veltaren.android.dao.NoteModel;
import com.veltaren.android.dao.model.Note;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.event.BookmarkSelectedEvent;
import com.veltaren.android.event.NoteDeletedEvent;
import com.veltaren.android.event.NoteUpdatedEvent;
import com.veltaren.android.event.OverlayFragmentEvent;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.SwipeToRemoveHelperCallback;
import com.veltaren.android.job.GetLectureNotesJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.DividerItemDecoration;
import com.veltaren.android.util.RecyclerViewPositionHelper;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.util.Utils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists a user's bookmarks (notes) for a course, or for one lecture when a lecture id is given.
 */
public class BookmarkListFragment extends BaseFragment
{
  @Bind(2131493003)
  View bookmarkHeader;
  @Bind(2131493002)
  TextView bookmarkLogo;
  @Inject
  EventBus eventBus;
  @Bind(2131493005)
  InfiniteRecyclerView infiniteRecyclerView;
  @Inject
  JobExecuter jobExecuter;
  @Bind(2131493537)
  OfflineNotificationBarView offlineNotificationBar;
  @Bind(2131493964)
  TextView xButton;
  @Bind(2131493517)
  ViewGroup noBookmarkFound;
  @Inject
  UdemyApplication application;
  @Inject
  NoteModel noteModel;
  @Bind(2131493518)
  TextView noBookmarkFoundBody;
  @Bind(2131493519)
  TextView noBookmarkFoundButton;
  @Inject
  SecurePreferences preferences;
  private BookmarksRecyclerAdapter adapter;
  private long courseId;
  private long lectureId;
  private ItemTouchHelper itemTouchHelper;
  private LinearLayoutManager layoutManager;
  @Bind(2131493599)
  ViewGroup progressBar;
  private RecyclerViewPositionHelper positionHelper;
  private Source source;
  
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // Injection must run before binding views and before any injected field is used in later
    // lifecycle calls.
    UdemyApplication.getInstance().getAppComponent().inject(this);
    View view = inflater.inflate(R.layout.bookmark_list_recycle_view, container, false);
    ButterKnife.bind(this, view);
    return view;
  }
  
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    // positionHelper is created in viewCreated, which must run earlier than this call or it throws
    // on null.
    positionHelper.applyState(savedInstanceState);
  }
  
  /**
   * Source is stored by ordinal; viewCreated maps 1 to lecture and any other value to course, so
   * reordering Source breaks this.
   */
  public static Bundle createArguments(Long courseId, Long lectureId, Source source)
  {
    Bundle arguments = new Bundle();
    arguments.putLong("courseId", courseId.longValue());
    if (lectureId != null) {
      arguments.putLong("lectureId", lectureId.longValue());
    }
    arguments.putInt("source", source.ordinal());
    return arguments;
  }
  
  public void onResume()
  {
    super.onResume();
    loadBookmarks();
    updatePadding(Utils.getOrientation((Context) getActivity()));
    // A missing "lectureId" argument reads as 0, which means course-wide bookmarks.
    if (lectureId == 0L) {
      getBaseActivity().getSupportActionBar().setTitle(R.string.bookmarks);
    } else {
      getBaseActivity().getSupportActionBar().setTitle(R.string.lecture_bookmarks);
    }
  }
  
  public void onDestroyView()
  {
    super.onDestroyView();
    positionHelper.release();
  }
  
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(NoteUpdatedEvent event)
  {
    // The refetch runs only for a fetched page (non-zero position) of this course's notes.
    if ((event.getFlagged())&&(event.getPosition() != 0)&&(event.getCourseId() == courseId)) {
      jobExecuter.addJob(new GetLectureNotesJob(Long.valueOf(event.getLectureId()), Long.valueOf(event.getCourseId()), event.getPosition()));
    }
    loadBookmarks();
  }
  
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(NoteDeletedEvent event)
  {
    if (event.getNoteId() == courseId) {
      loadBookmarks();
    }
  }
  
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(BookmarkSelectedEvent event)
  {
    closeBookmarks();
  }
  
  /**
   * Loads notes off the main thread; failures are silently dropped and the previous list stays
   * shown.
   */
  private void loadBookmarks()
  {
    new SafeAsyncTask(this)
    {
      @Override
      public void onSafeThrowable(Throwable throwable) {}
      
      @Override
      public void onSafeResult(Object result)
      {
        showNotes((List)result);
      }
      
      @Override
      public Object onSafeRun()
        throws Throwable
      {
        return fetchNotes();
      }
      
      protected List<Note> fetchNotes()
        throws Throwable
      {
        // Three cases: lecture view of one lecture, course-wide from a lecture, or plain course
        // list.
        if (lectureId > 0L)
        {
          if (Source.lecture.equals(source)) {
            return noteModel.getNotesForLectureFromLecture(Long.valueOf(courseId), Long.valueOf(lectureId), application.getCurrentUser().getId());
          }
          return noteModel.getNotesForCourseFromLecture(Long.valueOf(courseId), application.getCurrentUser().getId());
        }
        return noteModel.getNotesForCourse(Long.valueOf(courseId), application.getCurrentUser().getId());
      }
      
      protected void showNotes(List<Note> notes)
      {
        // A null or empty result shows the zero-bookmark state instead of the list.
        if ((notes != null)&&(notes.size() > 0))
        {
          // The adapter and swipe-to-remove helper are created once; later loads only replace the
          // notes.
          if (infiniteRecyclerView.getAdapter() == null)
          {
            adapter = new BookmarksRecyclerAdapter((BaseActivity) BookmarkListFragment.this.getActivity(), notes, infiniteRecyclerView, source, Long.valueOf(lectureId), Long.valueOf(courseId));
            infiniteRecyclerView.setAdapter(adapter);
            SwipeToRemoveHelperCallback callback = new SwipeToRemoveHelperCallback(adapter);
            itemTouchHelper = new ItemTouchHelper(callback);
            itemTouchHelper.attachToRecyclerView(infiniteRecyclerView);
          }
          else
          {
            adapter.setNotes(notes);
            adapter.notifyDataSetChanged();
          }
          if (notes.size() > 0)
          {
            progressBar.setVisibility(View.GONE);
            noBookmarkFound.setVisibility(View.GONE);
            infiniteRecyclerView.setVisibility(View.VISIBLE);
          }
          else if (infiniteRecyclerView != null)
          {
            infiniteRecyclerView.setVisibility(View.GONE);
          }
          offlineNotificationBar.refreshConnectivity();
          return;
        }
        noBookmarkFound.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        if (infiniteRecyclerView != null) {
          infiniteRecyclerView.setVisibility(View.GONE);
        }
      }
    }.execute();
  }
  
  @Override
  public void viewCreated(final View view, Bundle savedInstanceState)
  {
    // Arguments are read here, then overwritten in onViewStateRestored if saved state exists.
    courseId = getArguments().getLong("courseId");
    lectureId = getArguments().getLong("lectureId");
    int sourceOrdinal = getArguments().getInt("source");
    source = Source.course;
    if (sourceOrdinal == 1) {
      source = Source.lecture;
    }
    layoutManager = new LinearLayoutManager(getActivity());
    infiniteRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
    infiniteRecyclerView.setHasFixedSize(true);
    infiniteRecyclerView.setLayoutManager(layoutManager);
    // The key string names this list's saved scroll position; changing it loses positions saved
    // under the old key.
    positionHelper = new RecyclerViewPositionHelper(infiniteRecyclerView, "BookMarkRecyclerViewListFragment", savedInstanceState);
    if ((savedInstanceState != null)&&(positionHelper != null)) {
      positionHelper.scrollToSavedPosition();
    }
    if (Source.course.equals(source))
    {
      noBookmarkFoundBody.setText(getString(R.string.course_bookmarks_zero_state_body));
      noBookmarkFoundButton.setText(getString(R.string.close_bookmarks));
    }
    noBookmarkFoundButton.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View clickedView)
      {
        if (Source.lecture.equals(source)) {
          // From a lecture view with no bookmarks, the button opens course-wide bookmarks in the
          // same container.
          BookmarkListFragment.openBookmarks(Long.valueOf(courseId), null, Source.course, getBaseActivity(), R.id.lecture_container, "bookmark_lecture", true);
        } else {
          getActivity().finish();
        }
      }
    });
    xButton.setTypeface(Utils.getIconTypeface(getActivity()));
    xButton.setOnClickListener(new View.OnClickListener()
    {
      public void onClick(View clickedView)
      {
        application.trackEvent("Bookmark event category", new SimpleNameValuePair("Close bookmark button is clicked", "Close bookmark button is clicked"));
        closeBookmarks();
      }
    });
    bookmarkLogo.setTypeface(Utils.getIconTypeface(getActivity()));
    bookmarkHeader.setVisibility(View.GONE);
    view.setFocusableInTouchMode(true);
    view.requestFocus();
    view.setOnKeyListener(new View.OnKeyListener()
    {
      public boolean onKey(View keyView, int keyCode, KeyEvent event)
      {
        return false;
      }
    });
  }
  
  /**
   * Pops the back stack; in lecture mode it also posts an event so the lecture screen can hide its
   * overlay.
   */
  private void closeBookmarks()
  {
    getActivity().getSupportFragmentManager().popBackStack();
    if (Source.lecture.equals(source)) {
      eventBus.post(new OverlayFragmentEvent(false, true));
    }
  }
  
  /**
   * Errors while showing the fragment are logged, not thrown, so callers get no failure signal.
   */
  public static void openBookmarks(Long courseId, Long lectureId, Source source, BaseActivity activity, int containerId, String tag, boolean skipAnimation)
  {
    try
    {
      BookmarkListFragment fragment = newInstance(courseId, lectureId, source);
      // POP_BACK_STACK_INCLUSIVE with a null name clears the whole back stack before adding.
      activity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
      FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
      if (!skipAnimation) {
        // These are the platform fade-in and fade-out animation resources.
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
      }
      transaction.replace(containerId, fragment, tag);
      transaction.addToBackStack(tag);
      transaction.commit();
      return;
    }
    catch (Throwable throwable)
    {
      L.logException(throwable);
    }
  }
  
  public void onConfigurationChanged(Configuration configuration)
  {
    super.onConfigurationChanged(configuration);
    updatePadding(configuration.orientation);
  }
  
  /**
   * Only tablets get horizontal padding, and only in landscape (orientation 2).
   */
  protected void updatePadding(int orientation)
  {
    if (application.isTablet()) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
          int padding = (int) getResources().getDimension(R.dimen.discussion_details_horizontal_padding);
          getView().setPadding(padding, 0, padding, 0);
        } else {
          getView().setPadding(0, 0, 0, 0);
        }
        getView().requestLayout();
    }
  }
  
  public void onSaveInstanceState(Bundle outState)
  {
    outState.putLong("courseId", courseId);
    outState.putLong("lectureId", lectureId);
    // Source is saved by name here but by ordinal in the arguments; onViewStateRestored reads the
    // name form.
    outState.putString("source", source.name());
    super.onSaveInstanceState(outState);
    positionHelper.saveState(outState);
  }
  
  public void onViewStateRestored(Bundle savedInstanceState)
  {
    super.onViewStateRestored(savedInstanceState);
    if (savedInstanceState != null)
    {
      courseId = savedInstanceState.getLong("courseId", 0L);
      lectureId = savedInstanceState.getLong("lectureId", 0L);
      // Source.valueOf throws if the saved string is missing or not a Source name.
      source = Source.valueOf(savedInstanceState.getString("source", ""));
    }
    positionHelper.restoreState(savedInstanceState);
  }
  
  public static BookmarkListFragment newInstance(Long courseId, Long lectureId, Source source)
  {
    BookmarkListFragment fragment = new BookmarkListFragment();
    fragment.setArguments(createArguments(courseId, lectureId, source));
    return fragment;
  }
  
  /**
   * Always shows course-wide bookmarks, no lecture filter, without animation.
   */
  public static void showCourseBookmarks(Long courseId, BaseActivity activity)
  {
    openBookmarks(courseId, null, Source.course, activity, R.id.lecture_container, "bookmark_lecture", true);
  }
  
  public enum Source
  {
    course,
    lecture
  }
}
