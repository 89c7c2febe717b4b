package com.veltaren.android.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Menu;
import android.view.WindowManager;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.event.AuthResponseEvent;
import com.veltaren.android.event.SocialAuthResponseEvent;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;
import com.veltaren.android.helper.UserHelper;
import com.veltaren.android.job.FacebookLoginJob;
import com.veltaren.android.job.FacebookPostUserIdJob;
import com.veltaren.android.legacy.R;
import com.veltaren.android.login.SuccessLoginFragment;
import com.veltaren.android.util.AlertUtils;
import com.veltaren.android.util.LeanplumVariables;
import com.veltaren.android.util.UdemyHttpException;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shared base for login screens, handling Google and Facebook sign-in and sending every success
 * through completeLogin.
 */
public abstract class LoginBaseActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks,
      GoogleApiClient.OnConnectionFailedListener, SuccessLoginFragment.OnLoginSuccessListener {

   protected Intent nextIntent;
   /**
    * Only the email scope is requested; the authentication task joins this list into the token
    * scope string.
    */
   protected final List<String> scopes = Collections.singletonList("https://www.googleapis.com/auth/userinfo.email");
   protected boolean pendingSignUp = false;
   protected CallbackManager callbackManager;
   protected boolean loginInProgress;
   protected boolean googleResolutionPending;
   protected AlertDialog dialog;
   protected ConnectionResult connectionResult;
   @Inject protected UserHelper userHelper;
   /**
    * Non-null while a Google authentication runs; authenticateWithGoogle returns early instead of
    * starting a second one.
    */
   private AsyncTask socialAuthTask;
   private GoogleApiClient googleApiClient;

   abstract protected int getLayoutResId();

   abstract protected void showProgress(boolean show);

   abstract protected void bindViews();

   @Override
   public void onCreate(Bundle savedInstanceState) {
      UdemyApplication.getInstance().getObjectGraph().inject(this);
      super.onCreate(savedInstanceState);
      setContentView(getLayoutResId());

      loginInProgress = false;
      getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

      callbackManager = CallbackManager.Factory.create();

      GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build();

      googleApiClient = new GoogleApiClient.Builder(this)
            .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this)
            .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this)
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();

      // Connects once at creation; onConnectionSuspended connects again, and sign-in starts only
      // while the client is connected.
      googleApiClient.connect();

      bindViews();
   }

   @Override
   public void onResume() {
      super.onResume();
      String message = securePreferences.getString("deeplink_needs_logged_in_user_message");
      // The stored message is shown only if non-blank and is removed afterwards, so it appears a
      // single time.
      if (StringUtils.isNotBlank(message)) {
         new AlertDialog.Builder(this).setMessage(message)
            .setPositiveButton(R.string.close, null).show();

         securePreferences.remove("deeplink_needs_logged_in_user_message");
      }
   }

   @Override
   public void onConnectionFailed(ConnectionResult result) {
      showProgress(false);

      // Keep the result for later unless a login is already in progress.
      if (result.hasResolution()) {
         // A result arriving during a login does not replace the stored one.
         if (!loginInProgress) {
            connectionResult = result;
         }
      }
   }

   @Override
   public void onConnected(Bundle connectionHint) {
      L.debug("GoogleApiClient", "onConnected");
   }

   @Override
   public void onConnectionSuspended(int cause) {
      L.debug("GoogleApiClient", "onConnectionSuspended");
      // Attempt to reconnect
      googleApiClient.connect();
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      super.onCreateOptionsMenu(menu);
      return true;
   }

   public void launchGoogleSignIn(int id) {
      // Any earlier Google account is signed out first, so the account picker is shown again.
      if (googleApiClient.isConnected()) {
         Auth.GoogleSignInApi.signOut(googleApiClient);
      }
      startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleApiClient), id);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      dialog = null;
   }

   public boolean googleLogin(boolean isSignUp) {
      udemyApplication.trackEvent("GPlus Login Button Click", Constants.AUTH_EVENT_CATEGORY);
      if (!udemyApplication.isOnline()) {
         new AlertDialog.Builder(this).setMessage(getString(R.string.login_problem_text_no_connection))
            .setPositiveButton(R.string.close, null).show();
      } else {
         // Marked in progress even when the client is not connected; false is then returned and no
         // progress is shown.
         loginInProgress = true;
         if (googleApiClient.isConnected()) {
            showProgress(true);
            // Request code 10 means sign-up and 9 means login; onActivityResult maps them back to
            // the isSignUp flag.
            launchGoogleSignIn(isSignUp ? 10 : 9);
            return true;
         }
      }

      return false;
   }

   public void authenticateWithGoogle(final GoogleSignInResult result, final boolean isSignUp) {
      if (socialAuthTask != null) {
         return;
      }

      socialAuthTask = new AsyncTask<Void, Void, SocialAuthResponseEvent>() {
         Integer requestCode;
         Intent recoveryIntent;

         protected SocialAuthResponseEvent authenticate(Void... noargs) {
            String scope = String.format("oauth2:" + TextUtils.join(" ", scopes));
            // Starts as failure and changes to 0 only when a token is obtained and the server
            // login succeeds; every caught exception keeps 1.
            int resultCode = 1;

            try {

               // This runs on a background thread, which has no looper unless one is prepared
               // here.
               if (Constants.PREPARE_LOOPER) {
                  Looper.prepare();
               }

               Bundle appActivities = new Bundle();
               appActivities.putString("access_type", "offline");
               String token = GoogleAuthUtil.getToken(LoginBaseActivity.this, result.getSignInAccount().getEmail(), scope, appActivities);
               if (token != null) {
                  boolean success = userHelper.loginWithGoogleToken(token, isSignUp);
                  if (success) {
                     resultCode = 0;
                  }
               }
            } catch (IOException e) {
               L.logException(e);
            } catch (UserRecoverableAuthException e) {
               L.logException(e);
               // Recovery details are kept and launched when the task finishes, instead of the
               // generic failure dialog.
               recoveryIntent = e.getIntent();
               requestCode = 9001;
            } catch (GoogleAuthException e) {
               L.logException(e);
            } catch (UdemyHttpException e) {
               L.logException(e);
               // This server message is mapped to code 3, which shows the email-not-found dialog
               // instead of the generic error.
               if (e.getErrorMessage().contains("User with given social account's email cannot be found.")) {
                  return new SocialAuthResponseEvent(3);
               }
            } catch (Throwable throwable) {
               L.logException(throwable);
            }
            return new SocialAuthResponseEvent(resultCode);
         }

         @Override
         protected SocialAuthResponseEvent doInBackground(Void... args) {
            return authenticate(args);
         }

         protected void onAuthResult(SocialAuthResponseEvent event) {
            // Cleared first so another Google sign-in can start whatever the outcome.
            socialAuthTask = null;
            if (event.getResultCode() == 0) {
               onLoginSuccess();
            } else if (recoveryIntent != null) {
               showProgress(false);
               googleResolutionPending = true;
               startActivityForResult(recoveryIntent, requestCode);
            } else if (event.getResultCode() == 3) {
               showProgress(false);
               AlertUtils.showDialog(LoginBaseActivity.this, 0, R.string.email_not_found, R.string.close, null);
            } else {
               L.error("google auth error occurred:" + event.getResultCode());
               showProgress(false);
               showLoginProblemDialog();
            }
         }

         @Override
         protected void onPostExecute(SocialAuthResponseEvent event) {
            onAuthResult(event);
         }
      }.execute();
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {

      super.onActivityResult(requestCode, resultCode, data);
      callbackManager.onActivityResult(requestCode, resultCode, data);

      // Every result goes to the Facebook callback manager too; Google codes 9 and 10 are also
      // parsed as sign-in results.
      if (requestCode == 9 || requestCode == 10) {
         loginInProgress = true;
         GoogleSignInResult googleSignInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
         handleSignInResult(googleSignInResult, requestCode == 10);
      }

      switch (requestCode) {
         // Returning from the recoverable Google auth request
         case 9001:
            // The early return skips the cancel handling below, so the progress state is left
            // unchanged for this code.
            googleResolutionPending = false;
            return;
         default:
            break;
      }

      if (resultCode == RESULT_CANCELED) {
         showProgress(false);
      }
   }

   private void handleSignInResult(GoogleSignInResult result, boolean isSignUp) {
      // A failed or null Google result starts no authentication, so progress stays visible unless
      // the result was a cancel.
      if (result != null && result.isSuccess()) {
         authenticateWithGoogle(result, isSignUp);
      }
   }

   public boolean facebookLogin() {
      udemyApplication.trackEvent("FB Login Button Click", Constants.AUTH_EVENT_CATEGORY);
      if (!udemyApplication.isOnline()) {
         new AlertDialog.Builder(this).setMessage(getString(R.string.login_problem_text_no_connection))
            .setPositiveButton(R.string.close, null).show();
         return false;
      } else {
         showProgress(true);
         // if we have a token, authenticate it. Otherwise, start the dance to get one
         AccessToken token = AccessToken.getCurrentAccessToken();
         // An existing token with a non-blank value is sent straight to the login job, skipping
         // the Facebook dialog.
         if (token != null && StringUtils.isNotBlank(token.getToken())) {
            jobExecuter.addJob(new FacebookLoginJob(token));
         } else {
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
               @Override
               public void onSuccess(LoginResult result) {
                  final AccessToken token = result.getAccessToken();
                  jobExecuter.addJob(new FacebookLoginJob(token));
               }

               @Override
               public void onCancel() {
                  showProgress(false);
               }

               @Override
               public void onError(FacebookException e) {
                  showProgress(false);
                  showLoginProblemDialog();
               }
            });

            // Permissions come from a comma-separated remote variable; each piece is passed
            // exactly as written.
            LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList(LeanplumVariables.facebookPermissions.split(",")));
         }
      }

      return true;
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onEvent(SocialAuthResponseEvent event) {
      if (event.getResultCode() == 0) {
         onLoginSuccess();
      } else if (event.getResultCode() == 2
         || event.getResultCode() == 4387) {
         AccessToken.setCurrentAccessToken(null);
         facebookLogin();
      } else if (event.getResultCode() == 3) {
         showProgress(false);
         AlertUtils.showDialog(this, 0, R.string.email_not_found, R.string.close, null);
      } else {
         showLoginProblemDialog();
         showProgress(false);
      }
   }

   private void showLoginProblemDialog() {
      // The dialog is skipped when the activity is not active, since it would have no visible
      // window to attach to.
      if (isActivityActive()) {
         new AlertDialog.Builder(this).setMessage(getString(R.string.login_problem_text))
            .setPositiveButton(R.string.close, null).show();
      }
   }

   @Override
   public void onLoginSuccess() {
      completeLogin();
   }

   protected void completeLogin() {
      udemyApplication.onLogin();
      jobExecuter.addJob(new FacebookPostUserIdJob());

      // CANCELED is set on purpose, including on success, so callers must not take it as a failed
      // login.
      setResult(RESULT_CANCELED);
      Intent intent = nextIntent != null ? nextIntent : new Intent(this, MainActivity.class);

      // With a next intent this screen just finishes; otherwise the whole task stack is closed and
      // home is opened.
      if (nextIntent != null) {
         finish();
      } else {
         ActivityCompat.finishAffinity(this);
      }

      startActivity(intent);
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onEvent(final AuthResponseEvent event) {
      // In the sign-up test variant these events are ignored here and handled elsewhere.
      if (LeanplumVariables.isSignUpTest) {
         return;
      }

      // During SignUp, wait for social job to finish before handling auth event
      if (pendingSignUp) {
         showProgress(false);
         return;
      }

      if (event.getSuccess()) {
         onLoginSuccess();
      } else {
         showProgress(false);

         // Any open error dialog is closed before the new one appears, so only one is ever shown.
         if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
         }

         if (!udemyApplication.isOnline()) {
            dialog = new AlertDialog.Builder(this).setMessage(getString(R.string.signup_problem_text_no_connection))
               .setPositiveButton(R.string.close, null).show();
         } else {
            String message = getString(R.string.error_signup);
            if (StringUtils.isNotBlank(event.getMessage())) {
               message = event.getMessage();
            }

            dialog = new AlertDialog.Builder(this).setMessage(message).setPositiveButton(R.string.close,
               new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                     dialog.dismiss();
                  }
               }).show();
         }
      }
   }
}
