package com.veltaren.android.job;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.birbit.android.jobqueue.RetryConstraint;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.analytics.BaseAnalytics;
import com.veltaren.android.dao.model.User;
import com.veltaren.android.di.AppComponent;
import com.veltaren.android.helper.Constants;
import com.veltaren.android.helper.L;
import com.veltaren.android.util.Utils;

import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the logged-in user's test variant ids over the network and reports them to analytics as
 * one string.
 */
public class SendLeanPlumVariablesJob extends UdemyBaseJob {

  public static final String ID = "id";
  public static final String RESPONSE = "response";
  public static final String AB_TESTS = "abTests";
  public static final String VARIANTS = "variants";

  @Inject transient UdemyApplication udemyApplication;
  @Inject transient EventBus eventBus;
  @Inject transient BaseAnalytics baseAnalytics;

  public SendLeanPlumVariablesJob() {
    // Persisted (first argument true), so the job can outlive the process.
    super(true, Priority.SYNC);
  }

  @Override
  public void onAdded() {
  }

  @Override
  public void onRun() throws IOException, JSONException {
    ArrayList<Long> variantIds = new ArrayList<Long>();
    User user = udemyApplication.getLoggedInUser();
    // Logged-out users send nothing and make no request.
    if (user != null) {
      addUserVariants(variantIds, user);
      //Extract all of the string variations
      String variantString = "";
      // Ids are joined with no separator: 12 and 345 give "12345".
      for (Long variantId : variantIds) {
				variantString += variantId;
      }
      //Now add this to the metrics string variable and sending it
      baseAnalytics.addVariantToTracker(baseAnalytics.getTracker(), 1, VARIANTS,
          variantString);
    }
  }

  @Override
  protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
    L.e(throwable);
  }

  @Override
  protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
    // Reruns after any error except the one isNotAuth405Exception matches; that error ends the
    // job.
    return new RetryConstraint(!isNotAuth405Exception(throwable));
  }

  /**
   * Appends to the given list. It reads each object in the response array and, from its variants
   * array, takes the id of every object entry. Non-object entries and responses with no variants
   * array are skipped.
   */
  public static void addUserVariants(ArrayList<Long> variantsList, User user) throws IOException, JSONException {
    // user.getId() goes straight into the query string.
    String leanplumUrl = "https://www.leanplum.com/api?" +
        "appId=" + Constants.LEANPLUM_APP_ID +
        "&clientKey=" + Constants.LEANPLUM_APP_PROD_KEY +
        "&userId=" + user.getId() +
        "&action=getVars&apiVersion=1.0.6";

    JSONArray jsonArray = Utils.getJsonResponseFromURL(leanplumUrl);

    for (int i = 0; i < jsonArray.length(); i++) {
      Object response = jsonArray.get(i);
      if (response instanceof JSONObject) {
        JSONObject responseObject = (JSONObject) response;
        if (responseObject.has(VARIANTS) &&
            responseObject.get(VARIANTS) instanceof JSONArray) {
          JSONArray responseUserVariantsAray = (JSONArray) responseObject.get(VARIANTS);
          for (int j = 0; j < responseUserVariantsAray.length(); j++) {
            if (responseUserVariantsAray.get(j) instanceof JSONObject) {
              JSONObject variantObject = (JSONObject) responseUserVariantsAray.get(j);
              variantsList.add(variantObject.getLong(ID));
            }
          }
        }
      }
    }
  }

  @Override
  public void inject(AppComponent component) {
    super.inject(component);
    component.inject(this);
  }
}
