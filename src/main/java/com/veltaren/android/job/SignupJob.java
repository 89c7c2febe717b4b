package com.veltaren.android.job;

import android.os.Looper;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.event.AuthResponseEvent;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.UserHelper;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.UdemyHttpException;
import com.veltaren.android.util.Utils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Signs a user up and posts an AuthResponseEvent for success or each failure kind.
 */
public class SignupJob extends LifecycleBoundJob {
  @Inject
  transient EventBus eventBus;

  @Inject
  protected transient UserHelper userHelper;

  @Inject
  protected transient UdemyApplication application;

  private String email;
  private String password;
  private String fullName;
  private boolean newsletter;
  private String signupSource;

  public SignupJob(String email, String password,String fullName, boolean newsletter, String signupSource) {
    super(true, "d", Priority.USER_FACING);
    this.email = email;
    this.password = password;
    this.fullName = fullName;
    this.newsletter = newsletter;
    this.signupSource = signupSource;
  }

  @Override
  public void onCancel(int cancelReason, Throwable throwable) {
    // A cancel without a throwable posts no event at all.
    if (throwable == null) {
      return;
    }
    if (throwable instanceof UdemyHttpException) {
      final UdemyHttpException e = (UdemyHttpException) throwable;
      if (e.getResponse() != null) {
        // A 409 status is reported as an email already taken.
        if (e.getHttpCode() == 409) {
          eventBus.post(new AuthResponseEvent(false, application.getString(R.string.email_already_taken)));
          return;
        } else if (e.getHttpCode() == 400 ) {
          // A 400 is matched by flag first, then by the exact server message text; changing that
          // text on either side breaks the match.
          if (e.hasFieldError() || "The email address has already been used."
              .equals(e.getErrorDetail())) {
            eventBus.post(new AuthResponseEvent(false, application.getString(R.string.the_email_address_has_already_been_used)));
          } else if (e.isBusinessAccountError() || "Your company has a Learnify for Business account. Please login to business.learnify.example or alternatively sign up here using your personal email address.".equals(e.getErrorDetail())) {
            // Posted with no message and the third flag set, for the business-account case.
            eventBus.post(new AuthResponseEvent(false, null, true));
          } else {
            eventBus.post(new AuthResponseEvent(false, application.getString(R.string.signup_input_issue)));
          }
          return;
        } else { if (e.getResponse() != null) {
            eventBus.post(new AuthResponseEvent(false, Utils.getErrorMessage(getApplicationContext(), e)));
            return;
          }
        }
      }
    }
    // Reached for non-HTTP errors and HTTP errors without a response, with no message.
    eventBus.post(new AuthResponseEvent(false, null));
  }

  @Override
  public RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount,
      int maxRunCount) {
    return new RetryConstraint(!isUnrecoverable(throwable));
  }

  @Override
  protected void runJob() throws Throwable {
    // Signing up may need a looper on the job thread.
    if (Constants.NEEDS_LOOPER && Looper.myLooper() == null) {
      // Prepared only once per thread, since the looper check skips threads that already have one.
      Looper.prepare();
    }

    userHelper.signup(email, password, fullName, newsletter, signupSource);
    // Success is posted only after signup returns without throwing.
    eventBus.post(new AuthResponseEvent(true, null));
  }

  @Override
  public void inject(AppComponent appComponent) {
    appComponent.inject(this);
  }

  @Override
  public void onAdded() {

  }
}
