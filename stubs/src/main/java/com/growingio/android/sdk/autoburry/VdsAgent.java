// Stand-in for the GrowingIO analytics SDK (not served here): the tracking hooks its plugin inserts, all no-ops.
package com.growingio.android.sdk.autoburry;

import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Toast;

/**
 * Each hook here returns without recording anything, whereas the GrowingIO SDK's hooks feed its
 * automatic click, page and fragment tracking.
 */
public class VdsAgent {
    public static void handleClickResult(Boolean result) {
    }

    public static void lambdaOnClick(View view) {
    }

    public static void onClick(Object listener, View view) {
    }

    public static void lambdaOnCheckedChangeRadioGroup(RadioGroup group, int checkedId) {
    }

    public static void lambdaOnCheckedChangedCompoundButton(CompoundButton button, boolean isChecked) {
    }

    public static void onOptionsItemSelected(Object owner, MenuItem item) {
    }

    public static void onFragmentShow(Object transaction, Object fragment, Object result) {
    }

    public static void onFragmentTransactionAdd(Object transaction, int containerViewId, Object fragment, String tag, Object result) {
    }

    public static void onFragmentTransactionAdd(Object transaction, Object fragment, String tag, Object result) {
    }

    public static void onFragmentTransactionReplace(Object transaction, int containerViewId, Object fragment, String tag, Object result) {
    }

    public static void showDialogFragment(Object dialog, Object fragmentManager, String tag) {
    }

    public static void showToast(Toast toast) {
    }
}
