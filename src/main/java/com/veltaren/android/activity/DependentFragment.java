package com.veltaren.android.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import javax.inject.Inject;

/**
 * Fragment that binds its views with ButterKnife and supplies the Dagger injector to child
 * components.
 */
@Deprecated
public class DependentFragment extends BaseFragment implements View.OnClickListener, HasAndroidInjector {

    @Inject
    public DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    public void bindViews(View view, Bundle savedInstanceState) {
        // Binds the annotated view fields against the given view.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }
}
