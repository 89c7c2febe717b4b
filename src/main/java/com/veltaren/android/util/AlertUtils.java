package com.veltaren.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.veltaren.android.R;

/**
 * The dialogs, toasts and snackbars the screens show.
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

    public static void showToast(Context context, String message) {
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showNoInternetToast(Context context) {
        if (context != null) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showNoInternetDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.no_connection_dialog_title)
                .setMessage(R.string.no_connection_dialog_message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * A short message at the bottom of the given view's screen.
     */
    public static void showMessage(Activity activity, View view, String message) {
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
        } else {
            showToast(activity, message);
        }
    }

    /**
     * A short message, the string {@code messageId}, at the bottom of the given view's screen.
     */
    public static void showMessage(View view, int messageId) {
        Snackbar.make(view, messageId, Snackbar.LENGTH_LONG).show();
    }

    public static void showSnackbarError(Activity activity, View view, String message) {
        showMessage(activity, view, message);
    }

    public static void showAlert(Context context, int messageId) {
        showAlert(context, context.getString(messageId));
    }

    public static void showAlert(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    public static void showDialogOK(Context context, int messageId, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(context)
                .setMessage(messageId)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, okListener)
                .show();
    }

    /**
     * A dialog with one button; a title id of 0 means no title.
     */
    public static void showDialog(Context context, int titleId, int messageId, int positiveId,
            DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(messageId)
                .setPositiveButton(positiveId, positiveListener);
        if (titleId != 0) {
            builder.setTitle(titleId);
        }
        builder.show();
    }

    /**
     * A dialog with a second button that only closes it; a title id of 0 means no title.
     */
    public static void showDialog(Context context, int titleId, int messageId, int positiveId, int negativeId,
            DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(messageId)
                .setPositiveButton(positiveId, positiveListener)
                .setNegativeButton(negativeId, null);
        if (titleId != 0) {
            builder.setTitle(titleId);
        }
        builder.show();
    }

    /**
     * Both buttons report to the one listener, which tells them apart by the button it gets.
     */
    public static void showConfirmDialog(Context context, int titleId, int messageId, int positiveId, int negativeId,
            boolean cancelable, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(titleId)
                .setMessage(messageId)
                .setCancelable(cancelable)
                .setPositiveButton(positiveId, listener)
                .setNegativeButton(negativeId, listener)
                .show();
    }

    public static void showConfirmationDialog(Context context, int titleId, int messageId, int positiveId,
            int negativeId, DialogInterface.OnClickListener positiveListener,
            DialogInterface.OnClickListener negativeListener) {
        new AlertDialog.Builder(context)
                .setTitle(titleId)
                .setMessage(messageId)
                .setPositiveButton(positiveId, positiveListener)
                .setNegativeButton(negativeId, negativeListener)
                .show();
    }

    /**
     * Asks to confirm with OK and Cancel; both buttons report to the one listener, which tells
     * them apart by the button it gets.
     */
    public static void showConfirmation(Context context, int messageId, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(messageId)
                .setPositiveButton(R.string.ok, listener)
                .setNegativeButton(R.string.cancel, listener)
                .show();
    }

    /**
     * A message that stays until its one button, labelled buttonText, is pressed.
     */
    public static void showMessageAlert(Context context, String message, String buttonText,
            DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(buttonText, listener)
                .show();
    }

    /**
     * The same confirmation with each button's label beside its listener.
     */
    public static void showConfirmationDialog(Context context, int titleId, int messageId, int positiveId,
            DialogInterface.OnClickListener positiveListener, int negativeId,
            DialogInterface.OnClickListener negativeListener) {
        showConfirmationDialog(context, titleId, messageId, positiveId, negativeId, positiveListener, negativeListener);
    }

    /**
     * A yes/no question; the listener hears both buttons and tells them apart by the one it gets.
     */
    public static void showConfirmDialog(Context context, int messageId, DialogInterface.OnClickListener listener) {
        if (context == null) {
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(messageId)
                .setPositiveButton(R.string.ok, listener)
                .setNegativeButton(R.string.cancel, listener)
                .show();
    }
}
