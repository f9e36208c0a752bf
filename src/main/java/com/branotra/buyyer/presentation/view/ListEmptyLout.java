/*
 * Builds an empty-list placeholder in code and inflates its children into itself.
 */
package com.branotra.buyyer.presentation.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.branotra.mchtbuyer.R;

/**
 * Empty-list view: an icon over a text; a tap calls the listener.
 */
public class ListEmptyLout extends LinearLayout {

    public interface ListEmptyLoutListener {
        void onEmptyClicked();
    }

    public ListEmptyLout(Context context, String text, @DrawableRes int icon, ListEmptyLoutListener listener) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The layout is attached to this view, so findViewById finds the icon and text on it.
        LayoutInflater.from(context).inflate(R.layout.layout_list_empty, this);
        ((ImageView) findViewById(R.id.empty_icon)).setImageResource(icon);
        ((TextView) findViewById(R.id.empty_text)).setText(text);
        // The listener must not be null; a tap calls it without a check.
        setOnClickListener(v -> listener.onEmptyClicked());
    }
}
