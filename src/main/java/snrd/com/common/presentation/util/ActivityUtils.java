package snrd.com.common.presentation.util;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.reflect.Method;

import snrd.com.common.presentation.app.AppManager;

/**
 * Lets the current activity's fragments be committed again after its state was saved.
 */
public class ActivityUtils {

    /**
     * Calls the package-private FragmentManager.noteStateNotSaved() by reflection; a failure is
     * ignored.
     */
    public void invokeFragmentManagerNoteStateNotSaved() {
        Activity activity = AppManager.getInstance().currentActivity();
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        try {
            Method method = FragmentManager.class.getDeclaredMethod("noteStateNotSaved");
            method.setAccessible(true);
            method.invoke(((FragmentActivity) activity).getSupportFragmentManager());
        } catch (ReflectiveOperationException ignored) {
        }
    }
}
