package com.veltaren.android.util;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.veltaren.android.R;

/**
 * Kept only for callers of the delete confirmation below.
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
}
