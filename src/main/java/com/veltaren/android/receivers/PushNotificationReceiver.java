package com.veltaren.android.receivers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.evdenor.manager.EvdeNorActivityLauncher;
import com.evdenor.manager.EvdeNorManager;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.helper.L;
import com.veltaren.android.legacy.R;
import com.veltaren.android.util.DeeplinkHelper;
import com.veltaren.android.util.SecurePreferences;

import java.net.URL;
import java.net.URLConnection;

import org.apache.commons.lang3.StringUtils;

/**
 * Handles push broadcasts: shows a notification or, in the foreground, only stores the message,
 * then writes result extras for EvdeNorManager.
 */
public class PushNotificationReceiver extends BroadcastReceiver
{
  public void onReceive(Context context, Intent intent)
  {
    handleAlert(context, intent);
    // Passing true creates the result bundle if none exists, so putInt below never runs on null.
    Bundle resultExtras = getResultExtras(true);
    resultExtras.putInt(EvdeNorManager.KEY_PUSH_STATUS, EvdeNorManager.PUSH_HANDLED);
    setResultExtras(resultExtras);
  }
  
  private void handleAlert(Context context, Intent intent)
  {
    // Broadcasts without an "alert" string are ignored entirely, but the result extras are still
    // set by onReceive.
    if ((intent == null) || (intent.getExtras() == null) || (intent.getExtras().getString("alert") == null)) {
      return;
    }
    showPushNotification(context, intent);
  }
  
  private void showPushNotification(Context context, Intent intent)
  {
    Bundle extras = intent.getExtras();
    String alert = extras.getString("alert");
    String message = alert;
    // An empty or blank alert falls back to the "mp_message" extra, which may itself be null.
    if (StringUtils.isBlank(alert))
    {
      message = extras.getString("mp_message", null);
    }
    SecurePreferences preferences = SecurePreferences.getInstance();
    // While the app is in the foreground the message is only stored, no notification is shown
    if (UdemyApplication.getInstance().isAppInForeground())
    {
      preferences.put("notification_message", (Object) message);
      return;
    }
    // Deeplink extras are copied into preferences only when non-empty, so values from an earlier
    // push stay in place for keys this push lacks.
    Intent launcherIntent = createLauncherIntent(context);
    preferences.put("utm_medium", (Object) "remote_push");
    String courseId = extras.getString("courseId", "");
    if (StringUtils.isNotEmpty(courseId)) {
      preferences.put("deeplink_course_id", (Object) extras.getString("courseId", ""));
    }
    String coursePublishedTitle = extras.getString("coursePublishedTitle", "");
    if (StringUtils.isNotEmpty(coursePublishedTitle)) {
      preferences.put("deeplink_course_published_title", (Object) extras.getString("coursePublishedTitle", ""));
    }
    String channelId = extras.getString("channelId", "");
    if (StringUtils.isNotEmpty(channelId)) {
      // The "0" default is never used, since this branch runs only when the key holds a non-empty
      // value.
      preferences.put("deeplink_channel_id", (Object) extras.getString("channelId", "0"));
    }
    String channelTitle = extras.getString("channelTitle", "");
    if (StringUtils.isNotEmpty(channelTitle)) {
      preferences.put("deeplink_channel_title", (Object) extras.getString("channelTitle", ""));
    }
    String discoveryUnitId = extras.getString("discoveryUnitId", "");
    if (StringUtils.isNotEmpty(discoveryUnitId)) {
      preferences.put("deeplink_discover_unit_id", (Object) extras.getString("discoveryUnitId", "0"));
    }
    String discoveryUnitTitle = extras.getString("discoveryUnitTitle", "");
    if (StringUtils.isNotEmpty(discoveryUnitTitle)) {
      preferences.put("deeplink_discover_unit_title", (Object) extras.getString("discoveryUnitTitle", ""));
    }
    String redirect = extras.getString("redirect", "");
    if (StringUtils.isNotEmpty(redirect)) {
      preferences.put("deeplink_redirect", (Object) extras.getString("redirect", ""));
    }
    String searchQuery = extras.getString("searchQuery", "");
    if (StringUtils.isNotEmpty(searchQuery)) {
      preferences.put("deeplink_search_query", (Object) extras.getString("searchQuery", ""));
    }
    String deeplink = extras.getString("p_dl", "");
    if (StringUtils.isNotEmpty(deeplink)) {
      DeeplinkHelper.getInstance().setDeeplink(Uri.parse(deeplink));
    }
    // Unlike the other keys this flag is cleared when absent, so a stale true from an earlier push
    // cannot carry over.
    if (extras.getInt("needsLoggedInUser", 0) == 1) {
      preferences.put("deeplink_needs_logged_in_user", Boolean.valueOf(true));
    } else {
      preferences.remove("deeplink_needs_logged_in_user");
    }
    String needsLoggedInUserReason = extras.getString("needsLoggedInUserReason", "");
    if (StringUtils.isNotEmpty(needsLoggedInUserReason)) {
      preferences.put("deeplink_needs_logged_in_user_message", (Object) extras.getString("needsLoggedInUserReason", ""));
    }
    String imageUrl = extras.getString("img_url", null);
    CharSequence appLabel = getAppLabel(context);
    int icon = R.drawable.notification_icon;
    // Request code 0 with the same intent reuses one PendingIntent whose extras are refreshed; it
    // must be immutable on Android 12 and later.
    PendingIntent contentIntent = PendingIntent.getActivity(context.getApplicationContext(), 0, launcherIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    NotificationCompat.Builder builder = new NotificationCompat.Builder(context).setSmallIcon(icon).setTicker(message).setWhen(System.currentTimeMillis()).setContentTitle(appLabel).setContentText(message).setContentIntent(contentIntent);
    // With an image URL the notification is posted later, after the download, and still posted if
    // the download fails.
    if (imageUrl != null) {
      loadBigPictureAndNotify(context, builder, imageUrl, message, null, null, 0);
    } else {
      postNotification(context, builder.build());
    }
  }
  
  /**
   * Every push uses the same notification id, so a new one replaces the previous one rather than
   * stacking.
   */
  private void postNotification(Context context, Notification notification)
  {
    NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
    // The notification is removed when tapped.
    notification.flags |= Notification.FLAG_AUTO_CANCEL;
    notificationManager.notify(7021983, notification);
  }
  
  /**
   * Cancels by the same fixed id that postNotification uses; the two must stay in step.
   */
  public static void cancelNotification()
  {
    ((NotificationManager)UdemyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE)).cancel(7021983);
  }
  
