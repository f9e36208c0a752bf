/*
 * Gates ScannerFragment.start behind the camera and external-storage runtime permissions.
 * startWithPermissionCheck calls start at once when both permissions are held. Otherwise it shows
 * the fragment's rationale or requests both permissions under REQUEST_START.
 * onRequestPermissionsResult then calls start, showNeverAsk or showDenied. The rationale's request
 * object holds the fragment weakly, so a fragment that is already collected is skipped rather than
 * kept alive.
 */
package com.branotra.buyyer.presentation.ui.scanner;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ScannerFragmentPermissionsDispatcher {
	private static final int REQUEST_START = 1;

	private static final String[] PERMISSION_START = new String[] {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"};

	private ScannerFragmentPermissionsDispatcher() {
	}

	static void startWithPermissionCheck(@NonNull ScannerFragment target) {
		if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_START)) {
			target.start();
		} else {
			// The rationale comes first when the system says the user was refused before; its
			// proceed sends the same request later.
			if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_START)) {
				target.showRationale(new ScannerFragmentStartPermissionRequest(target));
			} else {
				target.requestPermissions(PERMISSION_START, REQUEST_START);
			}
		}
	}

	static void onRequestPermissionsResult(@NonNull ScannerFragment target, int requestCode, int[] grantResults) {
		switch (requestCode) {
			case REQUEST_START:
				// Both permissions must be granted; one denial out of two counts as a denial.
				if (PermissionUtils.verifyPermissions(grantResults)) {
					target.start();
				} else {
					// A denial with no rationale to show means the user chose not to be asked
					// again; otherwise it is a plain denial.
					if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_START)) {
						target.showNeverAsk();
					} else {
						target.showDenied();
					}
				}
				break;
            default:
                break;
		}
	}

	private static final class ScannerFragmentStartPermissionRequest implements PermissionRequest {
		private final WeakReference<ScannerFragment> weakTarget;

		private ScannerFragmentStartPermissionRequest(@NonNull ScannerFragment target) {
			this.weakTarget = new WeakReference<ScannerFragment>(target);
		}

		@Override
		public void proceed() {
			ScannerFragment target = weakTarget.get();
			if (target == null) {
				return;
			}
			target.requestPermissions(PERMISSION_START, REQUEST_START);
		}

		@Override
		public void cancel() {
			ScannerFragment target = weakTarget.get();
			if (target == null) {
				return;
			}
			target.showDenied();
		}
	}
}
