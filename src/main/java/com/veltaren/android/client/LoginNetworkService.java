package com.veltaren.android.client;

import android.content.Context;
import android.util.Base64;

import com.evdenor.manager.EvdeNorManager;
import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.helper.UdemyAPIConstants;
import com.veltaren.android.dao.UserModel;
import com.veltaren.android.dao.model.AccessToken;
import com.veltaren.android.dao.model.SupportSSOItem;
import com.veltaren.android.dao.model.UfbOrganization;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.helper.AnalyticsHelper;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;
import com.veltaren.android.util.LeanPlumHelper;
import com.veltaren.android.util.SecurePreferences;
import com.veltaren.android.util.Utils;

import io.branch.referral.Branch;

import java.security.InvalidParameterException;
import java.util.TimeZone;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.StringUtils;

@Singleton
public class LoginNetworkService {
    @Inject UdemyAPI.UdemyAPIClient apiClient;
    @Inject UdemyAPI20.UdemyAPI20Client api20Client;
    @Inject UserModel userModel;
    @Inject UdemyApplication application;
    @Inject SecurePreferences securePreferences;

    private Context context;

    private UfbOrganization ufbOrganization;

    @Inject
    LoginNetworkService(UdemyApplication udemyApplication) {
        context = udemyApplication.getApplicationContext();
    }

    /**
     * Failures propagate to the caller; it returns true only after the token is saved and the
     * profile is loaded.
     */
    public boolean login(String username, String password, UfbOrganization ufbOrganization) {
        try {
            AccessToken accessToken = apiClient.getAccessToken(username, password);
            // Set before saveAccessToken, because getMe inside it reads the organization.
            this.ufbOrganization = ufbOrganization;
            saveAccessToken(accessToken);
        } catch (Throwable e) {
            throw e;
        }
        return true;
    }

    public boolean loginWithFacebook(String facebookToken) {
        boolean result = false;
        try {
            // Any failure, including a null token, is logged and reported as false.
            saveAccessToken(apiClient.getAccessTokenFromFacebookToken(facebookToken));
            result = true;
        } catch (Throwable e) {
            L.e(e);
        }
        return result;
    }

    public boolean loginWithGooglePlus(String googlePlusToken) {
        boolean result = false;

        try {
            String client_id = application.isMiniApp() ? application.getString(R.string.udemy_gp_client_id) : Utils.deobfuscate(application.getString(R.string.udemy_gp_client_id));
            // Base64.DEFAULT appends a line break to the encoded client id.
            client_id = Base64.encodeToString(client_id.getBytes("UTF-8"), Base64.DEFAULT);
            saveAccessToken(apiClient.getAccessTokenFromGooglePlusToken(googlePlusToken, client_id));
            result = true;
        } catch (Throwable e) {
            L.e(e);
        }

        return result;
    }

    private void saveAccessToken(AccessToken accessToken) {
        if (accessToken == null) throw new InvalidParameterException("AccessToken object should not be null");

        // Persisted first, and then set as the live bearer token, so that the getMe call below is
        // authenticated.
        securePreferences.putValue("com.veltaren.android.user.bearer_token", accessToken.getToken());
        UdemyAPIConstants.bearerToken = accessToken.getToken();
        getMe();
    }

    public Boolean signup(String firstName, String email, String password) {
        try {
            apiClient.signup(firstName, email, password, TimeZone.getDefault().getID());
        } catch (Throwable throwable) {
            throw throwable;
        }
        return true;
    }

    public User getMe() {
        User user;
        try {
            user = apiClient.getMe();
            userModel.saveUser(user);
            securePreferences.putValue("com.veltaren.android.user.id", user.getId());
            securePreferences.putValue("com.veltaren.android.can_buy_courses", true);
            application.setLoggedInUser(user);
            LeanPlumHelper.initUser(user);
            if (StringUtils.isNotBlank(user.getEmail())) {
                securePreferences.putValue("com.veltaren.android.user.logged_in_user_email", user.getEmail());
            }
            try {
                // SSO values are optional; a failure here is logged and does not abort login.
                SupportSSOItem supportSSOItem = apiClient.getUserSupportSSO();
                if(StringUtils.isNotBlank(supportSSOItem.getMultipass()) && StringUtils.isNotBlank(supportSSOItem.getSignature()) ) {
                    securePreferences.putValue("com.veltaren.android.user.logged_in_user_support_sso_multipass", supportSSOItem.getMultipass());
                    securePreferences.putValue("com.veltaren.android.user.logged_in_user_support_sso_signature", supportSSOItem.getSignature());
                }
            } catch (Throwable t) {
                L.e(t);
            }

            if (application.isUfbApp() && ufbOrganization != null ) {
                try {
                    if (StringUtils.isNotBlank(ufbOrganization.getIdentifier())) {
                        securePreferences.putValue("ufb_organization_identifier", ufbOrganization.getIdentifier());
                    }
                    if (ufbOrganization.getId() != 0) {
                        securePreferences.putValue("ufb_organization_id", ufbOrganization.getId());
                    }
                } catch (Throwable t) {
                }
            }

            AnalyticsHelper.identifyUser(application.mLoggedUserEmail, application.getLoggedInUser());

            application.sendToAnalytics("User Logged In", Constants.LP_ANALYTICS_EVENT_CATEGORY_LOGIN);
            application.initForUser(user);

            application.sendEventToBE("7001", user.getId().toString(), null);

            // Branch identity and the registration action are recorded only in the main app.
            if ((application.isMainApp())) {
                Branch branch = Branch.getInstance(application.getApplicationContext());
                branch.setIdentity(user.getId().toString());
                branch.userCompletedAction("registration");
            }

        } catch (Throwable t) {
            // Any failure above aborts login, so EvdeNor registration runs only after a successful
            // profile load.
            throw t;
        }

        try {
            // EvdeNor registration failures are ignored.
            EvdeNorManager.getInstance(application.getApplicationContext()).registerUserId(user.getId().toString());
        } catch (Throwable t) {

        }

        return user;
    }
}
