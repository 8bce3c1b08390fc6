package app.util;

import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.fragment.app.Fragment;

/**
 * Small view helpers shared by the fragments and dialogs.
 */
public class TextBuilders {

    /**
     * Sets the text color of tv to the color resource res, read from the fragment's resources.
     * The fragment must be attached, or getResources() throws.
     */
    public static void applyTextColor(Fragment f, @ColorRes int res, TextView tv) {
        tv.setTextColor(f.getResources().getColor(res));
    }
}
