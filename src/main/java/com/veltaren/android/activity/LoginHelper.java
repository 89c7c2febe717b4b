package com.veltaren.android.activity;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.helper.SignUpHelper;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.AlertUtils;
import com.veltaren.android.util.DisplayUtils;
import com.veltaren.android.util.LeanplumVariables;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.util.Utils;

import io.reactivex.Observable;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class LoginHelper extends SignUpHelper implements TextView.OnEditorActionListener {

    public interface LoginHelperInterface {
        void onLoginRequested(String username, String password);
        void onFormError();
    }

    @Inject SecurePreferences securePreferences;

    private LoginHelperInterface loginListener;

    public LoginHelper(Activity activity, EditText emailField, EditText passwordField, View relativeLayout) {
        // The superclass gets null for the username field and the checkbox, so only the email and
        // password fields take part in login.
        super(activity, null, emailField, passwordField, null, relativeLayout, "login");

        // Injection runs inside the constructor, so securePreferences is usable from the next
        // lines on; reading it before this call would throw.
        UdemyApplication.getInstance().getAppComponent().inject(this);

        passwordField.setOnEditorActionListener(this);

        String deeplinkEmail = securePreferences.getString("deeplink_user_email");
        // A prefilled email is used once and then removed, so later openings of the form start
        // empty.
        if (StringUtils.isNotBlank(deeplinkEmail)) {
            emailField.setText(deeplinkEmail);
            securePreferences.remove("deeplink_user_email");
        }
    }

    private String getResourceString(int id) {
        return this.application.getString(id);
    }

    public void attemptLogin() {
        boolean leanplumLoginTest = LeanplumVariables.isSignUpTest;
        // Offline attempts stop here without validating or touching field errors.
        if (!this.application.isOnline()) {
            if (leanplumLoginTest) {
                Utils.hideKeyboard(this.activity);
                AlertUtils.showMessage(this.activity, this.activity.getWindow().getDecorView().getRootView(), getResourceString(R.string.login_problem_text_no_connection));
            } else {
                new AlertDialog.Builder(this.activity).setTitle(getResourceString(R.string.warning))
                        .setMessage(getResourceString(R.string.login_problem_text_no_connection))
                        .setPositiveButton(R.string.ok, null)
                        .show();
            }
            return;
        }

        // Reset errors.
        this.passwordLayout.setErrorEnabled(false);
        this.confirmPasswordLayout.setErrorEnabled(false);

        // Store values at the time of the login attempt.
        String email = this.passwordField.getText().toString();
        String password = this.confirmPasswordField.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Check for a valid password.
        if (StringUtils.isBlank(password)) {
            showError(getResourceString(R.string.error_field_required), this.confirmPasswordLayout);
            focusView = this.confirmPasswordField;
            cancel = true;
        } else if (password.trim().length() < 2) {
            showError(getResourceString(R.string.error_short_pass), this.confirmPasswordLayout);
            focusView = this.confirmPasswordField;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
            return;
        }

        // Check for a valid email address.
        if (StringUtils.isBlank(email)) {
            // onFormError is sent only for email errors, never for password errors; loginListener
            // must be set before this point.
            this.loginListener.onFormError();
            showError(getResourceString(R.string.error_field_required), this.passwordLayout);
            focusView = this.passwordField;
            cancel = true;
        } else if (email.trim().length() < 2) {
            this.loginListener.onFormError();
            showError(getResourceString(R.string.error_short_email), this.passwordLayout);
            focusView = this.passwordField;
            cancel = true;
        } else if (!DisplayUtils.isValidEmail(email.trim())) {
            this.loginListener.onFormError();
            showError(getResourceString(R.string.error_field_required), this.passwordLayout);
            focusView = this.passwordField;
            cancel = true;
        }

        if (cancel) {
            // Don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Everything is good.
            Utils.hideKeyboard(this.activity);
            // The untrimmed email and password are passed on even though the checks used trimmed
            // values.
            this.loginListener.onLoginRequested(email, password);
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int id, KeyEvent event) {
        // Fires for the layout's login action id, 0, or 6, and consumes the event so the keyboard
        // default is skipped.
        if (id == R.id.login || id == 0 || id == 6) {
            attemptLogin();
            return true;
        }
        return false;
    }

    /**
     * The login token is worked out from the email, as the sign-up helper hashes its input.
     */
    public void setEmail(String email) {
        submitInput(email);
    }

    /**
     * The token of the last email set; empty while it is being worked out.
     */
    public Observable<String> observeToken() {
        return getHashSubject();
    }

    public void setLoginListener(LoginHelperInterface loginListener) {
        this.loginListener = loginListener;
    }
}
