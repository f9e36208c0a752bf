package com.branotra.buyyer.presentation.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.branotra.buyyer.app.App;
import com.branotra.buyyer.presentation.di.component.DaggerServiceComponent;
import com.branotra.buyyer.presentation.di.module.ServiceModule;

import java.io.File;

import javax.inject.Inject;

import snrd.com.common.presentation.presenter.DownloadPresenter;

/**
 * Downloads the file at EXTRA_URL into the app's files directory (external if there is one), under
 * EXTRA_FILE_NAME or the server's name, and stops once every download it was given has ended. It
 * has no screen, so the IView calls do nothing.
 */
public class DownloadService extends Service implements DownloadPresenter.View {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_FILE_NAME = "fileName";

    @Inject
    DownloadPresenter<DownloadService> mPresenter;
    private int mRunning;
    private int mLastStartId;

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerServiceComponent.builder()
                .serviceModule(new ServiceModule(this))
                .appComponent(App.getInstance().getAppComponent())
                .build()
                .inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mRunning++;
        mLastStartId = startId;
        File dir = getExternalFilesDir(null);
        mPresenter.download(intent.getStringExtra(EXTRA_URL), dir != null ? dir : getFilesDir(),
                intent.getStringExtra(EXTRA_FILE_NAME));
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        mPresenter.detachView();
        mPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void downloadSucc(File file) {
        downloadEnded();
    }

    @Override
    public void downloadFail(String msg) {
        downloadEnded();
    }

    /**
     * The downloads may end in any order; the last start id stops the service only if no newer
     * start has come in meanwhile.
     */
    private void downloadEnded() {
        if (--mRunning == 0) {
            stopSelf(mLastStartId);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showLoading(boolean cancelable) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void hideLoadingDecrement() {
    }

    @Override
    public void showSucc(String msg) {
    }

    @Override
    public void showError(String msg) {
    }
}
