package snrd.com.common.presentation.util;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

/**
 * Makes a font from the assets the default font of the process.
 */
public class FontOverwrite {

    /**
     * Swaps Typeface's default fields, and the normal-style default that text views use, by
     * reflection. Any error, such as a missing asset, leaves the system font in place.
     */
    public static void replaceSystemDefaultFont(Context context, String fontAssetPath) {
        try {
            Typeface font = Typeface.createFromAsset(context.getAssets(), fontAssetPath);
            Field defaults = Typeface.class.getDeclaredField("sDefaults");
            defaults.setAccessible(true);
            ((Typeface[]) defaults.get(null))[Typeface.NORMAL] = font;
            for (String name : new String[]{"DEFAULT", "SANS_SERIF"}) {
                Field field = Typeface.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, font);
            }
        } catch (Exception ignored) {
        }
    }
}
