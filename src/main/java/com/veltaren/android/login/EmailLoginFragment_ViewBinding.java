package com.veltaren.android.login;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltaren.android.legacy.R;

/**
 * Binds the email field and its layout, and sends taps on nextBtn to emailLoginClicked.
 */
public class EmailLoginFragment_ViewBinding implements Unbinder {
    private EmailLoginFragment target;

    private View nextBtnView;

    public EmailLoginFragment_ViewBinding(final EmailLoginFragment target, View source) {
        this.target = target;

        View view;
        target.emailEdit = (EditText) Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'emailEdit'", EditText.class);
        target.emailLayout = (TextInputLayout) Utils.findRequiredViewAsType(source, R.id.email_layout, "field 'emailLayout'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.nextBtn, "method 'emailLoginClicked'");
        nextBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.emailLoginClicked();
            }
        });
    }

    @Override
    public void unbind() {
        EmailLoginFragment target = this.target;
        // Unbinding twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailEdit = null;
        target.emailLayout = null;

        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
    }
}
