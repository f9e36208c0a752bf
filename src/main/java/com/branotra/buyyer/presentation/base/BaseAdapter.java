/*
 * Forwards the three BaseQuickAdapter constructors and supplies an empty convert. A subclass
 * therefore only overrides convert for the rows it actually binds.
 */
package com.branotra.buyyer.presentation.base;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Common base of the app's list adapters; subclasses call super.convert before binding a row.
 */
public abstract class BaseAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    public BaseAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseAdapter(@Nullable List<T> data) {
        super(data);
    }

    /**
     * Does nothing, so the super.convert call that subclasses make has no effect on the row.
     */
    @Override
    protected void convert(K helper, T item) {
    }
}
