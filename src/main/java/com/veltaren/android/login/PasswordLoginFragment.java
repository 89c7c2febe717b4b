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
import com.veltaren.android.activity.LoginHelper;
import com.veltaren.android.event.AuthResponseEvent;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.LoginJob;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.AlertUtils;
import com.veltaren.android.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Login screen that asks for a password against an email carried in from an earlier step. If the
 * login fails, it reveals the email field so the address can be corrected.
 */
public class PasswordLoginFragment extends DependentFragment implements LoginHelper.LoginHelperInterface {

    /**
     * Key used both for the creation arguments and for saved state, so both paths read the email
     * the same way.
     */
    private static final String EMAIL = "EMAIL";
    /**
     * Records that the email field was revealed after an error, so a recreated view shows it
     * again.
     */
    private static final String EMAIL_VIEW_SHOWN = "EMAIL_VIEW_SHOWN";

    @Bind(R.id.email_edit) protected EditText emailEdit;

    @Bind(R.id.email_layout) protected TextInputLayout emailLayout;

    @Bind(R.id.password_layout) protected TextInputLayout passwordLayout;

    @Bind(R.id.almost_there) protected TextView almostThere;

    @Bind(R.id.enter_password_to_log_in) protected TextView enterPasswordToLogIn;

    @Bind(R.id.password) protected EditText passwordEdit;

    @Bind(R.id.loading_view) protected View loadingView;

    @Bind(R.id.signin_button) protected TextView signInBtn;

    @Inject protected UdemyApplication application;

    @Inject protected JobExecuter jobExecuter;

    private String email;
    private boolean emailViewShown;
    private Disposable emailSubscription;
    private LoginHelper loginHelper;

    /**
     * Injection runs in the constructor, so the injected fields are set before any lifecycle
     * callback.
     */
    public PasswordLoginFragment() {
        UdemyApplication.getInstance().getAppComponent().inject(this);
    }

    /**
     * The email travels in the arguments Bundle so that it survives when the system recreates the
     * fragment.
     */
    public static PasswordLoginFragment newInstance(String email) {
        PasswordLoginFragment result = new PasswordLoginFragment();

        Bundle args = new Bundle();
        args.putString(EMAIL, email);
        result.setArguments(args);

        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state wins over the arguments, because the user may have edited the email after
        // the fragment was created.
        if (savedInstanceState != null) {
            email = savedInstanceState.getString(EMAIL);
            emailViewShown = savedInstanceState.getBoolean(EMAIL_VIEW_SHOWN);
        } else {
            email = getArguments().getString(EMAIL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.password_login, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        emailEdit.setText(email);

        // The helper needs the bound views, so it can only be built here, after binding. It is
        // rebuilt each time the view is recreated.
        loginHelper = new LoginHelper(getActivity(), emailEdit, passwordEdit, signInBtn);
        loginHelper.setLoginListener(this);
        loginHelper.setInputLayouts(null, emailLayout, passwordLayout);
        loginHelper.setEmail(email);

        // Restores the error layout instead of the "enter password for <email>" prompt when an
        // earlier attempt failed.
        if (emailViewShown) {
            onFormError();
        } else {
            enterPasswordToLogIn.setText(getString(R.string.enter_password_to_log_in_arg, email));
        }

        Utils.showKeyboard(getActivity(), passwordEdit);

        emailEdit.setOnFocusChangeListener(this::onEmailFocusChanged);
    }

    /**
     * The edited address is only pushed to the helper when focus leaves the field, not on every
     * keystroke.
     */
    private void onEmailFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            email = emailEdit.getText().toString();
            loginHelper.setEmail(email);
        }
    }

    /**
     * The keyboard is forced visible while this screen is active and hidden again in onPause, so
     * other screens don't inherit the mode.
     */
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
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (emailEdit != null) {
            email = emailEdit.getText().toString();
        }
        outState.putString(EMAIL, email);
        outState.putBoolean(EMAIL_VIEW_SHOWN, emailViewShown);
    }

    @OnClick(R.id.signin_button)
    public void signInClicked() {
        loginHelper.attemptLogin();
    }

    @OnClick(R.id.forgot_password)
    public void forgotPasswordClicked() {
        email = emailEdit.getText().toString();
        getParentInterface().showFragment(ResetPasswordFragment.newInstance(email));
    }

    /**
     * Any token subscription still pending from an earlier attempt is disposed first. Otherwise
     * one login could submit twice.
     */
    @Override
    public void onLoginRequested(String emailAddress, String password) {
        setLoading(true);
        if (emailSubscription != null && !emailSubscription.isDisposed()) {
            emailSubscription.dispose();
        }
        loginHelper.setEmail(emailAddress);
        // A LoginJob is only submitted for token values that pass isValidEmail; values that fail
        // the check are dropped without any feedback.
        emailSubscription = loginHelper.observeToken().filter(PasswordLoginFragment::isValidEmail).subscribe(s -> submitLogin(emailAddress, password, s));
    }

    private static boolean isValidEmail(String email) throws Exception {
        return StringUtils.isNotBlank(email);
    }

    private void submitLogin(String emailAddress, String password, String token) throws Exception {
        jobExecuter.execute(new LoginJob(emailAddress, password, token));
    }

    @Override
    public void onFormError() {
        setFieldViewVisibility(View.VISIBLE, View.INVISIBLE);
        almostThere.setText(R.string.oops);
        emailViewShown = true;
    }

    private void setFieldViewVisibility(int emailViewVisibility, int passwordTextViewVisibility) {
        emailLayout.setVisibility(emailViewVisibility);
        enterPasswordToLogIn.setVisibility(passwordTextViewVisibility);
    }

    /**
     * Runs on the main thread because it touches views. It ends the pending token subscription
     * whatever the result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AuthResponseEvent event) {
        if (emailSubscription != null && !emailSubscription.isDisposed()) {
            emailSubscription.dispose();
        }
        setLoading(false);
        if (event.getSuccess()) {
            getParentInterface().showFragment(new SuccessLoginFragment());
        } else {
            onFormError();
            // With no network, a connectivity message is shown instead of the server's message.
            // Otherwise the server message is used when the check passes, else the generic error.
            if (!application.isNetworkAvailable()) {
                AlertUtils.showMessage(getActivity(), getView(), getString(R.string.signup_problem_text_no_connection));
            } else {
                String defaultErrorMessage = getString(R.string.error_signup);
                String errorMessage = StringUtils.isNotBlank(event.getMessage()) ? event.getMessage() : defaultErrorMessage;
                AlertUtils.showMessage(getActivity(), getView(), errorMessage);
            }
        }
    }

    /**
     * The button label is cleared while loading so the loading view shows in its place.
     */
    private void setLoading(boolean loading) {
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        signInBtn.setText(loading ? "" : getString(R.string.signin));
    }
}
