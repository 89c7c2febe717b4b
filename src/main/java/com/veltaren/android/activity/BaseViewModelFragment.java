package com.veltaren.android.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import android.arch.lifecycle.ViewModelProvider;

import com.veltaren.android.commonui.core.ui.AbstractViewModel;
import com.veltaren.android.commonui.core.ui.LifecycleDisposable;
import com.veltaren.android.login.DependentFragment;

import butterknife.Unbinder;

/**
 * Ties a LifecycleDisposable to this fragment's lifecycle from attach to detach.
 */
@Deprecated
public abstract class BaseViewModelFragment extends DependentFragment {

    public LifecycleDisposable lifecycleDisposable = new LifecycleDisposable();

    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Observed only while attached; a re-attach adds it again after onDetach removed it.
        getLifecycle().addObserver(lifecycleDisposable);
    }

    /**
     * The view model follows this fragment's lifecycle and drops its disposables with it.
     */
    public void registerViewModel(AbstractViewModel viewModel) {
        viewModel.attachView(this, lifecycleDisposable);
    }

    /**
     * The screens on this base bind their views with ButterKnife 8's generated X_ViewBinding
     * classes, which the ButterKnife 7 bind of DependentFragment does not look for: the nearest
     * one of this class or its superclasses is run before the subclasses touch their views.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = bindViewBinding(view);
        super.onViewCreated(view, savedInstanceState);
        setupView(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    private Unbinder bindViewBinding(View view) {
        for (Class<?> cls = getClass(); cls != BaseViewModelFragment.class; cls = cls.getSuperclass()) {
            try {
                Class<?> bindingClass = cls.getClassLoader().loadClass(cls.getName() + "_ViewBinding");
                return (Unbinder) bindingClass.getConstructor(cls, View.class).newInstance(this, view);
            } catch (ClassNotFoundException e) {
                // no binding of its own: the superclass's, if any, binds its fields
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to bind views for " + cls.getName(), e);
            }
        }
        return null;
    }

    @Override
    public void onDetach() {
        getLifecycle().removeObserver(lifecycleDisposable);
        super.onDetach();
    }

    // the members the lecture container (LectureContainerFragment) names
    /**
     * The factory of the view models a screen on this base hands its own view model; none is
     * made for the screens of this base yet.
     */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * Called at the end of onViewCreated, the views bound: a screen sets its views up here.
     */
    protected void setupView(View view, Bundle savedInstanceState) {
    }
}
