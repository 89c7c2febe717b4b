package com.veltaren.android.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.veltaren.android.LoginActivityLP;
import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.MainActivity;
import com.veltaren.android.event.ResetPasswordEvent;
import com.veltaren.android.job.FacebookPostUserIdJob;
import com.veltaren.android.job.GetJul2016ToSStatusJob;
import com.veltaren.android.job.JobExecuter;
import com.veltaren.android.job.PostForgotPasswordJob;
import com.veltaren.android.util.AlertUtils;
import com.veltaren.android.util.Utils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shown after a reset mail is sent. From here the user can resend the mail, go to sign-in, or
 * continue to browse.
 */
public class SuccessResetPasswordFragment extends DependentFragment {
    @Bind(R.id.loading_view) protected View loadingView;
    @Bind(R.id.check_mark) protected View checkMarkView;
    @Bind(R.id.send_it_again) protected TextView sendItAgainTxt;
    @Bind(R.id.we_have_sent_a_link) protected TextView weSentALinkTxt;
    @Inject protected UdemyApplication udemyApplication;
    @Inject protected JobExecuter jobExecuter;
    private String email;

    /**
     * The email travels in the arguments Bundle, because a fragment recreated by the system keeps
     * its arguments but not its constructor state.
     */
    public static Fragment createInstance(String email){
        Fragment successResetPasswordFragment = new SuccessResetPasswordFragment();
        Bundle data = new Bundle();
        data.putString("email", email);
        successResetPasswordFragment.setArguments(data);
        return successResetPasswordFragment;
    }

    /**
     * The system recreates fragments through this no-argument constructor, so injection has to
     * happen here as well.
     */
    public SuccessResetPasswordFragment (){
        UdemyApplication.getInstance().getObjectGraph().inject(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Saved state takes priority over the arguments. If the fragment was not built through
        // createInstance, getArguments() is null here.
        if(savedInstanceState != null){
            email = savedInstanceState.getString("email");
        }else{
            email = getArguments().getString("email");
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState){
        super.onSaveInstanceState(outState);
        outState.putString("email", email);
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                   @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.successful_reset_password, container, false);
    }

    @Override
    protected void viewCreated(View rootView, Bundle savedInstanceState){
        super.viewCreated(rootView, savedInstanceState);
        String didntGetItString = getString(R.string.didnt_get_it) + " " + getString(R.string.send_it_again);
        sendItAgainTxt.setText(Utils.setSpan(didntGetItString, getString(R.string.send_it_again),
                new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.white))));
        // The email fills the placeholder in we_have_sent_a_link_arg.
        weSentALinkTxt.setText(getString(R.string.we_have_sent_a_link_arg, email));
    }

    @OnClick(R.id.send_it_again)
    public void resetPasswordClicked(){
        // The check mark is hidden until a ResetPasswordEvent ends the loading state.
        setLoading(true);
        jobExecuter.addJob(new PostForgotPasswordJob(email));
    }

    @OnClick(R.id.signin_button)
    public void signInClicked(){
        startActivity(new Intent(getActivity(), LoginActivityLP.class));
    }

    @OnClick(R.id.browse_button)
    public void browseClicked(){
        udemyApplication.onLogin();
        jobExecuter.addJob(new FacebookPostUserIdJob());
        jobExecuter.addJob(new GetJul2016ToSStatusJob(2000));
        Intent loginIntent = new Intent(getActivity(), MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing MainActivity in the task.
        // finish() takes this screen's activity off the back stack.
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(loginIntent);
        getActivity().finish();
    }

    /**
     * Any ResetPasswordEvent ends loading; a refused request shows its error and no check mark.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ResetPasswordEvent resetPasswordEvent){
        setLoading(false);
        if (!resetPasswordEvent.getSuccess()) {
            checkMarkView.setVisibility(View.GONE);
            AlertUtils.showSnackbarError(getActivity(), getView(), getString(R.string.generic_auth_error));
        }
    }


    /**
     * The loading view and the check mark are never visible at the same time.
     */
    private void setLoading(boolean loading){
        loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        checkMarkView.setVisibility(loading ? View.GONE : View.VISIBLE);
    }
}
