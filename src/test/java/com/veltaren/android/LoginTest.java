package com.veltaren.android;

import static com.veltaren.android.BrowseTestSupport.idle;
import static com.veltaren.android.BrowseTestSupport.openDrawerItem;
import static com.veltaren.android.BrowseTestSupport.startServerSignedIn;
import static com.veltaren.android.BrowseTestSupport.startedActivity;
import static com.veltaren.android.BrowseTestSupport.stopServer;
import static com.veltaren.android.BrowseTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.veltaren.android.activity.MainActivity;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.client.helper.UdemyAPIConstants;
import com.veltaren.android.event.ResetPasswordEvent;
import com.veltaren.android.login.ResetPasswordFragment;
import com.veltaren.android.login.SuccessResetPasswordFragment;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.server.StubServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Signing in from the login screen against the stand-in server: a right and a wrong password, an
 * empty field, a new account (after an email that is taken), a password reset (also for an address
 * with no account), and signing out from the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class LoginTest {

    private StubServer server;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Closes the screens the test opened, drops this run's application from the shared bus and
     * forgets the stored session, as the next test's new install would: a screen left open keeps
     * receiving the next test's events, and the app's preferences outlive its application here.
     */
    @After
    public void stop() {
        for (ActivityController<?> controller : opened) {
            controller.close();
        }
        EventBus.getDefault().unregister(UdemyApplication.getInstance());
        SecurePreferences.getInstance().getSharedPreferences().edit().clear().commit();
        idle();
        stopServer(server);
    }

    private <T extends Activity> T open(ActivityController<T> controller) {
        opened.add(controller);
        idle();
        return controller.get();
    }

    /** Builds the screen that the given one starts, as the system would, once it is started. */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        waitUntil(type.getSimpleName() + " is started", () -> shadowOf(from).peekNextStartedActivity() != null);
        return open(startedActivity(from, type));
    }

    /** The login screen as a signed-out start reaches it: the main screen, then My courses. */
    private LoginActivity loginFrom(SplashActivity splash) {
        MainActivity main = next(splash, MainActivity.class);
        openDrawerItem(main, MainActivity.DRAWER_MY_COURSES);
        return next(main, LoginActivity.class);
    }

    private LoginActivity loginFromStart() throws Exception {
        server = StubServer.start(0);
        System.setProperty(UdemyAPIConstants.SERVER_PROPERTY, server.url());
        return loginFrom(open(Robolectric.buildActivity(SplashActivity.class, LauncherWalk.launcherIntent()).setup()));
    }

    /** The login screen from the start, with the email form open. */
    private LoginActivity openEmailLogin() throws Exception {
        return withEmailForm(loginFromStart());
    }

    private static LoginActivity withEmailForm(LoginActivity login) {
        login.findViewById(R.id.login_with_email).performClick();
        idle();
        return login;
    }

    /** Sends the reset request from the open email form and waits for the success screen. */
    private static void resetPassword(LoginActivity login) {
        resetPassword(login, "ada@example.com");
    }

    private static void resetPassword(LoginActivity login, String email) {
        type(login, R.id.email_edit, email);
        login.findViewById(R.id.forgot_password).performClick();
        idle();
        login.findViewById(R.id.reset_password).performClick();
        waitUntil("the success screen shows",
                () -> BrowseTestSupport.fragment(login, SuccessResetPasswordFragment.class) != null);
    }

    private static void type(LoginActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    private static boolean startedMain(LoginActivity login) {
        Intent next = shadowOf(login).peekNextStartedActivity();
        return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
    }

    private static String shownDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = (TextView) dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    @Test
    public void theRightPasswordSignsInAndOpensTheMainScreen() throws Exception {
        LoginActivity login = openEmailLogin();
        type(login, R.id.email_edit, "ada@example.com");
        type(login, R.id.password, "ada-pass-1");
        login.findViewById(R.id.signin_button).performClick();

        waitUntil("the main screen is opened", () -> startedMain(login));
        assertEquals("Ada Lindqvist", UdemyApplication.getInstance().getLoggedInUser().getTitle());
    }

    @Test
    public void aWrongPasswordShowsTheAppsErrorAndSignsNobodyIn() throws Exception {
        LoginActivity login = openEmailLogin();
        type(login, R.id.email_edit, "ada@example.com");
        type(login, R.id.password, "not-her-password");
        login.findViewById(R.id.signin_button).performClick();

        waitUntil("the error is shown", () -> shownDialogMessage() != null);
        assertFalse(shownDialogMessage().isEmpty());
        assertFalse(startedMain(login));
        assertNull(UdemyApplication.getInstance().getLoggedInUser());
    }

    @Test
    public void anEmptyPasswordIsRefusedByTheForm() throws Exception {
        LoginActivity login = openEmailLogin();
        type(login, R.id.email_edit, "ada@example.com");
        login.findViewById(R.id.signin_button).performClick();
        idle();

        TextInputLayout passwordLayout = (TextInputLayout) login.findViewById(R.id.password_layout);
        assertEquals(login.getString(R.string.error_field_required), String.valueOf(passwordLayout.getError()));
        assertNull(shownDialogMessage());
        assertNull(UdemyApplication.getInstance().getLoggedInUser());
    }

    /**
     * A new user signs up from the start, signs out from the main screen's menu, and signs in
     * again on the same device with the new account.
     */
    @Test
    public void aNewUserSignsUpSignsOutAndSignsInAgain() throws Exception {
        LoginActivity signup = loginFromStart();
        signup.findViewById(R.id.create_account).performClick();
        idle();
        type(signup, R.id.username_edit, "Cleo Park");
        type(signup, R.id.email_edit, "ada@example.com");
        type(signup, R.id.password_edit, "cleo-pass-3");
        signup.findViewById(R.id.create_account).performClick();
        String taken = signup.getString(R.string.the_email_address_has_already_been_used);
        waitUntil("the taken email is named", () ->
                BrowseTestSupport.viewWithText(signup.getWindow().getDecorView(), R.id.snackbar_text, taken) != null);

        type(signup, R.id.email_edit, "cleo@example.com");
        signup.findViewById(R.id.create_account).performClick();
        MainActivity main = next(signup, MainActivity.class);
        assertEquals("Cleo Park", UdemyApplication.getInstance().getLoggedInUser().getTitle());

        assertTrue(shadowOf(main).clickMenuItem(R.id.action_logout));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
        assertNull(UdemyApplication.getInstance().getLoggedInUser());
        LogoutActivity logout = next(main, LogoutActivity.class);
        logout.findViewById(R.id.logout_continue).performClick();
        idle();

        LoginActivity login = withEmailForm(next(logout, LoginActivity.class));
        type(login, R.id.email_edit, "cleo@example.com");
        type(login, R.id.password, "cleo-pass-3");
        login.findViewById(R.id.signin_button).performClick();
        next(login, MainActivity.class);
        assertEquals("Cleo Park", UdemyApplication.getInstance().getLoggedInUser().getTitle());
    }

    /** Public, as the event bus calls only subscribers of public classes. */
    public static class ResetListener {
        final AtomicBoolean accepted = new AtomicBoolean();

        @Subscribe
        public void onEvent(ResetPasswordEvent event) {
            accepted.set(true);
        }
    }

    @Test
    public void aPasswordResetReachesTheServerAndTheSuccessScreenShows() throws Exception {
        ResetListener listener = new ResetListener();
        AtomicBoolean accepted = listener.accepted;
        EventBus.getDefault().register(listener);
        try {
            LoginActivity login = openEmailLogin();
            resetPassword(login);

            assertTrue("the server accepted the reset request", accepted.get());
            SuccessResetPasswordFragment success = BrowseTestSupport.fragment(login, SuccessResetPasswordFragment.class);
            assertEquals(login.getString(R.string.we_have_sent_a_link_arg, "ada@example.com"),
                    ((TextView) success.getView().findViewById(R.id.we_have_sent_a_link)).getText().toString());
            assertEquals(1, server.records("password_reset").size());
        } finally {
            EventBus.getDefault().unregister(listener);
        }
    }

    /** The reset screen made again from its saved state (a rotation) still names the address. */
    @Test
    public void theResetScreenKeepsItsAddressWhenItIsMadeAgain() throws Exception {
        LoginActivity login = openEmailLogin();
        resetPassword(login);

        @SuppressWarnings("unchecked")
        ActivityController<LoginActivity> controller = (ActivityController<LoginActivity>) opened.get(opened.size() - 1);
        LoginActivity again = controller.recreate().get();
        idle();
        SuccessResetPasswordFragment success = BrowseTestSupport.fragment(again, SuccessResetPasswordFragment.class);
        assertEquals(again.getString(R.string.we_have_sent_a_link_arg, "ada@example.com"),
                ((TextView) success.getView().findViewById(R.id.we_have_sent_a_link)).getText().toString());
    }

    /** A reset request that fails ends the wait and names the failure, so the user can try again. */
    @Test
    public void aFailedResetShowsItsErrorAndLetsTheUserTryAgain() throws Exception {
        LoginActivity login = openEmailLogin();
        type(login, R.id.email_edit, "ada@example.com");
        login.findViewById(R.id.forgot_password).performClick();
        idle();
        View form = BrowseTestSupport.fragment(login, ResetPasswordFragment.class).getView();
        server.stop();
        form.findViewById(R.id.reset_password).performClick();

        TextInputLayout emailLayout = (TextInputLayout) form.findViewById(R.id.email_layout);
        waitUntil("the failure is shown", () -> emailLayout.getError() != null);
        assertEquals(login.getString(R.string.generic_auth_error), String.valueOf(emailLayout.getError()));
        assertEquals(View.GONE, form.findViewById(R.id.loading_view).getVisibility());
        assertEquals(login.getString(R.string.reset_password), ((TextView) form.findViewById(R.id.reset_password)).getText().toString());
    }

    /** An address with no account gets the same answer, so the form tells nobody who has one; no link is sent. */
    @Test
    public void aResetForAnAddressWithNoAccountShowsTheSameScreenAndSendsNothing() throws Exception {
        LoginActivity login = openEmailLogin();
        resetPassword(login, "nobody@example.com");

        SuccessResetPasswordFragment success = BrowseTestSupport.fragment(login, SuccessResetPasswordFragment.class);
        assertEquals(login.getString(R.string.we_have_sent_a_link_arg, "nobody@example.com"),
                ((TextView) success.getView().findViewById(R.id.we_have_sent_a_link)).getText().toString());
        assertEquals(0, server.records("password_reset").size());
    }

    /** Without an account on the device, the Google and Facebook buttons leave the user signed out. */
    @Test
    public void googleAndFacebookWithoutAnAccountSignNobodyIn() throws Exception {
        LoginActivity login = loginFromStart();
        login.findViewById(R.id.google_sign_in).performClick();
        idle();
        assertNull(shadowOf(login).peekNextStartedActivity());

        login.findViewById(R.id.facebook_sign_in).performClick();
        idle();
        assertEquals(login.getString(R.string.login_problem_text), shownDialogMessage());
        assertEquals(View.GONE, login.findViewById(R.id.loading_view).getVisibility());
        assertNull(UdemyApplication.getInstance().getLoggedInUser());
    }

    /**
     * Going on to browse from the reset screen reads the signed-in user's terms-of-service status;
     * terms not yet accepted are asked for, and accepting them is stored on the server. That button
     * is the one place that starts the read, and only for a signed-in user, so the user is signed
     * in before the login screen opens over the main screen. The button brings that main screen
     * back (its intent clears the top), and the read's answer, two seconds later, finds it on the
     * bus; a main screen built anew there took longer than that on a slow machine.
     */
    @Test
    public void termsOfServiceNotYetAcceptedAreAskedForAndAccepted() throws Exception {
        server = startServerSignedIn("ada@example.com", "ada-pass-1");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        open(main.pause().stop());
        LoginActivity login = withEmailForm(open(Robolectric.buildActivity(LoginActivity.class).setup()));
        resetPassword(login);
        login.findViewById(R.id.browse_button).performClick();
        assertTrue(startedMain(login));
        main.restart().resume();

        String terms = login.getString(R.string.terms_of_service_message);
        waitUntil("the terms are asked for", () -> terms.equals(shownDialogMessage()));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        UdemyAPI20.UdemyAPI20Client client = UdemyAPI20.getUdemyAPIClient();
        waitUntil("the server holds the acceptance", () -> "accepted".equals(client.getJul2016ToSStatus().getStatus()));
        assertNull(shownDialogMessage());
    }
}
