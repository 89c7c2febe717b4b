package com.veltaren.android.di;

import dagger.android.AndroidInjector;

/**
 * Module holder binding the BannedCourseFragment subcomponent factory; the private constructor
 * means it is never instantiated.
 */
public abstract class StudentMainActivityFragmentModule_BannedCourseFragment {
    private StudentMainActivityFragmentModule_BannedCourseFragment() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BannedCourseFragmentSubcomponent.Factory builder);

    /**
     * Injector for the banned-course fragment; typed on Object, so any instance is accepted at
     * compile time.
     */
    public interface BannedCourseFragmentSubcomponent extends AndroidInjector<Object> {
        @Override
        void inject(Object instance);

        public interface Factory extends AndroidInjector.Factory<Object> {
            @Override
            AndroidInjector<Object> create(Object instance);
        }
    }
}
