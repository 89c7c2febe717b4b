package com.veltaren.android.instructor.inbox.details.qa;

import com.veltaren.android.instructor.InstructorNavigator;
import com.veltaren.android.instructor.inbox.OnMessageChangeListener;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Members injector for QaMessageDetailsFragment. Its shape matches the direct message injector,
 * but it uses the Q&A view model and QaThreadRvController.
 */
public final class QaMessageDetailsFragment_MembersInjector implements MembersInjector<QaMessageDetailsFragment> {
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector;
    private final Provider<QaMessageDetailsViewModel> viewModelProvider;
    private final Provider<QaThreadRvController> rvControllerProvider;
    private final Provider<OnMessageChangeListener> messageChangeListenerProvider;
    private final Provider<InstructorNavigator> instructorNavigatorProvider;

    /**
     * Provider order follows the parent injector's order, followed by the navigator. Callers must
     * keep this order.
     */
    public QaMessageDetailsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<QaMessageDetailsViewModel> viewModelProvider, Provider<QaThreadRvController> rvControllerProvider, Provider<OnMessageChangeListener> messageChangeListenerProvider, Provider<InstructorNavigator> instructorNavigatorProvider) {
        this.dispatchingAndroidInjector = provider;
        this.viewModelProvider = viewModelProvider;
        this.rvControllerProvider = rvControllerProvider;
        this.messageChangeListenerProvider = messageChangeListenerProvider;
        this.instructorNavigatorProvider = instructorNavigatorProvider;
    }

    @Override
    public void injectMembers(QaMessageDetailsFragment instance) {
        injectInstructorNavigator(instance, instructorNavigatorProvider.get());
    }

    /**
     * Direct field write with no null check. A null navigator is stored as is.
     */
    public static void injectInstructorNavigator(QaMessageDetailsFragment instance, InstructorNavigator instructorNavigator) {
        instance.instructorNavigator = instructorNavigator;
    }
}
