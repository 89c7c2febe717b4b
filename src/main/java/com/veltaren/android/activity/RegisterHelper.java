package com.veltaren.android.activity;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.SignUpHelper;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.AlertUtils;
import com.veltaren.android.util.LeanplumVariables;
import com.veltaren.android.util.Utils;

import org.apache.commons.lang3.StringUtils;

public class RegisterHelper extends SignUpHelper implements TextView.OnEditorActionListener {

    public interface RegisterHelperInterface {
        void onSignUpRequested(String name, String email, String password, boolean subscribe);
    }

    private RegisterHelperInterface listener;

    public RegisterHelper(Activity activity, EditText usernameField, EditText emailField,
                          EditText password, CheckBox newsletter, Button registerButton) {
        // The superclass slots are shifted: emailField holds the username field, passwordField the
        // email field, confirmPasswordField the password field.
        super(activity, usernameField, emailField, password, newsletter, registerButton, "createuser");
        // Only the password field triggers sign-up from the keyboard action.
        this.confirmPasswordField.setOnEditorActionListener(this);
    }

    private String getResourceString(int id) {
        return this.application.getString(id);
    }

    public void attemptSignUp() {
        if (!this.application.isOnline()) {
            if (LeanplumVariables.isSignUpTest) {
                Utils.hideKeyboard(this.activity);
                AlertUtils.showMessage(this.activity, this.activity.getWindow().getDecorView().getRootView(), getResourceString(R.string.signup_problem_text_no_connection));
            } else {
                new AlertDialog.Builder(this.activity)
                        .setTitle(getResourceString(R.string.warning))
                        .setMessage(getResourceString(R.string.signup_problem_text_no_connection))
                        .setPositiveButton(R.string.ok, null)
                        .show();
            }
            return;
        }

        // The click is tracked only when online, before any validation, so invalid forms are
        // counted too.
        this.application.trackEvent("Signup Button Click", new SimpleNameValuePair[]{Constants.SIGNUP_EVENT_PROPERTY});

        // Reset errors.
        this.emailLayout.setErrorEnabled(false);
        this.passwordLayout.setErrorEnabled(false);
        this.confirmPasswordLayout.setErrorEnabled(false);

        // Store values at the time of the login attempt.
        String email = this.passwordField.getText().toString();
        String password = this.confirmPasswordField.getText().toString();
        String username = this.emailField.getText().toString();
        // A null checkbox means no subscription.
        boolean subscribe = this.checkBox != null ? this.checkBox.isChecked() : false;

        boolean cancel = false;
        View focusView = null;

        // All three fields are checked and every error is shown at once; focus goes to the first
        // field with an error, in username, email, password order.
        if (StringUtils.isBlank(username)) {
            showError(getResourceString(R.string.error_field_required), this.emailLayout);
            focusView = this.emailField;
            cancel = true;
        } else if (username.trim().length() < 2) {
            showError(getResourceString(R.string.error_short_name), this.emailLayout);
            focusView = this.emailField;
            cancel = true;
        }

        // Check for a valid email address.
        if (StringUtils.isBlank(email)) {
            showError(getResourceString(R.string.error_field_required), this.passwordLayout);
            focusView = (focusView != null) ? focusView : this.passwordField;
            cancel = true;
        } else if (!email.contains("@") || email.contains(".@") || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            showError(getResourceString(R.string.please_enter_valid_email), this.passwordLayout);
            focusView = (focusView != null) ? focusView : this.passwordField;
            cancel = true;
        } else if (email.trim().length() < 2) {
            showError(getResourceString(R.string.error_short_email), this.passwordLayout);
            focusView = (focusView != null) ? focusView : this.passwordField;
            cancel = true;
        }

        // Check for a valid password.
        if (StringUtils.isBlank(password)) {
            showError(getResourceString(R.string.error_field_required), this.confirmPasswordLayout);
            if (focusView == null) {
                focusView = this.confirmPasswordField;
            }
            cancel = true;
        } else if (password.length() < 6) {
            showError(getResourceString(R.string.error_short_pass), this.confirmPasswordLayout);
            if (focusView == null) {
                focusView = this.confirmPasswordField;
            }
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Everything is good.
            Utils.hideKeyboard(this.activity);
            // listener must be set before a valid submission, or this throws.
            this.listener.onSignUpRequested(username, email, password, subscribe);
        }
    }

    @Override
    public boolean onEditorAction(TextView textView, int id, KeyEvent event) {
        if (id == R.id.login || id == 0 || id == 6) {
            attemptSignUp();
            return true;
        }
        return false;
    }

    public void setRegisterListener(RegisterHelperInterface listener) {
        this.listener = listener;
    }
}
