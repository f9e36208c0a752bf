package snrd.com.common.presentation.util;

import android.view.View;

/**
 * View geometry helpers.
 */
public class ViewUtils {

    /**
     * The view's {x, y} on the screen.
     */
    public static int[] getViewPosition(View view) {
        int[] position = new int[2];
        view.getLocationOnScreen(position);
        return position;
    }
}
