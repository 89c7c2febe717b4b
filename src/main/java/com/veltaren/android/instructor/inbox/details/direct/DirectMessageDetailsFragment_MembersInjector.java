package com.veltaren.android.instructor.inbox.details.direct;

import com.veltaren.android.instructor.InstructorNavigator;
import com.veltaren.android.instructor.inbox.OnMessageChangeListener;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Members injector for DirectMessageDetailsFragment. The first four providers mirror the abstract
 * parent's injector, and the navigator is added for this subclass.
 */
public final class DirectMessageDetailsFragment_MembersInjector implements MembersInjector<DirectMessageDetailsFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector;
    private final Provider<DirectMessageDetailsViewModel> viewModelProvider;
    private final Provider<DirectMessageDetailsRvController> rvControllerProvider;
    private final Provider<OnMessageChangeListener> messageChangeListenerProvider;
    private final Provider<InstructorNavigator> instructorNavigatorProvider;

    /**
     * The view model and controller providers are the concrete types that fill the parent's T and
     * U type parameters.
     */
    public DirectMessageDetailsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<DirectMessageDetailsViewModel> viewModelProvider, Provider<DirectMessageDetailsRvController> rvControllerProvider, Provider<OnMessageChangeListener> messageChangeListenerProvider, Provider<InstructorNavigator> instructorNavigatorProvider) {
        this.dispatchingAndroidInjector = provider;
        this.viewModelProvider = viewModelProvider;
        this.rvControllerProvider = rvControllerProvider;
        this.messageChangeListenerProvider = messageChangeListenerProvider;
        this.instructorNavigatorProvider = instructorNavigatorProvider;
    }

    @Override
    public void injectMembers(DirectMessageDetailsFragment instance) {
        injectInstructorNavigator(instance, instructorNavigatorProvider.get());
    }

    /**
     * Writes the navigator straight into the field, so the field must stay visible to this
     * package.
     */
    public static void injectInstructorNavigator(DirectMessageDetailsFragment instance, InstructorNavigator instructorNavigator) {
        instance.instructorNavigator = instructorNavigator;
    }
}
