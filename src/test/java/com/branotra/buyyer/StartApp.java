package com.branotra.buyyer;

import android.app.Activity;

import com.branotra.buyyer.presentation.ui.lanuch.LanuchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start: the backend replacement on 127.0.0.1, then LanuchActivity as the launcher starts it;
 * prints the screen the app reaches (run it with the README's start command).
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() {
        Activity screen = start(LanuchActivity.class, null).get();
        Activity[] reached = {screen};
        await(() -> {
            Activity a = next();
            if (a != null) {
                reached[0] = a;
            }
            return reached[0] != screen;
        });
        System.out.println("Screen: " + reached[0].getClass().getName());
        for (String text : texts(reached[0])) {
            System.out.println("  " + text);
        }
    }
}
