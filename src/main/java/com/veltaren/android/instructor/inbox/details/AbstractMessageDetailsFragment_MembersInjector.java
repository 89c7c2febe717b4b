package com.veltaren.android.instructor.inbox.details;

import com.veltaren.android.core.fragment.AbstractInjectedFragment_MembersInjector;
import com.veltaren.android.core.fragment.AbstractViewModelFragment_MembersInjector;
import com.veltaren.android.core.recyclerview.RvController;
import com.veltaren.android.core.recyclerview.RvFragment_MembersInjector;
import com.veltaren.android.instructor.inbox.OnMessageChangeListener;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the generic message details fragment. The type bounds tie the view
 * model to MessageDetailsViewModel and the controller to RvController, so each concrete subclass
 * supplies its own pair.
 */
public final class AbstractMessageDetailsFragment_MembersInjector<T extends MessageDetailsViewModel<?>, U extends RvController> implements MembersInjector<AbstractMessageDetailsFragment<T, U>> {
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjector;
    private final Provider<T> viewModelProvider;
    private final Provider<U> rvControllerProvider;
    private final Provider<OnMessageChangeListener> messageChangeListenerProvider;

    public AbstractMessageDetailsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<T> viewModelProvider, Provider<U> rvControllerProvider, Provider<OnMessageChangeListener> messageChangeListenerProvider) {
        this.dispatchingAndroidInjector = provider;
        this.viewModelProvider = viewModelProvider;
        this.rvControllerProvider = rvControllerProvider;
        this.messageChangeListenerProvider = messageChangeListenerProvider;
    }

    @Override
    public void injectMembers(AbstractMessageDetailsFragment<T, U> instance) {
        AbstractInjectedFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector.get());
        AbstractViewModelFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
        RvFragment_MembersInjector.injectController(instance, rvControllerProvider);
        injectMessageChangeListener(instance, messageChangeListenerProvider.get());
    }

    /**
     * Assigns the field directly with no null check, so the field must stay non-private for this
     * static helper to compile.
     */
    public static <T extends MessageDetailsViewModel<?>, U extends RvController> void injectMessageChangeListener(AbstractMessageDetailsFragment<T, U> instance, OnMessageChangeListener messageChangeListener) {
        instance.messageChangeListener = messageChangeListener;
    }
}
