/*
 * Base fragment with the same event handling as AdActivity: it is registered with EventBus for its
 * lifetime, and runs onAdClosed when an AdCloseEvent arrives while its class is the one in
 * AdActivity.pendingAdClass. showFullScreenAd records the fragment as pending and asks AdManager
 * for the one-time full-screen video. showBannerAd loads a native express ad into the given
 * container.
 */
package wellaria.com.avwyjrcpqi.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wellaria.com.avwyjrcpqi.base.BaseFragment;

public abstract class AdFragment extends BaseFragment {
    private boolean adDialogShowing = false;

    protected void onAdClosed() { }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adClose(AdCloseEvent event) {
        // pendingAdClass is shared with activities, so only the screen that requested last gets
        // onAdClosed.
        if (getClass().getName().equals(AdActivity.pendingAdClass)) {
            AdActivity.pendingAdClass = null;
            onAdClosed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adDialogClose(AdDialogCloseEvent event) {
        if (adDialogShowing) { adDialogShowing = false; }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void showBannerAd(ViewGroup container) {
        if (AdConfig.adStyle != 0 && !(AdConfig.isHuawei() && AdConfig.adStyle == 4)) {
            if (AdConfig.adsBlocked) { return; }
            AdManager adManager = AdManager.getInstance();
            adManager.setActivity(requireActivity());
            adManager.loadNativeExpressAd(container);
        }
    }

    protected void showFullScreenAd() {
        // When ads are blocked, onAdClosed runs at once, so the caller carries on as if the ad had
        // closed.
        if (AdConfig.adsBlocked) { onAdClosed(); return; }
        AdActivity.pendingAdClass = getClass().getName();
        AdManager adManager = AdManager.getInstance();
        adManager.setActivity(requireActivity());
        adManager.showFullScreenVideoOnce();
    }
}
