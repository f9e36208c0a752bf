/*
 * Scans QR codes, either live from the camera or from an image picked in the album, and hands each
 * decoded text to the injected ScannerManager. onStart asks the permission dispatcher for camera
 * and storage access, and the dispatcher calls start to open the camera and begin recognition.
 * onStop releases the camera, so each later onStart reopens it. The toolbar button opens the
 * system picker, and onActivityResult decodes the chosen file into a bitmap for the ZBar view to
 * scan. onDestroyView tears down the view, the manager and any album bitmap.
 */
package com.branotra.buyyer.presentation.ui.scanner;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.branotra.buyyer.presentation.base.BaseFragment;
import com.branotra.buyyer.presentation.module.permission.IPermissionView;
import com.branotra.buyyer.presentation.module.permission.PermissionHelper;
import com.branotra.buyyer.presentation.module.scanner.ScannerManager;
import com.branotra.buyyer.presentation.ui.common.presenters.CommonPresenter;
import com.branotra.buyyer.presentation.utils.GetPhotoFromPhotoAlbum;
import com.branotra.mchtbuyer.R;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import snrd.com.common.data.util.LoggerUtil;
import snrd.com.common.presentation.util.BitmapUtils;

@RuntimePermissions
public class ScannerFragment extends BaseFragment<CommonPresenter> implements IPermissionView, QRCodeView.Delegate {

    @Inject
    ScannerManager mScannerManager;
    @BindView(R.id.zbarview)
    ZBarView mZBarView;

    /**
     * Holds the last decoded album image so onDestroyView can recycle it; it is null until an
     * image is picked and again after recycling.
     */
    private Bitmap bm = null;

    @Override
    protected int getContentResId() {
        return R.layout.fragment_scanner;
    }

    @Override
    protected void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    protected void resumeToolbar() {
        super.resumeToolbar();

        // Turns the toolbar's tlbar_del button into the album button: it gets text, is enabled and
        // shown, and routes clicks to goPhotoAlbum.
        toolbarActivity.setTitle("扫一扫")
                .setText("相册", R.id.tlbar_del)
                .setEnable(true, R.id.tlbar_del)
                .setVisible(true, R.id.tlbar_del)
                .setOnClickLisner(v -> {
                    // Passes the click to VdsAgent before opening the album.
                    VdsAgent.lambdaOnClick(v);
                    goPhotoAlbum();
                }, R.id.tlbar_del)
        ;

    }

    @Override
    protected void initView() {
        super.initView();

        // Must be set before scanning starts, since results from both camera and album decoding
        // come back through this delegate.
        mZBarView.setDelegate(this);

        // Sets up the album button as soon as the view exists.
        resumeToolbar();
    }

    private void goPhotoAlbum() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);// 打开相册的Action
        intent.setType("image/*");// 选择图片
        // The picked image comes back in onActivityResult.
        startActivityForResult(intent, 1000);
    }

    @Override
    public void onDestroyView() {
        // Stops the camera and releases the ZBar view before disposing the manager and recycling
        // the album bitmap, all before the base class tears the view down.
        mZBarView.stopCamera();
        mZBarView.onDestroy();
        mScannerManager.dispose();

        if (bm != null && !bm.isRecycled()) {
            // Any failure while recycling is ignored; the reference is cleared either way.
            try {
                bm.recycle();
            } catch (Throwable er) {
            }
            bm = null;
        }

        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so the camera reopens after onStop. Without both permissions this
        // shows a rationale or asks the system instead, and start runs only once both are granted.
        ScannerFragmentPermissionsDispatcher.startWithPermissionCheck(this);
    }

    @Override
    public void onStop() {
        // The camera is let go while the screen is not seen; onStart opens it again.
        mZBarView.stopCamera();
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The dispatcher matches its own request code and calls start, showDenied or showNeverAsk
        // from here.
        ScannerFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    void start() {
        mZBarView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        mZBarView.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    @Override
    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void showRationale(PermissionRequest request) {
        // The request's proceed asks the system for the permissions again, and its cancel leads to
        // showDenied.
        PermissionHelper.showRationale(getActivity(), request, R.string.permission_camer_rationale);
    }

    @Override
    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void showDenied() {
        PermissionHelper.permissionDenied(getActivity(), R.string.permission_camer_denied);
    }

    @Override
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
    public void showNeverAsk() {
        // Reached when the user has denied and the system will no longer show a rationale.
        PermissionHelper.neverAskAgain(getActivity(), R.string.permission_camer_neverask);
    }


    @Override
    public void onScanQRCodeSuccess(String result) {

        // A null result means the manager handled the code; an exception swaps this screen for the
        // error fragment.
        Exception error = mScannerManager.process(this, result);
        if (error != null) {
            // 出现错误
            toolbarActivity.replaceFragment(this, new ScannerErrorFragment(), R.id.fragmentFl, false);
        }

    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Raised by the ZBar view when startCamera cannot open the camera.
        showError("打开相机出错");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A pick that returns no intent, as a cancelled one can, does nothing.
        if (data == null) {
            return;
        }

        // Turns the picked content URI into a file path; a null or empty path is reported as a
        // failure to get the image.
        String path = GetPhotoFromPhotoAlbum.getRealPathFromUri(getContext(), data.getData());
        LoggerUtil.d("ALBUM：" + path);
        if (TextUtils.isEmpty(path)) {
            showError("获取图片失败");
        } else {
            // Kept in bm so onDestroyView can recycle it; a null decode asks the user to pick
            // again or scan directly.
            bm = BitmapUtils.decode(path);
            if (bm != null) {
                // Decoding reports through the same delegate, so a code found in the image arrives
                // in onScanQRCodeSuccess like a camera scan.
                mZBarView.decodeQRCode(bm);
            } else {
                showError("解析图片失败，请重新选择或直接扫描二维码");
            }
        }
    }

}
