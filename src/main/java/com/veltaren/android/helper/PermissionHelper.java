package com.veltaren.android.helper;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import com.veltaren.android.R;
import com.veltaren.android.UdemyApplication;
import com.veltaren.android.activity.BaseActivity;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class PermissionHelper {

    @Inject
    UdemyApplication application;

    public static PermissionHelper instance;

    @Inject
    public PermissionHelper() {

    }

    public boolean isPermissionGranted(String permission) {
        // Below Android M, permissions are granted at install time, so this always returns true
        // there.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (
                ContextCompat.checkSelfPermission(UdemyApplication.getInstance(), permission) == PackageManager.PERMISSION_GRANTED
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void requestSpecificPermission(final String permission, final BaseActivity activity, String dialogMessage) {
        if (!isPermissionGranted(permission)) {
            // With a message, the request is made only after OK is pressed. Dismissing the dialog
            // requests nothing.
            if (StringUtils.isNotBlank(dialogMessage)) {
                new AlertDialog.Builder(activity)
                        .setTitle(R.string.permission_alert_dialog_title)
                        .setMessage(dialogMessage)
                        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Request code 1 is what the activity's permission result callback
                                // receives.
                                activity.requestPermissions(new String[]{permission}, 1);
                            }
                        }).show();

            } else {
                activity.requestPermissions(new String[]{permission}, 1);
            }
        }
    }

    public static PermissionHelper getInstance() {
        if (instance == null) {
            // Built with new rather than through Dagger, so the injected application field stays
            // null on this instance.
            instance = new PermissionHelper();
        }
        return instance;
    }
}
