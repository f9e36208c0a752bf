// Stand-in for the AndroidSwipeLayout library (not served here): no row is ever open, so it keeps only the mode.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.List;

public class SwipeItemRecyclerMangerImpl implements SwipeItemMangerInterface {
    private Attributes.Mode mode = Attributes.Mode.Single;

    public SwipeItemRecyclerMangerImpl(SwipeAdapterInterface adapter) {
    }

    /**
     * bindView ignores the view and position in this stub, while the library's bindView hooks
     * listeners onto the row's SwipeLayout to track whether it is open.
     */
    public void bindView(View view, int position) {
    }

    @Override
    public void openItem(int position) {
    }

    @Override
    public void closeItem(int position) {
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
    }

    @Override
    public void closeAllItems() {
    }

    @Override
    public List<Integer> getOpenItems() {
        return new ArrayList<>();
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        return new ArrayList<>();
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
    }

    @Override
    public boolean isOpen(int position) {
        return false;
    }

    @Override
    public Attributes.Mode getMode() {
        return mode;
    }

    @Override
    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
    }
}
