package com.veltaren.android.legacy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltaren.android.legacy.R;

/**
 * Binding of the course resources screen (layout fragment_course_resources): the list of the
 * lectures that have resources, the progress shown while they load and the message shown when
 * there are none, each visible by the view model's supplementary asset count.
 */
public abstract class FragmentCourseResourcesBinding extends ViewDataBinding {

    /**
     * The three views come from the inflated layout. A subclass sets them once in the constructor,
     * and they are final after that.
     */
    public final androidx.recyclerview.widget.RecyclerView courseResourcesList;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView noResourcesMessage;
    /**
     * Only setViewModel in the subclass writes this, so it is null until a view model is set.
     */
    protected com.veltaren.android.viewmodel.coursetaking.secondary.CourseResourcesListViewModel mViewModel;

    protected FragmentCourseResourcesBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView courseResourcesList
        , android.widget.ProgressBar progressBar
        , android.widget.TextView noResourcesMessage
        ) {
        super(bindingComponent, root, localFieldCount);
        this.courseResourcesList = courseResourcesList;
        this.progressBar = progressBar;
        this.noResourcesMessage = noResourcesMessage;
    }

    public abstract void setViewModel(com.veltaren.android.viewmodel.coursetaking.secondary.CourseResourcesListViewModel ViewModel);

    public com.veltaren.android.viewmodel.coursetaking.secondary.CourseResourcesListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates fragment_course_resources with the default binding component. attachToRoot means
     * the same as it does for LayoutInflater.
     */
    public static FragmentCourseResourcesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<FragmentCourseResourcesBinding>inflate(inflater, R.layout.fragment_course_resources, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from fragment_course_resources. The cast holds only for that
     * layout.
     */
    public static FragmentCourseResourcesBinding bind(View view) {
        return (FragmentCourseResourcesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_course_resources);
    }
}
