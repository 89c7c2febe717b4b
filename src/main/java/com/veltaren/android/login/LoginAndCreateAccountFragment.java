package com.veltaren.android.login;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.OnClick;

import com.veltaren.android.legacy.R;
import com.veltaren.android.subview.CustomImageButton;
import com.veltaren.android.util.AlertUtils;
import com.veltaren.android.util.Utils;

/**
 * One screen used for both login and sign-up; the Type read from the arguments picks the titles
 * and what the links do.
 */
public class LoginAndCreateAccountFragment extends DependentFragment {

    private Type type;
    private LoginInterface loginInterface;

    public static LoginAndCreateAccountFragment newLoginFragment() {
        return newInstance(Type.LOGIN);
    }

    public static LoginAndCreateAccountFragment newCreateAccountFragment() {
        return newInstance(Type.CREATE_ACCOUNT);
    }

    private static LoginAndCreateAccountFragment newInstance(Type type) {
        Bundle args = new Bundle();
        LoginAndCreateAccountFragment fragment = new LoginAndCreateAccountFragment();
        // The type is stored in the arguments, so it is restored with the fragment when it is
        // recreated.
        args.putSerializable("key_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This cast throws ClassCastException if the host activity does not implement
        // LoginInterface.
        loginInterface = (LoginInterface) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null only for instances built through newInstance; a fragment
        // created directly would fail here.
        type = (Type) getArguments().getSerializable("key_type");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
       return layoutInflater.inflate(R.layout.activity_login_lp, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout's default text is for login; only the create-account variant relabels the
        // buttons and the title.
        if(type == Type.CREATE_ACCOUNT) {
            CustomImageButton loginWithEmail = (CustomImageButton) view.findViewById(R.id.login_with_email);
            CustomImageButton facebookSignIn = (CustomImageButton) view.findViewById(R.id.facebook_sign_in);
            CustomImageButton googleSignIn = (CustomImageButton) view.findViewById(R.id.google_sign_in);
            TextView title = (TextView) view.findViewById(R.id.title);
            loginWithEmail.setTitle(R.string.signup_with_email);
            facebookSignIn.setTitle(R.string.action_sign_up_facebook);
            googleSignIn.setTitle(R.string.signup_with_google);
            title.setText(R.string.create_an_account);
            /**
             * If we're creating an account, "Have an account?" is the main text, then "Sign in" is styled distinctly
             */

            String text = getString(R.string.have_account) + " " + getString(R.string.signin);
            TypefaceSpan boldTypefaceSpan = new TypefaceSpan("sans-serif-medium");
            TextView createAccountOrSignIn = (TextView) view.findViewById(R.id.create_account_or_sign_in);
            // Only the sign-in part of the joined text gets the medium typeface and white colour.
            createAccountOrSignIn.setText(Utils.applySpans(text, getString(R.string.signin), boldTypefaceSpan, new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.white))));
        } else {
            /**
             * If we're signing in, "New Here?" is the main text, then "Create an account" is styled distinctly
             */
            String text = getString(R.string.new_here) + " " + getString(R.string.create_an_account);
            TypefaceSpan boldTypefaceSpan = new TypefaceSpan("sans-serif-medium");
            TextView createAccountOrSignIn = (TextView) view.findViewById(R.id.create_account_or_sign_in);
            createAccountOrSignIn.setText(Utils.applySpans(text, getString(R.string.create_an_account), boldTypefaceSpan, new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.white))));
        }
    }


    @OnClick(R.id.create_account_or_sign_in)
    public void createAccountClicked() {
        if (type == Type.CREATE_ACCOUNT) {
            // In create-account mode this screen was reached from login, so the link goes back
            // instead of pushing another fragment.
            getFragmentManager().popBackStack();
        } else {
            LoginAndCreateAccountFragment newFrag = LoginAndCreateAccountFragment.newCreateAccountFragment();
            getParentInterface().showFragment(newFrag);
        }
    }

    @OnClick(R.id.login_with_email)
    public void loginWithEmailClicked() {
        if(type == Type.CREATE_ACCOUNT) {
            getParentInterface().showFragment(new CreateAccountFragment());
        } else {
            getParentInterface().showFragment(new EmailLoginFragment());
        }
    }

    @OnClick(R.id.google_sign_in)
    public void googleClicked() {
        loginInterface.startGoogleSignIn(false);
    }

    @OnClick(R.id.facebook_sign_in)
    public void facebookClicked() {
        loginInterface.startFacebookSignIn();
    }


    @OnClick(R.id.terms_of_service)
    public void termsOfServiceClicked() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.courses.example/terms/?display_type=embed"));
        // Checks that an activity can handle the link before starting it, since startActivity
        // throws when nothing resolves; otherwise an alert is shown.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            AlertUtils.showAlert(getActivity(), R.string.no_browser_found_for_web_link);
        }
    }

    enum Type {
        LOGIN, CREATE_ACCOUNT
    }

    public interface LoginInterface {
        void startGoogleSignIn(boolean handleForbiddenError);

        void startFacebookSignIn();
    }
}
