/*
 * Static helpers for the three outcomes of a PermissionsDispatcher request: a rationale dialog, a
 * denial toast and a dialog for a permanent denial. Each takes the Activity to show on and a
 * string resource id for the message.
 */
package com.branotra.buyyer.presentation.module.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import permissions.dispatcher.PermissionRequest;

/**
 * The dialogs and toasts of a runtime permission request; the texts come from the caller.
 */
public final class PermissionHelper {

    /**
     * Static helpers only, so there is nothing to instantiate.
     */
    private PermissionHelper() {
    }

    /**
     * The dialog cannot be cancelled, so the user must press a button, and the request always
     * receives either proceed or cancel.
     */
    public static void showRationale(Activity activity, PermissionRequest request, @StringRes int message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("允许", (dialog, which) -> request.proceed())
                .setNegativeButton("拒绝", (dialog, which) -> request.cancel())
                .setCancelable(false)
                .show();
    }

    public static void permissionDenied(Activity activity, @StringRes int message) {
        // The message is a string resource id, shown as a short toast on the given activity.
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Offers the app's system settings page, where the permission can still be granted.
     */
    public static void neverAskAgain(Activity activity, @StringRes int message) {
        // The negative button has a null listener and only dismisses. The positive one opens the
        // details screen for this package, using a package URI built with Uri.fromParts.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("去设置", (dialog, which) -> activity.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null))))
                .setNegativeButton("取消", null)
                .show();
    }
}
