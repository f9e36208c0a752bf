package com.branotra.buyyer.presentation.view.dercoration;

import android.content.Context;
import android.graphics.Canvas;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.branotra.buyyer.presentation.view.HVRecycleView;

/**
 * HVRecycleView paints its sticky column in its own draw, which a scroll of the inner list does not
 * run. This decoration redraws the HVRecycleView whenever the list it decorates scrolls.
 */
public class StickyDercoration extends RecyclerView.ItemDecoration {

    /**
     * The adapter that supplies the sticky cells.
     */
    public interface StickyItemDirectionDataInterface {
    }

    private RecyclerView decorated;

    public StickyDercoration(Context context, StickyItemDirectionDataInterface data) {
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (decorated == parent) {
            return;
        }
        decorated = parent;
        parent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                for (ViewParent p = recyclerView.getParent(); p != null; p = p.getParent()) {
                    if (p instanceof HVRecycleView) {
                        ((HVRecycleView) p).invalidate();
                        return;
                    }
                }
            }
        });
    }
}
