package com.veltaren.android.login;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.RegisterHelper;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.event.AuthResponseEvent;
import com.veltaren.android.event.EmailOptInEvent;
import com.veltaren.android.job.EmailOptInJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.SignupJob;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.AlertUtils;
import com.veltaren.android.util.Utils;

import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.apache.commons.lang3.e;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This is the fragment that is shown when a user is creating a new account with email.
 */
public class CreateEmailAccountFragment extends DependentFragment implements RegisterHelper.RegisterHelperInterface {
    @Inject
    protected UdemyAPI20.UdemyAPI20Client apiClient;

    @Inject
    protected JobExecuter jobExecuter;

    @Inject
    protected UdemyApplication application;

    @BindView(R.id.username_layout)
    protected TextInputLayout usernameInput;

    @BindView(R.id.email_layout)
    protected TextInputLayout emailInput;

    @BindView(R.id.password_layout)
    protected TextInputLayout passwordInput;

    @BindView(R.id.username_edit)
    protected EditText usernameEdit;

    @BindView(R.id.email_edit)
    protected EditText emailEdit;

    @BindView(R.id.password_edit)
    protected EditText passwordEdit;

    @BindView(R.id.create_account)
    protected Button createAccountBtn;

    @BindView(R.id.loading_view)
    protected View loadingView;

    @BindView(R.id.email_me_check_box)
    protected CheckBox emailMeCheckBox;

    @BindView(R.id.create_account_linear_layout)
    LinearLayout linearLayout;
    private Disposable subscription;
    private RegisterHelper registerHelper;

    public CreateEmailAccountFragment() {
        // Injection runs here in the constructor and again in onViewCreated, so the injected
        // fields are set before any lifecycle callback and are then replaced with fresh provider
        // values once the view exists.
        UdemyApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_create_email_account, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UdemyApplication.getInstance().getAppComponent().inject(this);

        // The helper needs the bound views, so it can only be built after super.onViewCreated has
        // run ButterKnife.bind; building it earlier would hand it null views.
        registerHelper = new RegisterHelper(getActivity(), usernameEdit, emailEdit, passwordEdit, emailMeCheckBox, createAccountBtn);
        registerHelper.setRegisterListener(this);
        registerHelper.setInputLayouts(usernameInput, emailInput, passwordInput);


        // Offset the content by the top of the visible window frame
        int visibleTop = getVisibleTop();
        // The visible frame's top is added to the existing top padding, so content starts below
        // whatever covers the top of the window; the other three paddings are kept as they are.
        linearLayout.setPadding(linearLayout.getPaddingLeft(), visibleTop + linearLayout.getPaddingTop(), linearLayout.getPaddingRight(), linearLayout.getPaddingBottom());
        //Requests the email opt-in setting that is later applied to emailMeCheckBox
        jobExecuter.addJob(new EmailOptInJob());

        emailEdit.setOnFocusChangeListener((v, hasFocus) -> CreateEmailAccountFragment.this.onEmailFocusChanged(v, hasFocus));
    }

    /**
     * Leaving the email field hands its current text to the helper, so the hash subject can have a
     * value before sign-up is pressed.
     */
    private void onEmailFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            registerHelper.submitInput(emailEdit.getText().toString());
        }

    }

    /**
     * Interface Implementations
     */

    @Override
    @OnClick({R.id.create_account, R.id.login})
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.create_account) {
            registerHelper.attemptSignUp();
        } else if (id == R.id.login) {
            getParentInterface().showFragment(new EmailLoginFragment());
        }
    }

    private void setLoading(boolean show) {
        loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
        // The label is cleared while loading so the loading view shows alone over the button, and
        // it is restored from the string resource afterwards.
        createAccountBtn.setText(show ? "" : getString(R.string.create_account));
    }

    @Override
    public void onSignUpRequested(String name, String email, String password, boolean emailMe) {
        setLoading(true);
        // Any earlier pending subscription is disposed first, so repeated taps never queue more
        // than one SignupJob from stale hash emissions.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        // The email is submitted before subscribing, and only hash values that pass isValidEmail
        // reach submitSignup.
        registerHelper.submitInput(email);
        subscription = registerHelper.getHashSubject().filter(CreateEmailAccountFragment::isValidEmail).take(1).subscribe(hash -> {
            submitSignup(name, email, password, emailMe, hash);
        });
    }

    private static boolean isValidEmail(String value) throws Exception {
        return e.d(value);
    }

    private void submitSignup(final String name, final String email, final String password, boolean emailMe, final String hash) throws Exception {
        jobExecuter.addJob(new SignupJob(name, email, password, emailMe, hash));
    }

    /**
     * Event listeners
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AuthResponseEvent responseEvent) {
        // Loading is turned off for every auth response, success or failure, so the button label
        // always comes back.
        setLoading(false);
        if (responseEvent.getSuccess()) {
            getParentInterface().showFragment(new SuccessLoginFragment());
        } else {
            // A lost connection is reported first; the new-user dialog and the server message are
            // only shown when online.
            if (!application.isOnline()) {
                AlertUtils.showMessage(getActivity(), getView(), getString(R.string.signup_problem_text_no_connection));
            } else if (responseEvent.getNewUser()) {
                AlertUtils.showDialog(getContext(), 0, R.string.ufb_email_message, R.string.open_play_store, R.string.cancel, this::openUdemyForBusinessApp);
            } else {
                String errorString = getString(R.string.error_signup);
                // The server message is used only when it passes e.d; otherwise the generic
                // sign-up error string is shown.
                String alertString = e.d(responseEvent.getMessage()) ? responseEvent.getMessage() : errorString;
                AlertUtils.showMessage(getActivity(), getView(), alertString);
            }
        }
    }

    private void openUdemyForBusinessApp(DialogInterface dialog, int which) {
        // The dialog callback can run after the fragment is detached, when getContext returns
        // null, so the Play Store is opened only while attached.
        if (getContext() != null) {
            Utils.openPlayStore(getContext(), "com.veltaren.android.ufb");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmailOptInEvent emailOptInEvent) {
        // The event and its opt-in value may both be null; the checkbox keeps its current state
        // unless a value is present.
        if (emailOptInEvent != null && emailOptInEvent.getEmailOptIn() != null) {
            emailMeCheckBox.setChecked(emailOptInEvent.getEmailOptIn().getEmailOptIn());
        }
    }

    /**
     * Lifecycle overrides
     */
    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is forced visible while this screen is resumed and hidden again in onPause,
        // so the two modes must stay paired.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }


    @Override
    public void onPause() {
        super.onPause();
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Utils.hideKeyboard(getActivity(), passwordEdit);
    }

    /**
     * Returns 0 when there is no activity or window, which leaves the original top padding
     * unchanged.
     */
    private int getVisibleTop() {
        if (getActivity() != null && getActivity().getWindow() != null) {
            Rect r = new Rect();
            View contentView = getActivity().getWindow().getDecorView();
            contentView.getWindowVisibleDisplayFrame(r);
            return r.top;
        }
        return 0;
    }

}
