package com.veltaren.android.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.veltaren.android.R;
import com.veltaren.android.activity.LoginHelper;
import com.veltaren.android.activity.BaseActivity;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.LoginJob;

/**
 * Email and password login. The form's own check runs first; the hosting login activity shows the
 * outcome of the login job.
 */
public class EmailLoginFragment extends DependentFragment implements LoginHelper.LoginHelperInterface {
    @Bind(R.id.email_edit) protected EditText emailEdit;
    @Bind(R.id.email_layout) protected TextInputLayout emailLayout;
    @Bind(R.id.password) protected EditText passwordEdit;
    @Bind(R.id.password_layout) protected TextInputLayout passwordLayout;
    @Bind(R.id.signin_button) protected TextView signInBtn;

    private LoginHelper loginHelper;

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.email_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needs emailEdit, passwordEdit and signInBtn already bound, so it is built here and not
        // before the view exists.
        loginHelper = new LoginHelper(getActivity(), emailEdit, passwordEdit, signInBtn);
        loginHelper.setLoginListener(this);
        // No layout is given for the first slot; only the email and password layouts can show
        // errors.
        loginHelper.setInputLayouts(null, emailLayout, passwordLayout);
    }

    @OnClick(R.id.signin_button)
    public void signInClicked() {
        loginHelper.attemptLogin();
    }

    /**
     * Opens the password reset form with the address typed so far.
     */
    @OnClick(R.id.forgot_password)
    public void forgotPasswordClicked() {
        // Trimmed so spaces around the typed address are not carried into the reset form.
        getParentInterface().openFragment(ResetPasswordFragment.newInstance(emailEdit.getText().toString().trim()));
    }

    @Override
    public void onLoginRequested(String email, String password) {
        // Queued on the hosting activity's executer; this fragment does not wait for the job's
        // outcome.
        jobExecuter().addJob(new LoginJob(email, password, null));
    }

    /**
     * Deliberately empty: this fragment takes no action of its own on a form error.
     */
    @Override
    public void onFormError() {
    }

    private JobExecuter jobExecuter() {
        // The host must be a BaseActivity and the fragment attached; otherwise this throws on the
        // cast or on a null activity.
        return ((BaseActivity) getActivity()).jobExecuter;
    }
}
