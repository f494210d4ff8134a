/*
 * Reads the current display width in pixels from the activity's resources.
 */
package wellaria.com.avwyjrcpqi.ad;

import android.app.Activity;

public class ScreenUtils {
    /**
     * The screen's width in pixels.
     */
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
