package com.veltaren.android.login;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.RegisterHelper;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.event.AuthResponseEvent;
import com.veltaren.android.event.EmailOptInEvent;
import com.veltaren.android.job.EmailOptInJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.ResetReminderNotificationsJob;
import com.veltaren.android.job.SignupJob;
import com.veltaren.android.util.AlertUtils;
import com.veltaren.android.util.Utils;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sign-up screen. RegisterHelper checks the fields and calls back onSignUpRequested. The sign-up
 * result arrives later as an AuthResponseEvent on the event bus.
 */
public class CreateAccountFragment extends DependentFragment implements RegisterHelper.RegisterHelperInterface {

    @Inject protected UdemyAPI20.UdemyAPI20Client udemyAPI20Client;
    @Inject protected UdemyApplication udemyApplication;
    @Inject protected JobExecuter jobExecuter;

    @Bind(R.id.username_layout) protected TextInputLayout usernameInput;
    @Bind(R.id.email_layout) protected TextInputLayout emailInput;
    @Bind(R.id.password_layout) protected TextInputLayout passwordInput;
    @Bind(R.id.username_edit) protected EditText usernameEdit;
    @Bind(R.id.email_edit) protected EditText emailEdit;
    @Bind(R.id.password_edit) protected EditText passwordEdit;
    @Bind(R.id.create_account) protected Button createAccountBtn;
    @Bind(R.id.email_me_check_box) protected CheckBox emailMeCheckBox;
    @Bind(R.id.loading_view) protected View loadingView;
    @Bind(R.id.placeholder_space) protected View placeholderSpace;
    private RegisterHelper registerHelper;

    public CreateAccountFragment(){
        UdemyApplication.getInstance().getObjectGraph().inject(this);
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.create_account, container, false);
    }

    @Override
    protected void viewCreated(View rootView, Bundle savedInstanceState){
        super.viewCreated(rootView, savedInstanceState);
        UdemyApplication.getInstance().getObjectGraph().inject(this);
        // The helper holds the bound views, so it has to be built after super.viewCreated, not in
        // the constructor.
        registerHelper = new RegisterHelper(getActivity(), usernameEdit, emailEdit, passwordEdit,
                emailMeCheckBox, createAccountBtn);
        registerHelper.setRegisterListener(this);
        registerHelper.setInputLayouts(usernameInput, emailInput, passwordInput);
        if(udemyApplication.isTablet()){
            placeholderSpace.setVisibility(View.GONE);
        }
        // This job's result comes back as EmailOptInEvent, which pre-sets the opt-in checkbox.
        jobExecuter.addJob(new EmailOptInJob());
    }

    @Override @OnClick({R.id.create_account, R.id.login})
    public void onClick(View view) {
        super.onClick(view);
        if(view.getId() == R.id.create_account){
            registerHelper.attemptSignUp();
        }else if(view.getId() == R.id.login){
            getParentInterface().openFragment(new EmailLoginFragment());
        }
    }

    /**
     * The loading view and the button label switch together. The label is empty while loading and
     * is restored from R.string.create_account afterwards.
     */
    private void setLoading(boolean loading){
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        createAccountBtn.setText(loading ? "" : getString(R.string.create_account));
    }

    /**
     * Called through RegisterHelperInterface. The loading state stays on until an
     * AuthResponseEvent arrives.
     */
    @Override
    public void onSignUpRequested(String username, String email, String password, boolean emailOptIn) {
        setLoading(true);
        jobExecuter.addJob(new SignupJob(email, password, username, emailOptIn, null));

    }

    /**
     * Every AuthResponseEvent ends the loading state, whether it succeeded or failed. A failure
     * shows the no-connection message first, ahead of any server error text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AuthResponseEvent authResponseEvent){
        setLoading(false);
        if(authResponseEvent.getSuccess()){
            getParentInterface().openFragment(new SuccessLoginFragment());
            jobExecuter.addJob(new ResetReminderNotificationsJob(getActivity()));
        }else{
            if(!udemyApplication.haveNetworkConnection()){
                AlertUtils.showSnackbarError(getActivity(), getView(), getString(R.string.signup_problem_text_no_connection));
            }else {
                String tempString = getString(R.string.error_signup);
                // A null, empty or whitespace-only error string falls back to the generic sign-up
                // error.
                String errorString = StringUtils.isNotBlank(authResponseEvent.getMessage()) ? authResponseEvent.getMessage() : tempString ;
                AlertUtils.showSnackbarError(getActivity(), getView(), errorString);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmailOptInEvent emailOptInEvent){
        // A null event or a null payload leaves the checkbox as the user set it.
        if(emailOptInEvent != null && emailOptInEvent.getEmailOptIn() != null) {
            emailMeCheckBox.setChecked(emailOptInEvent.getEmailOptIn().getEmailOptIn());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is forced visible only while this screen is resumed.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Setting the input mode alone does not close a keyboard that is already open, so it is
        // also dismissed through passwordEdit.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        Utils.hideKeyboard(getActivity(), passwordEdit);
    }
}
