/*
 * Asks the system connectivity service whether an active network is connected; it needs
 * App.onCreate to have run, since it reaches the service through App.getInstance().
 */
package wellaria.com.avwyjrcpqi.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import wellaria.com.avwyjrcpqi.App;

public class NetworkUtils {
    /**
     * Whether the device has a connected network.
     */
    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
