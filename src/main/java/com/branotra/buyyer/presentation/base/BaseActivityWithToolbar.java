package com.branotra.buyyer.presentation.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;

import butterknife.BindView;

import com.branotra.mchtbuyer.R;

import snrd.com.common.presentation.base.IBasePresenter;

/**
 * Screen with the bar of layout_toolbar: back, title and one action (tlbar_del). The setters look
 * views up in the whole window, skip ids that are missing and return this for chaining.
 */
public abstract class BaseActivityWithToolbar<T extends IBasePresenter> extends BaseActivity<T> {

    @BindView(R.id.toolbar)
    View toolbar;
    @BindView(R.id.tlbar_title)
    TextView tlbarTitle;

    @Override
    protected void initView() {
        super.initView();
        setupToolbar();
    }

    /**
     * Back goes through onBackPressed, so the fragments' onBackPressed hooks run first.
     */
    protected void setupToolbar() {
        setOnClickLisner(v -> onBackPressed(), R.id.tlbar_back);
    }

    public BaseActivityWithToolbar setToolbarVisible(boolean visible) {
        toolbar.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public boolean getToolbarVisible() {
        return toolbar.getVisibility() == View.VISIBLE;
    }

    public BaseActivityWithToolbar setTitle(String title) {
        tlbarTitle.setText(title);
        return this;
    }

    public BaseActivityWithToolbar setVisible(boolean visible, @IdRes int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public BaseActivityWithToolbar setText(String text, @IdRes int id) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    public BaseActivityWithToolbar setEnable(boolean enable, @IdRes int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setEnabled(enable);
        }
        return this;
    }

    public BaseActivityWithToolbar setOnClickLisner(View.OnClickListener listener, @IdRes int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }
}
