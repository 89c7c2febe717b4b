package com.veltaren.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.veltaren.android.activity.LoginBaseActivity;
import com.veltaren.android.login.FragmentParentInterface;
import com.veltaren.android.login.LoginFragment;

/**
 * The login screen: email login, sign-up, password reset and social sign-in, one fragment at a
 * time in one container.
 */
public class LoginActivity extends LoginBaseActivity implements FragmentParentInterface, LoginFragment.LoginInterface {

    /**
     * Key of the Intent extra that carries the screen to open after login. createIntent writes it
     * and onCreate reads it.
     */
    private static final String NEXT_ACTIVITY_KEY = "next_activity";

    private View loadingView;

    public static Intent createIntent(Context context, Intent nextIntent) {
        return new Intent(context, LoginActivity.class).putExtra(NEXT_ACTIVITY_KEY, nextIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the activity was started without createIntent, as LogoutActivity does.
        nextIntent = getIntent().getParcelableExtra(NEXT_ACTIVITY_KEY);
        // After a recreation the fragment manager restores the shown fragment itself. Adding one
        // here as well would stack a second LoginFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_container, new LoginFragment(), LoginFragment.class.getSimpleName())
                    .commit();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_container;
    }

    @Override
    protected void bindViews() {
        loadingView = findViewById(R.id.loading_view);
    }

    @Override
    protected void showProgress(boolean show) {
        // bindViews must have run first, because loadingView is null until then.
        loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openFragment(Fragment fragment) {
        // Each opened fragment goes on the back stack under its class name, so Back returns to the
        // one before it. The first LoginFragment is not on the stack, so Back from it leaves the
        // screen.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_container, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    @Override
    public void showFragment(Fragment fragment) {
        openFragment(fragment);
    }

    @Override
    public void loginWithGoogle() {
        googleLogin(false);
    }

    @Override
    public void loginWithFacebook() {
        facebookLogin();
    }
}
