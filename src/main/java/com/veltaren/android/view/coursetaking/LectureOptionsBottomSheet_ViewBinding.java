package com.veltaren.android.view.coursetaking;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltaren.android.legacy.R;

/**
 * Binds the sheet's six rows and their click handlers. Each findRequiredView fails if its id is
 * missing from the layout.
 */
public class LectureOptionsBottomSheet_ViewBinding implements Unbinder {
  private LectureOptionsBottomSheet target;

  private View aboutView;

  private View bookmarksView;

  private View discussionView;

  private View resourcesView;

  private View saveForOfflineView;

  private View markAsCompleteView;

  public LectureOptionsBottomSheet_ViewBinding(LectureOptionsBottomSheet target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LectureOptionsBottomSheet_ViewBinding(final LectureOptionsBottomSheet target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.about, "field 'aboutTxt' and method 'aboutClicked'");
    target.aboutTxt = Utils.castView(view, R.id.about, "field 'aboutTxt'", TextView.class);
    aboutView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a second tap can't run a handler again
    // before the sheet is dismissed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.aboutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bookmarks, "field 'bookmarksTxt' and method 'bookmarksClicked'");
    target.bookmarksTxt = Utils.castView(view, R.id.bookmarks, "field 'bookmarksTxt'", TextView.class);
    bookmarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bookmarksClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.discussion, "field 'discussionTxt' and method 'discussionClicked'");
    target.discussionTxt = Utils.castView(view, R.id.discussion, "field 'discussionTxt'", TextView.class);
    discussionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.discussionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.resources, "field 'resourcesTxt' and method 'resourcesClicked'");
    target.resourcesTxt = Utils.castView(view, R.id.resources, "field 'resourcesTxt'", TextView.class);
    resourcesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resourcesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_for_offline, "field 'saveForOfflineTxt' and method 'saveForOfflineClicked'");
    target.saveForOfflineTxt = Utils.castView(view, R.id.save_for_offline, "field 'saveForOfflineTxt'", TextView.class);
    saveForOfflineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveForOfflineClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mark_as_complete, "field 'markedAsCompletedTxt' and method 'markAsCompleteClicked'");
    target.markedAsCompletedTxt = Utils.castView(view, R.id.mark_as_complete, "field 'markedAsCompletedTxt'", TextView.class);
    markAsCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.markAsCompleteClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LectureOptionsBottomSheet target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets null-checking callers such as setSaveForOfflineText skip work after
    // unbinding.
    target.aboutTxt = null;
    target.bookmarksTxt = null;
    target.discussionTxt = null;
    target.resourcesTxt = null;
    target.saveForOfflineTxt = null;
    target.markedAsCompletedTxt = null;

    // Removing the listeners stops views held elsewhere from calling back into the sheet.
    aboutView.setOnClickListener(null);
    aboutView = null;
    bookmarksView.setOnClickListener(null);
    bookmarksView = null;
    discussionView.setOnClickListener(null);
    discussionView = null;
    resourcesView.setOnClickListener(null);
    resourcesView = null;
    saveForOfflineView.setOnClickListener(null);
    saveForOfflineView = null;
    markAsCompleteView.setOnClickListener(null);
    markAsCompleteView = null;
  }
}
