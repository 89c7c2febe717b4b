package com.veltaren.android.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltaren.android.legacy.R;

/**
 * Every listener here calls a no-argument method, so the clicked view is not passed on.
 */
public class LoginAndCreateAccountFragment_ViewBinding implements Unbinder {
    private LoginAndCreateAccountFragment target;

    private View createAccountOrSignInView;
    private View loginWithEmailView;
    private View googleSignInView;
    private View facebookSignInView;
    private View termsOfServiceView;

    public LoginAndCreateAccountFragment_ViewBinding(final LoginAndCreateAccountFragment target, View source) {
        this.target = target;

        View view;
        // All five ids are required; a layout missing any of them fails when the binding is made.
        view = Utils.findRequiredView(source, R.id.create_account_or_sign_in, "method 'createAccountClicked'");
        createAccountOrSignInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.createAccountClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.login_with_email, "method 'loginWithEmailClicked'");
        loginWithEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.loginWithEmailClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.google_sign_in, "method 'googleClicked'");
        googleSignInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.googleClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.facebook_sign_in, "method 'facebookClicked'");
        facebookSignInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.facebookClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.terms_of_service, "method 'termsOfServiceClicked'");
        termsOfServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.termsOfServiceClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Unbinding twice throws; the fragment holds no bound fields here, so only the listeners
        // are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        createAccountOrSignInView.setOnClickListener(null);
        createAccountOrSignInView = null;
        loginWithEmailView.setOnClickListener(null);
        loginWithEmailView = null;
        googleSignInView.setOnClickListener(null);
        googleSignInView = null;
        facebookSignInView.setOnClickListener(null);
        facebookSignInView = null;
        termsOfServiceView.setOnClickListener(null);
        termsOfServiceView = null;
    }
}
