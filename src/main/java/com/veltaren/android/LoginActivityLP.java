package com.veltaren.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.veltaren.android.activity.LoginBaseActivity;
import com.veltaren.android.login.FragmentParentInterface;
import com.veltaren.android.login.LoginAndCreateAccountFragment;
import com.veltaren.android.login.SuccessLoginFragment;
import com.veltaren.android.login.SuccessResetPasswordFragment;

/**
 * Hosts the login screens in one container and lets child fragments receive injection through the
 * fragment injector.
 */
public class LoginActivityLP extends LoginBaseActivity implements FragmentParentInterface,
      LoginAndCreateAccountFragment.LoginInterface {

   /**
    * Extra key under which the intent to open after login is stored; createIntent and onCreate
    * must use the same key.
    */
   private static String nextActivityKey = "next_activity";

   public static Intent createIntent(Context context, Intent nextIntent) {
      Intent intent = new Intent(context, LoginActivityLP.class);
      intent.putExtra(nextActivityKey, nextIntent);
      return intent;
   }

   @Override
   public int getLayoutResId() {
      return com.veltaren.android.legacy.R.layout.fragment_container;
   }

   @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // On recreation the fragment manager restores the existing fragment, so adding the login
      // fragment again would stack a duplicate.
      if (savedInstanceState == null) {
         replaceFragment(LoginAndCreateAccountFragment.newLoginFragment(), false);
      }
      // A missing extra leaves nextIntent null, and completeLogin then falls back to the home
      // intent.
      nextIntent = getIntent().getParcelableExtra(nextActivityKey);
      processNextIntent();
   }

   /**
    * A user who is signed in already goes straight on to the screen that asked for the login.
    */
   private void processNextIntent() {
      if (nextIntent != null && udemyApplication.getLoggedInUser() != null) {
         startActivity(nextIntent);
         finish();
      }
   }

   @Override public void bindViews() {
      ButterKnife.bind(this);
   }

   @Override
   public void startGoogleSignIn(boolean isSignUp) {
      googleLogin(isSignUp);
   }

   @Override
   public void startFacebookSignIn() {
      facebookLogin();
   }

   @Override
   public void showFragment(Fragment fragment) {
      replaceFragment(fragment, true);
   }

   @Override
   public void openFragment(Fragment fragment) {
      replaceFragment(fragment, true);
   }

   /**
    * Only back-stacked transactions get slide animations; the initial fragment appears without
    * animation and is not added to the back stack.
    */
   public void replaceFragment(Fragment fragment, boolean addToBackStack) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      if (addToBackStack) {
         transaction.setCustomAnimations(
            com.veltaren.android.legacy.R.anim.enter_from_right_anim,
            com.veltaren.android.legacy.R.anim.exit_to_left_anim,
            android.R.anim.slide_in_left,
            android.R.anim.slide_out_right);
      }
      // The fragment's simple class name serves as both the tag and the back-stack name, so two
      // fragments of the same class share a tag.
      transaction.replace(com.veltaren.android.legacy.R.id.main_container, fragment, fragment.getClass().getSimpleName());
      if (addToBackStack) {
         transaction.addToBackStack(fragment.getClass().getSimpleName());
      }
      transaction.commit();
   }

   @Override
   public void showProgress(boolean show) {
      // do nothing
   }

   /**
    * Back is ignored while a success screen is showing, so the user cannot return to the login
    * form after finishing.
    */
   @Override
   public void onBackPressed() {
      Fragment curFragment = getSupportFragmentManager().findFragmentById(com.veltaren.android.legacy.R.id.main_container);

      boolean restrictBackPress = curFragment != null && (curFragment instanceof SuccessLoginFragment
         || curFragment instanceof SuccessResetPasswordFragment);

      if (!restrictBackPress) {
         super.onBackPressed();
      }
   }

}
