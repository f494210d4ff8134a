package wellaria.com.avwyjrcpqi;

import android.app.Application;

import wellaria.com.avwyjrcpqi.ad.AdSdkHelper;

/**
 * The application. App.getInstance() hands out the running instance; onCreate starts the ad SDK.
 */
public class App extends Application {
    private static App app;

    public static App getInstance() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        AdSdkHelper.init(null);
    }
}
