package com.veltaren.android.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;

import com.birbit.android.jobqueue.RetryConstraint;
import com.leanplum.Leanplum;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.client.UdemyAPI20;
import com.veltaren.android.dao.model.SimpleNameValuePair;
import com.veltaren.android.dao.model.Visit;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;
import com.veltaren.android.util.SecurePreferences;

import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Job that sends the stored utm values to the visit API and saves the visit and visitor ids that
 * come back.
 */
public class SetupVisitJob extends UdemyBaseJob {

    String utmId = null;
    String utmSource = null;
    String utmTerm = null;
    String utmMedium = null;
    String utmContent = null;
    String utmName = null;
    String utmMatchType = null;
    String utmCampaign = null;

    @Inject
    transient UdemyApplication udemyApplication;

    @Inject
    transient UdemyAPI20.UdemyAPI20Client api;

    @Inject
    transient SecurePreferences securePreferences;

    @Inject
    public SetupVisitJob() {
        super(true, Priority.USER_FACING);
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {

        // These must be read before clearUtmParams runs, since the clear removes them from
        // preferences.
        loadUtmParams();

        // call setup visit api
        Visit visit = api.getVisitHash(utmId, utmSource, utmTerm, utmMedium, utmMatchType, utmContent,
                utmName, utmCampaign);

        // remove what is stored in preferences, once the call has taken it
        clearUtmParams();

        // A visit without a vhash is ignored and nothing is saved.
        if (visit != null && StringUtils.isNotBlank(visit.getVhash())) {
            // Write visitId to leanplum and analytics only if received a visit object with visitId
            if (visit.getId() != null && visit.getId() != 0) {
                udemyApplication.sendToAnalytics("User VisitId",
                        Constants.LP_ANALYTICS_EVENT_CATEGORY_DISCOVERY,
                        new SimpleNameValuePair("User VisitId", String.valueOf(visit.getId())));

                // The user attribute is set only for a logged-in user, keyed by that user's id.
                if(udemyApplication.getLoggedInUser() != null) {
                    Map<String, Object> params = new ArrayMap<String, Object>();

                    params.put("User VisitId", String.valueOf(visit.getId()));
                    Leanplum.setUserAttributes(
                            String.valueOf(udemyApplication.getLoggedInUser().getId()), params);
                }
            }


            // saving visitId
            securePreferences.putValue("com.veltaren.android.visit_id", visit.getId());

            // saving visitors id
            if (visit.getVisitor() != null && visit.getVisitor().getId() != null) {
                securePreferences.putValue("com.veltaren.android.visitor_id", visit.getVisitor().getId());
            }
        }

    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        L.e(throwable);
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // Not retried; a failed call leaves the params stored for the next visit set-up.
        return RetryConstraint.CANCEL;
    }

    /**
     * Load the utm params from the secure preferences.
     */
    private void loadUtmParams() {
        utmId = securePreferences.getString("utm_id");
        utmSource = securePreferences.getString("utm_source");
        utmTerm = securePreferences.getString("utm_term");
        utmMedium = securePreferences.getString("utm_medium");
        utmContent = securePreferences.getString("utm_content");
        utmName = securePreferences.getString("utm_name");
        utmMatchType = securePreferences.getString("utm_matchtype");
        utmCampaign = securePreferences.getString("utm_campaign");
    }

    /**
     * Clear the utm params from the secure preferences.
     */
    private void clearUtmParams() {
        // Removes the keys in UTM_CONSTANTS_ARRAY, which must match the keys read in loadUtmParams
        // for those to be cleared.
        for (int i = 0; i < Constants.UTM_CONSTANTS_ARRAY.length; i++) {
            securePreferences.removeValue(Constants.UTM_CONSTANTS_ARRAY[i]);
        }
    }

    @Override
    public void inject(AppComponent component) {
        super.inject(component);
        component.inject(this);
    }


}
