// Stand-in for the AndroidSwipeLayout library (not served here): keeps which rows of a RecyclerView are open.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;
import com.daimajia.swipe.util.Attributes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SwipeItemRecyclerMangerImpl implements SwipeItemMangerInterface {
    private final SwipeAdapterInterface adapter;
    private final Set<Integer> openPositions = new LinkedHashSet<>();
    private final Map<SwipeLayout, Integer> shownLayouts = new HashMap<>();
    private Attributes.Mode mode = Attributes.Mode.Single;

    public SwipeItemRecyclerMangerImpl(SwipeAdapterInterface adapter) {
        this.adapter = adapter;
    }

    /** The row's layout takes the open state of its new position. */
    public void bindView(View view, int position) {
        SwipeLayout layout = view.findViewById(adapter.getSwipeLayoutResourceId(position));
        shownLayouts.put(layout, position);
        show(layout, position);
    }

    private void show(SwipeLayout layout, int position) {
        if (openPositions.contains(position)) {
            layout.open();
        } else {
            layout.close();
        }
    }

    @Override
    public void openItem(int position) {
        if (mode == Attributes.Mode.Single) {
            closeAllItems();
        }
        openPositions.add(position);
        showAt(position);
    }

    @Override
    public void closeItem(int position) {
        openPositions.remove(position);
        showAt(position);
    }

    private void showAt(int position) {
        for (Map.Entry<SwipeLayout, Integer> e : shownLayouts.entrySet()) {
            if (e.getValue() == position) {
                show(e.getKey(), position);
            }
        }
    }

    @Override
    public void closeAllExcept(SwipeLayout layout) {
        for (SwipeLayout shown : new ArrayList<>(shownLayouts.keySet())) {
            if (shown != layout) {
                closeItem(shownLayouts.get(shown));
            }
        }
    }

    @Override
    public void closeAllItems() {
        for (Integer position : new ArrayList<>(openPositions)) {
            closeItem(position);
        }
    }

    @Override
    public List<Integer> getOpenItems() {
        return new ArrayList<>(openPositions);
    }

    @Override
    public List<SwipeLayout> getOpenLayouts() {
        List<SwipeLayout> open = new ArrayList<>();
        for (SwipeLayout layout : shownLayouts.keySet()) {
            if (layout.isOpen()) {
                open.add(layout);
            }
        }
        return open;
    }

    @Override
    public void removeShownLayouts(SwipeLayout layout) {
        shownLayouts.remove(layout);
    }

    @Override
    public boolean isOpen(int position) {
        return openPositions.contains(position);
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
