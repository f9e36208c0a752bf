/*
 * Callbacks for showing a permission rationale with its request, a denial, and a never-ask-again
 * result.
 */
package com.branotra.buyyer.presentation.module.permission;

import permissions.dispatcher.PermissionRequest;

public interface IPermissionView {

    void showRationale(PermissionRequest request);

    void showDenied();

    void showNeverAsk();
}
