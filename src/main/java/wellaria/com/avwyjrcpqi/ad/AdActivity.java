/*
 * Base activity that decides when to start a full-screen ad and a banner, and reacts to ad events
 * posted over EventBus. Subclasses call showBannerAdIfDue, which starts both loads through the
 * shared AdManager at most once per adIntervalMs, timed by static fields shared by every instance.
 * pendingAdClass is shared with AdFragment and names the screen that should get onAdClosed.
 */
package wellaria.com.avwyjrcpqi.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wellaria.com.avwyjrcpqi.base.BaseActivity;

public abstract class AdActivity extends BaseActivity {
    // Cleared once the cached full-screen video has been shown
    public static boolean fullScreenVideoAllowed = true;
    /**
     * One hour: 60 × 60 × 1000 = 3,600,000 ms between rounds started by showBannerAdIfDue.
     */
    public static long adIntervalMs = 60 * 60 * 1000;
    /**
     * Class name of the screen waiting for an ad to close; adClose runs onAdClosed only when this
     * matches the receiving class, then clears it.
     */
    public static String pendingAdClass = null;
    public static long lastAdTime = 0;
    public static long lastBannerTime = 0;
    protected boolean fullScreenAdShowing = false;

    protected void onAdClosed() { }

    private void showFullScreenAd() {
        // Skipped when adStyle is 0, or on the huawei channel when adStyle is 4.
        if (AdConfig.adStyle != 0 && !(AdConfig.isHuawei() && AdConfig.adStyle == 4)) {
            fullScreenAdShowing = true;
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(this);
            adManager.loadInterstitial();
        }
    }

    private void showBannerAd(ViewGroup container) {
        if (AdConfig.isHuawei() && AdConfig.adStyle == 5) { return; }
        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(this);
        adManager.loadBannerAd(container);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        if (getClass().getName().equals(pendingAdClass)) {
            pendingAdClass = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (fullScreenAdShowing) { fullScreenAdShowing = false; }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Subscribe methods receive events only between this registration and the unregister
        // call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void showBannerAdIfDue(ViewGroup container) {
        if (AdConfig.adsBlocked) { return; }
        long now = System.currentTimeMillis();
        // lastBannerTime starts at 0, so the first call in a process passes. After that, with the
        // one-hour interval, a call 30 minutes later is ignored and one 61 minutes later passes.
        if (now - lastBannerTime >= adIntervalMs) {
            lastBannerTime = now;
            showFullScreenAd();
            showBannerAd(container);
        }
    }
}
