package com.branotra.buyyer.presentation.ui.base.fragments;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.branotra.buyyer.presentation.base.BaseFragment;
import com.branotra.buyyer.presentation.constant.ActivityConstant;
import com.branotra.buyyer.presentation.ui.common.presenters.CommonPresenter;
import com.branotra.mchtbuyer.R;

/**
 * Web page screen. The page's title becomes the toolbar title when the host has one; back goes
 * back in the page history first.
 */
public class CommonH5Fragment extends BaseFragment<CommonPresenter> {

    private String url;
    private WebView webView;

    public static Fragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString(ActivityConstant.URL, url);
        Fragment fragment = new CommonH5Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentResId() {
        return R.layout.fragment_common_h5;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void parseArgumentsData(Bundle arguments) {
        url = arguments.getString(ActivityConstant.URL);
    }

    @Override
    protected void initView() {
        webView = (WebView) getView();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (toolbarActivity != null) {
                    toolbarActivity.setTitle(title);
                }
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public boolean onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
