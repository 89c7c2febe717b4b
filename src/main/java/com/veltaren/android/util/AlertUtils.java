package com.veltaren.android.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.veltaren.android.R;

/**
 * The app's short messages: toasts, snackbars and simple dialogs.
 */
@Deprecated
public class AlertUtils {
    @Deprecated
    public static void showDeleteConfirmation(Context context, int messageId, DialogInterface.OnClickListener actionListener) {
        new AlertDialog.Builder(context)
                .setMessage(messageId)
                .setPositiveButton(R.string.delete, actionListener)
                .setNegativeButton(R.string.cancel, actionListener)
                .show();
    }

    /**
     * A snackbar on the given view; a toast when there is no view to hold it.
     */
    public static void showMessage(Context context, View view, String message) {
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        } else {
            showToast(context, message);
        }
    }

    public static void showSnackbarError(Context context, View view, String message) {
        showMessage(context, view, message);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_LONG).show();
    }

    public static void showNoInternetToast(Context context) {
        showToast(context, R.string.no_internet_connection);
    }

    public static void showNoInternetDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.no_connection_dialog_title)
                .setMessage(R.string.no_connection_dialog_message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * A message with one button; a title only when titleId isn't 0.
     */
    public static void showDialog(Context context, int titleId, int messageId, int buttonId,
                                  DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(messageId)
                .setPositiveButton(buttonId, listener);
        if (titleId != 0) {
            builder.setTitle(titleId);
        }
        builder.show();
    }

    public static void showDialogOK(Context context, int messageId, DialogInterface.OnClickListener listener) {
        showDialog(context, 0, messageId, R.string.ok, listener);
    }

    /**
     * A question with a button each way, each with its own listener.
     */
    public static void showConfirmationDialog(Context context, int titleId, int messageId, int positiveId,
                                              int negativeId, DialogInterface.OnClickListener onPositive,
                                              DialogInterface.OnClickListener onNegative) {
        new AlertDialog.Builder(context)
                .setTitle(titleId)
                .setMessage(messageId)
                .setPositiveButton(positiveId, onPositive)
                .setNegativeButton(negativeId, onNegative)
                .show();
    }

    /**
     * A question with a button each way; the listener learns which one was chosen.
     */
    public static void showConfirmDialog(Context context, int titleId, int messageId, int positiveId,
                                         int negativeId, boolean cancelable,
                                         DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(titleId)
                .setMessage(messageId)
                .setPositiveButton(positiveId, listener)
                .setNegativeButton(negativeId, listener)
                .setCancelable(cancelable)
                .show();
    }
}
