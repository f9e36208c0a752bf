/*
 * Fills the about screen from the app's own package info and opens two web pages from it. initView
 * sets the toolbar title and reads the label and versionName from PackageManager. It then wires
 * each link to a CommonH5Fragment whose address joins the h5_module_base string with a page name.
 */
package com.branotra.buyyer.presentation.ui.setting.fragments;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.branotra.buyyer.presentation.base.BaseFragment;
import com.branotra.buyyer.presentation.ui.base.fragments.CommonH5Fragment;
import com.branotra.buyyer.presentation.ui.common.activities.CommonActivity;
import com.branotra.buyyer.presentation.ui.setting.presenters.AboutUsPresenter;
import com.branotra.mchtbuyer.R;

/**
 * 关于我们：应用名称与版本号，以及用户协议、隐私政策页面。
 */
public class AboutUsFragment extends BaseFragment<AboutUsPresenter> {

    @BindView(R.id.appNameTv) TextView appNameTv;
    @BindView(R.id.versionTv) TextView versionTv;
    @BindView(R.id.agreementTv) View agreementTv;
    @BindView(R.id.privacyTv) View privacyTv;

    @Override
    protected int getContentResId() {
        return R.layout.fragment_about_us;
    }

    @Override
    protected void initInject() {
        super.initInject();
        getFragmentComponent().inject(this);
    }

    @Override
    protected void resumeToolbar() {
        super.resumeToolbar();
        // initView also calls this directly, so the title is set on first display and not only on
        // resume.
        toolbarActivity.setTitle("关于我们");
    }

    @Override
    protected void initView() {
        super.initView();
        resumeToolbar();
        PackageManager pm = mActivity.getPackageManager();
        try {
            // Flags 0 asks for basic package data, which is enough for applicationInfo and
            // versionName.
            PackageInfo info = pm.getPackageInfo(mActivity.getPackageName(), 0);
            appNameTv.setText(pm.getApplicationLabel(info.applicationInfo));
            // Shows 版本 followed by versionName; a null versionName would print as null.
            versionTv.setText("版本 " + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always installed
        }
        agreementTv.setOnClickListener(v -> openH5("agreement"));
        privacyTv.setOnClickListener(v -> openH5("privacy"));
    }

    private void openH5(String page) {
        // The address is h5_module_base followed directly by page with no separator added, so the
        // resource must end where a page name can be appended.
        CommonActivity.lanuch(mActivity, CommonH5Fragment.newInstance(getString(R.string.h5_module_base) + page));
    }
}
