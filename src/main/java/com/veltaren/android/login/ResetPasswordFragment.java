package com.veltaren.android.login;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.legacy.R;
import com.veltaren.android.login.successresetpassword.SuccessResetPasswordFragment;
import com.veltaren.android.util.DisplayUtils;
import com.veltaren.android.util.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

/**
 * Asks for a password-reset email and moves to the success screen once the request completes.
 */
public class ResetPasswordFragment extends DependentFragment {

    @BindView(R.id.email_edit) protected EditText emailEdit;

    @BindView(R.id.email_layout) protected TextInputLayout emailLayout;

    @BindView(R.id.loading_view) protected View loadingView;

    @BindView(R.id.reset_password) protected TextView resetPasswordBtn;

    @Inject protected UdemyApplication application;

    @Inject protected JobExecuter jobExecuter;

    @Inject PreLoginDataManager preLoginDataManager;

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
            // Results are delivered on the main thread because onResetSucceeded updates views. No
            // error callback is attached here, so nothing here clears the loading state on
            // failure.
            preLoginDataManager.sendPasswordResetEmail(email)
                    .a(AndroidSchedulers.mainThread())
                    .b(this::onResetSucceeded)
                    .b();
        }
    }

    /**
     * Passes the submitted email to the success screen.
     */
    private void onResetSucceeded() throws Exception {
        setLoading(false);
        getParentInterface().showFragment(SuccessResetPasswordFragment.newInstance(email));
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
