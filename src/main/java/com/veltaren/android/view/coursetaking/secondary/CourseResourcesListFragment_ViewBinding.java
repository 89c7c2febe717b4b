package com.veltaren.android.view.coursetaking.secondary;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltaren.android.legacy.R;

/**
 * Fills the fragment's view fields from the inflated root; unbind clears them once.
 */
public class CourseResourcesListFragment_ViewBinding implements Unbinder {
  private CourseResourcesListFragment target;

  public CourseResourcesListFragment_ViewBinding(CourseResourcesListFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks any of these ids or a view is of another type.
    target.resourcesRecyclerView = Utils.findRequiredViewAsType(source, R.id.course_resources_list, "field 'resourcesRecyclerView'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.noResroucesTextView = Utils.findRequiredViewAsType(source, R.id.no_resources_message, "field 'noResroucesTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseResourcesListFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resourcesRecyclerView = null;
    target.progressBar = null;
    target.noResroucesTextView = null;
  }
}