  private void loadBigPictureAndNotify(final Context context, final NotificationCompat.Builder builder, final String imageUrl, final String summary, final PendingIntent actionIntent, final String actionTitle, final int actionIcon)
  {
    new AsyncTask()
    {
      @Override
      protected Object doInBackground(Object[] params)
      {
        return downloadBitmap((Void[]) params);
      }
      
      @Override
      protected void onPostExecute(Object result)
      {
        onBitmapLoaded((Bitmap) result);
      }
      
      // Runs off the main thread; any failure is logged and yields null so the plain notification
      // is still shown.
      protected Bitmap downloadBitmap(Void... params)
      {
        if (imageUrl != null) {
          try
          {
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(imageUrl).openConnection());
            return BitmapFactory.decodeStream(connection.getInputStream());
          }
          catch (Throwable throwable)
          {
            L.logException(throwable);
          }
        }
        return null;
      }
      
      // Runs on the main thread after the download; the action button is added only when both
      // title and intent are given, which the sole caller never does.
      protected void onBitmapLoaded(Bitmap bitmap)
      {
        if (bitmap != null)
        {
          NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(summary);
          builder.setStyle(bigPictureStyle);
        }
        if ((actionTitle != null) && (actionIntent != null)) {
          builder.addAction(actionIcon, actionTitle, actionIntent);
        }
        PushNotificationReceiver.this.postNotification(context, builder.build());
      }
    }.execute(new Void[0]);
  }
  
  private Intent createLauncherIntent(Context context)
  {
    Intent intent = new Intent(context, EvdeNorActivityLauncher.class);
    intent.putExtra("is_notification", true);
    intent.setAction(Intent.ACTION_MAIN);
    intent.addCategory(Intent.CATEGORY_LAUNCHER);
    return intent;
  }
  
  /**
   * Falls back to an empty label if the package cannot be resolved.
   */
  private CharSequence getAppLabel(Context context)
  {
    try
    {
      PackageManager packageManager = context.getPackageManager();
      return packageManager.getApplicationLabel(packageManager.getApplicationInfo(context.getPackageName(), 0));
    }
    catch (PackageManager.NameNotFoundException exception) {}
    return "";
  }
}
