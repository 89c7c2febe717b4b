package com.veltaren.android.adapter;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.dao.CourseModel;
import com.veltaren.android.dao.DiscoverStructureModel;
import com.veltaren.android.job.JobExecuter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

/**
 * A {@code Binding<DiscoverUnitsListAdapter>} implementation which injects members.
 */
public final class DiscoverUnitsListAdapter$$InjectAdapter extends Binding<DiscoverUnitsListAdapter> implements MembersInjector<DiscoverUnitsListAdapter> {
  private Binding<EventBus> eventBus;
  private Binding<CourseModel> courseModel;
  private Binding<DiscoverStructureModel> discoverStructureModel;
  private Binding<UdemyApplication> application;
  private Binding<JobExecuter> jobExecuter;

  public DiscoverUnitsListAdapter$$InjectAdapter() {
    // A null provide key means this binding only injects members, and the adapter cannot be
    // obtained from the graph.
    super(null, "members/com.veltaren.android.adapter.DiscoverUnitsListAdapter", NOT_SINGLETON, DiscoverUnitsListAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time according to their dependencies.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    eventBus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", DiscoverUnitsListAdapter.class, getClass().getClassLoader());
    courseModel = (Binding<CourseModel>) linker.requestBinding("com.veltaren.android.dao.CourseModel", DiscoverUnitsListAdapter.class, getClass().getClassLoader());
    discoverStructureModel = (Binding<DiscoverStructureModel>) linker.requestBinding("com.veltaren.android.dao.DiscoverStructureModel", DiscoverUnitsListAdapter.class, getClass().getClassLoader());
    application = (Binding<UdemyApplication>) linker.requestBinding("com.veltaren.android.UdemyApplication", DiscoverUnitsListAdapter.class, getClass().getClassLoader());
    jobExecuter = (Binding<JobExecuter>) linker.requestBinding("com.veltaren.android.job.JobExecuter", DiscoverUnitsListAdapter.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies via {@code uniqueBindings} and {@code injectMembersBindings}.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All dependencies are member bindings; getBindings stays empty because there is no injectable
    // constructor.
    injectMembersBindings.add(eventBus);
    injectMembersBindings.add(courseModel);
    injectMembersBindings.add(discoverStructureModel);
    injectMembersBindings.add(application);
    injectMembersBindings.add(jobExecuter);
  }

  /**
   * Injects any member fields annotated with this binding's keys on {@code object}.
   */
  @Override public void injectMembers(DiscoverUnitsListAdapter object) {
    // Package-private fields are set directly, so these fields must keep at least package
    // visibility.
    object.eventBus = eventBus.get();
    object.courseModel = courseModel.get();
    object.discoverStructureModel = discoverStructureModel.get();
    object.application = application.get();
    object.jobExecuter = jobExecuter.get();
  }
}
