/*
 * Stand-in for googlz.apps.apps, an outside promotion helper that is neither in this tree nor
 * served by any registry here. Show(Activity) is called from home.onResume; the stand-in shows
 * nothing and returns.
 */
package googlz.apps;

import android.app.Activity;

public class apps {

    public static void Show(Activity activity) {
    }
}
