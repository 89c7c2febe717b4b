package com.veltaren.android.login;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltaren.android.legacy.R;

/**
 * Binds the views of CreateEmailAccountFragment and routes clicks on create_account and login to
 * its onClick.
 */
public class CreateEmailAccountFragment_ViewBinding implements Unbinder {
    private CreateEmailAccountFragment target;

    private View createAccountView;
    private View loginView;

    public CreateEmailAccountFragment_ViewBinding(final CreateEmailAccountFragment target, View source) {
        this.target = target;

        View view;
        // Every lookup is required, so a layout without one of these ids fails at bind time, with
        // the field name in the message.
        target.usernameInput = (TextInputLayout) Utils.findRequiredViewAsType(source, R.id.username_layout, "field 'usernameInput'", TextInputLayout.class);
        target.emailInput = (TextInputLayout) Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailInput'", TextInputLayout.class);
        target.passwordInput = (TextInputLayout) Utils.findRequiredViewAsType(source, R.id.password_layout, "field 'passwordInput'", TextInputLayout.class);
        target.usernameEdit = (EditText) Utils.findRequiredViewAsType(source, R.id.username_edit, "field 'usernameEdit'", EditText.class);
        target.emailEdit = (EditText) Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", EditText.class);
        target.passwordEdit = (EditText) Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'passwordEdit'", EditText.class);
        // The same view serves both as the createAccountBtn field and as a click source, so its
        // reference is kept to clear the listener in unbind.
        view = Utils.findRequiredView(source, R.id.create_account, "field 'createAccountBtn' and method 'onClick'");
        target.createAccountBtn = (Button) Utils.castView(view, R.id.create_account, "field 'createAccountBtn'", Button.class);
        createAccountView = view;
        // The debouncing listener drops rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
        target.emailMeCheckBox = (CheckBox) Utils.findRequiredViewAsType(source, R.id.email_me_check_box, "field 'emailMeCheckBox'", CheckBox.class);
        target.linearLayout = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.create_account_linear_layout, "field 'linearLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CreateEmailAccountFragment target = this.target;
        // A second call to unbind throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.usernameInput = null;
        target.emailInput = null;
        target.passwordInput = null;
        target.usernameEdit = null;
        target.emailEdit = null;
        target.passwordEdit = null;
        target.createAccountBtn = null;
        target.loadingView = null;
        target.emailMeCheckBox = null;
        target.linearLayout = null;

        // Listeners are removed so the views no longer hold the fragment after unbinding.
        createAccountView.setOnClickListener(null);
        createAccountView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
