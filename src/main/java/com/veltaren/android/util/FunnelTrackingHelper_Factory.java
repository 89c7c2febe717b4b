package com.veltaren.android.util;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Dagger factory: makes a FunnelTrackingHelper with its no-arg constructor, then fills its
 * injected members.
 */
public final class FunnelTrackingHelper_Factory implements Factory<FunnelTrackingHelper> {
	private final MembersInjector<FunnelTrackingHelper> membersInjector;

	public FunnelTrackingHelper_Factory(
			MembersInjector<FunnelTrackingHelper> membersInjector) {
		// Only checked when assertions are enabled; otherwise a null injector fails later, in
		// get().
		assert membersInjector != null;
		this.membersInjector = membersInjector;
	}

	@Override
	public FunnelTrackingHelper get() {
		FunnelTrackingHelper instance = new FunnelTrackingHelper();
		membersInjector.injectMembers(instance);
		return instance;
	}

	public static Factory<FunnelTrackingHelper> create(
			MembersInjector<FunnelTrackingHelper> membersInjector) {
		return new FunnelTrackingHelper_Factory(membersInjector);
	}
}
