package com.veltaren.android.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.veltaren.android.R;
import com.veltaren.android.event.PermissionGrantedEvent;
import com.veltaren.android.util.Utils;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Entry login screen. Email login and sign-up open child fragments through the parent interface,
 * while Google and Facebook sign-in go to the hosting activity.
 */
public class LoginFragment extends DependentFragment {
    @Bind(R.id.create_account) protected TextView createAccount;
    private LoginInterface loginInterface;

    public interface LoginInterface{
        void loginWithGoogle();
        void loginWithFacebook();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hosting activity must implement LoginInterface, or this cast throws
        // ClassCastException on attach.
        loginInterface = (LoginInterface) getActivity();
    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_login_lp, container, false);
    }

    @Override
    protected void viewCreated(View rootView, Bundle savedInstanceState){
        super.viewCreated(rootView, savedInstanceState);
        // The two strings are joined with a space. The create_an_account part is passed again as
        // the text that gets the white span.
        String newHereString = getString(R.string.new_here) + " " + getString(R.string.create_an_account);
        createAccount.setText(Utils.setSpan(newHereString, getString(R.string.create_an_account),
                new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.white))));
    }

    @OnClick(R.id.create_account)
    public void createAccountClicked(){
        getParentInterface().openFragment(new CreateAccountFragment());
    }

    @OnClick(R.id.login_with_email)
    public void loginWithEmailClicked(){
        getParentInterface().openFragment(new EmailLoginFragment());
    }

    @OnClick(R.id.google_sign_in)
    public void googleClicked(){
        loginInterface.loginWithGoogle();
    }

    @OnClick(R.id.facebook_sign_in)
    public void facebookClicked(){
        loginInterface.loginWithFacebook();
    }

    @OnClick(R.id.terms_of_service)
    public void termsOfServiceClicked(){
        // startActivity throws ActivityNotFoundException if no installed app handles ACTION_VIEW
        // for this URI.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.courses.example/terms/?display_type=embed ")));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PermissionGrantedEvent permissionGrantedEvent){
        // Only a granted GET_ACCOUNTS permission starts Google sign-in. A blank or different
        // permission is ignored.
        if(StringUtils.isNotBlank(permissionGrantedEvent.getPermission()) && permissionGrantedEvent.getPermission().equals(Manifest.permission.GET_ACCOUNTS)){
            loginInterface.loginWithGoogle();
        }
    }

}
