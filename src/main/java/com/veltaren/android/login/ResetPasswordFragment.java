package com.veltaren.android.login;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.event.ResetPasswordEvent;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.PostForgotPasswordJob;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.DisplayUtils;
import com.veltaren.android.util.Utils;


import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Asks for a password-reset email and moves to the success screen once the request completes.
 */
public class ResetPasswordFragment extends DependentFragment {

    @Bind(R.id.email_edit) protected EditText emailEdit;

    @Bind(R.id.email_layout) protected TextInputLayout emailLayout;

    @Bind(R.id.loading_view) protected View loadingView;

    @Bind(R.id.reset_password) protected TextView resetPasswordBtn;

    @Inject protected UdemyApplication application;

    @Inject protected JobExecuter jobExecuter;


    private String email;

    public ResetPasswordFragment() {
        UdemyApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * Uses the literal key "email" for both the arguments and the saved state; the two must stay
     * in sync.
     */
    public static ResetPasswordFragment newInstance(String email) {
        ResetPasswordFragment result = new ResetPasswordFragment();

        Bundle args = new Bundle();
        args.putString("email", email);
        result.setArguments(args);

        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            email = savedInstanceState.getString("email");
        } else {
            email = getArguments().getString("email");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.reset_password, container, false);
    }

    @OnClick(R.id.reset_password)
    public void resetPasswordClicked() {
        // Trimmed before validation, so stray spaces from pasting don't fail the check. The
        // trimmed value is also what gets saved and sent on.
        email = emailEdit.getText().toString().trim();
        if (!DisplayUtils.isValidEmail(email)) {
            emailLayout.setError(getString(R.string.error_invalid_email));
        } else {
            Utils.hideKeyboard(getActivity());
            setLoading(true);
            // The job posts ResetPasswordEvent once the server accepts or refuses the request.
            jobExecuter.addJob(new PostForgotPasswordJob(email));
        }
    }

    /**
     * Posted once the server accepted or refused the request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResetPasswordEvent event) {
        if (event.getSuccess()) {
            onResetSucceeded();
        } else {
            setLoading(false);
            emailLayout.setError(getString(R.string.generic_auth_error));
        }
    }

    /**
     * Passes the submitted email to the success screen.
     */
    private void onResetSucceeded() {
        setLoading(false);
        getParentInterface().showFragment(SuccessResetPasswordFragment.createInstance(email));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreate, so the email already holds the argument or the restored value.
        emailEdit.setText(email);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("email", email);
    }

    private void setLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        resetPasswordBtn.setText(loading ? "" : getString(R.string.reset_password));
    }
}
