package com.veltaren.android.job;

import com.veltaren.android.client.UdemyAPI20;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the injected fields of a GetAutocompleteJob from providers; each field gets a fresh
 * provider.get() per injection.
 */
public final class GetAutocompleteJob_MembersInjector implements MembersInjector<GetAutocompleteJob> {

	private final Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider;

	private final Provider<EventBus> eventBusProvider;

	public GetAutocompleteJob_MembersInjector(
			Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider,
			Provider<EventBus> eventBusProvider) {
		// The asserts only run with assertions enabled; otherwise a null provider surfaces later
		// as a NullPointerException on get().
		assert udemyAPI20ClientProvider != null;
		this.udemyAPI20ClientProvider = udemyAPI20ClientProvider;
		assert eventBusProvider != null;
		this.eventBusProvider = eventBusProvider;
	}

	public static MembersInjector<GetAutocompleteJob> create(
			Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider,
			Provider<EventBus> eventBusProvider) {
		return new GetAutocompleteJob_MembersInjector(
				udemyAPI20ClientProvider,
				eventBusProvider);
	}

	@Override
	public void injectMembers(GetAutocompleteJob instance) {
		// Fails fast rather than leaving a job half injected.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.apiClient = udemyAPI20ClientProvider.get();
		instance.eventBus = eventBusProvider.get();
	}

	public static void injectUdemyAPI20Client(GetAutocompleteJob instance,
			Provider<UdemyAPI20.UdemyAPI20Client> udemyAPI20ClientProvider) {
		// Sets just this one field; eventBus is left untouched.
		instance.apiClient = udemyAPI20ClientProvider.get();
	}

	public static void injectEventBus(GetAutocompleteJob instance,
			Provider<EventBus> eventBusProvider) {
		instance.eventBus = eventBusProvider.get();
	}
}
