package com.branotra.buyyer.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Horizontal strip of seven equal cells whose middle cell is the selected item. When a scroll
 * stops, the item in the middle becomes the selection and is reported.
 */
public class RvGallery extends RecyclerView {

    /**
     * Empty cells before the first and after the last item, so either end can sit in the middle.
     */
    static final int PADDING = 3;

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    private OnItemSelectedListener onItemSelectedListener;

    public RvGallery(@NonNull Context context) {
        this(context, null);
    }

    public RvGallery(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RvGallery(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || !(getAdapter() instanceof RvGalleryAdapter)) {
            return;
        }
        View middle = findChildViewUnder(getWidth() / 2f, getHeight() / 2f);
        if (middle == null) {
            return;
        }
        RvGalleryAdapter<?> adapter = (RvGalleryAdapter<?>) getAdapter();
        int real = Math.max(0, Math.min(getChildAdapterPosition(middle) - PADDING, adapter.getRealItemCount() - 1));
        boolean changed = real != adapter.selectPosition;
        // Also lines the middle item up under the indicator again.
        adapter.selectPosition(real);
        if (changed && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(real);
        }
    }

    /**
     * Items come from getRealItem, not from the data list; padding cells are bound with null.
     */
    public static abstract class RvGalleryAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

        private int selectPosition;
        private RecyclerView recyclerView;

        public RvGalleryAdapter(@Nullable List<T> data) {
            super(data);
        }

        protected abstract T getRealItem(int realPosition);

        protected abstract int getRealItemCount();

        @Override
        public int getItemCount() {
            return getRealItemCount() + 2 * PADDING;
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            int real = position - PADDING;
            convert(holder, real >= 0 && real < getRealItemCount() ? getRealItem(real) : null);
        }

        @Override
        protected void convert(BaseViewHolder helper, T item) {
            convertDataItem(helper, item);
        }

        protected void convertDataItem(BaseViewHolder helper, T item) {
        }

        protected boolean isSelectItem(int adapterPosition) {
            return adapterPosition - PADDING == selectPosition;
        }

        /**
         * For use before the adapter is attached; attaching scrolls to it.
         */
        public void setSelectPosition(int realPos) {
            selectPosition = realPos;
        }

        public void selectPosition(int realPos) {
            selectPosition = realPos;
            notifyDataSetChanged();
            scrollToSelected();
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            this.recyclerView = recyclerView;
            scrollToSelected();
        }

        /**
         * The item PADDING cells right of the first visible one is in the middle.
         */
        private void scrollToSelected() {
            if (recyclerView != null && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(selectPosition, 0);
            }
        }
    }
}
