/*
 * Base list adapter for rows that each hold a SwipeLayout. It passes all open and close state to a
 * SwipeItemRecyclerMangerImpl created with this adapter. On every bind, convert registers the row
 * with that manager. On a holder's first bind it also attaches a throttled click handler to the
 * swipe surface, plus a listener that closes an older open row when another starts opening.
 * Surface taps reach the caller through SwipeLayoutClickListener, while views inside a row call
 * close(View) to shut the row they sit in. Subclasses supply the SwipeLayout's view id.
 */
package com.branotra.buyyer.presentation.base;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * <br>对于使用SwipeLayout的RecyclerView, 自带的OnItemChildClickListener, OnItemLongClickListener会影响手指左右滑动滑出菜单
 * <br>所以, 使用此类提供的SwipeLayoutClickListener, 并在Viewholder中没有实现Clickable的View处调用BaseSwipingMenuAdapter#close()方法, 来处理点击事件
 */
public abstract class BaseSwipingMenuAdapter<T> extends BaseAdapter<T, BaseViewHolder> implements SwipeItemMangerInterface, SwipeAdapterInterface {

    /**
     * Null until set. While it is null, surface taps do nothing, but each tap still starts a new
     * throttle window.
     */
    private SwipeLayoutClickListener swipeLayoutClickListener;
    /**
     * Tracks which positions and layouts are open. Every SwipeItemMangerInterface method below
     * forwards to it.
     */
    public SwipeItemRecyclerMangerImpl mItemManger = new SwipeItemRecyclerMangerImpl(this);
    private CompositeDisposable mCompositeDisposable;

    public BaseSwipingMenuAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseSwipingMenuAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public BaseSwipingMenuAdapter(@Nullable List data) {
        super(data);
    }

    /**
     * Id of the SwipeLayout inside each row layout. Both convert and the swipe manager look the
     * layout up by this id, so every row must contain one.
     */
    @IdRes
    protected abstract int getSwipingLayoutViewId();

    public void setSwipeLayoutClickListener(SwipeLayoutClickListener swipeLayoutClickListener) {
        this.swipeLayoutClickListener = swipeLayoutClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, T item) {
        super.convert(helper, item);
        SwipeLayout swipeLayout = helper.getView(getSwipingLayoutViewId());
        // PullOut mode moves the menu in alongside the surface as it slides.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);
        // Runs on every bind with the current adapter position, so the manager's open state
        // follows positions as holders are recycled.
        mItemManger.bindView(helper.itemView, helper.getAdapterPosition());
        // A recycled holder keeps the click subscription and swipe listener of its first bind, when
        // RxView.clicks set the surface's click listener.
        if (swipeLayout.getSurfaceView().hasOnClickListeners()) {
            return;
        }
        // Only the first tap in each one-second window passes. For example, taps at 0 ms and 400
        // ms give one callback, and a tap at 1200 ms gives a second.
        getDisposable().add(RxView.clicks(swipeLayout.getSurfaceView())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ignored -> {
                    if (swipeLayoutClickListener != null) {
                        // Closes every open row before reporting. The position is read at tap
                        // time, so a holder rebound to another row reports its current position.
                        closeAllItems();
                        swipeLayoutClickListener.onSwipeLayoutClick(helper.getAdapterPosition());
                    }
                }));
        swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onStartOpen(SwipeLayout layout) {
                // If positions [3, 7] are open when a third row starts opening, position 3 is
                // closed, the first one in the list.
                List<Integer> openPositions = getOpenItems();
                if (openPositions.size() == 2) {
                    closeItem(openPositions.get(0));
                }
            }


            @Override
            public void onClose(SwipeLayout layout) {

            }

            @Override
            public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

            }

            @Override
            public void onOpen(SwipeLayout layout) {

            }

            @Override
            public void onStartClose(SwipeLayout layout) {

            }

            @Override
            public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

            }

        });
    }

    @Override
    public final int getSwipeLayoutResourceId(int position) {
        return getSwipingLayoutViewId();
    }

    //=================================SwipeItemManagerInterface===============================
    @Override
    public void openItem(int position) {
        mItemManger.openItem(position);
    }

    @Override
    public void closeItem(int position) {
        mItemManger.closeItem(position);
    }

    /**
     * Starts at the view's parent and climbs until it meets the first SwipeLayout ancestor, and
     * closes only that one. If the root is reached without a match, nothing happens. A SwipeLayout
     * passed in is not closed itself unless it sits inside another one.
     */
    public void close(View view) {
        ViewParent viewParent = view.getParent();
        SwipeLayout swipeLayout = null;
        while (true) {
            if (viewParent != null) {
                if (viewParent instanceof SwipeLayout) {
                    swipeLayout = (SwipeLayout) viewParent;
                    break;
                } else {
                    viewParent = viewParent.getParent();
                }
            } else {
                break;
            }
        }
        if (swipeLayout != null) {
            swipeLayout.close();
        }
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        mItemManger.closeAllExcept(layout);
    }

    @Override
    public List<Integer> getOpenItems() {
        return mItemManger.getOpenItems();
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        return mItemManger.getOpenLayouts();
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        mItemManger.removeShownLayouts(layout);
    }

    @Override
    public boolean isOpen(int position) {
        return mItemManger.isOpen(position);
    }

    @Override
    public Attributes.Mode getMode() {
        return mItemManger.getMode();
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        mItemManger.setMode(mode);
    }

    @Override
    public void closeAllItems() {
        mItemManger.closeAllItems();
    }

    /**
     * Created on first use and kept for the adapter's lifetime. The first bind of each holder adds
     * one subscription to it.
     */
    protected CompositeDisposable getDisposable() {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        return mCompositeDisposable;
    }

    /**
     * Gets the adapter position of the tapped row surface, called after all rows have been closed.
     */
    public interface SwipeLayoutClickListener {
        void onSwipeLayoutClick(int position);
    }
}
