/*
 * Single shared wrapper around the ad SDK's TTAdNative that loads and shows interstitials,
 * banners, native feed ads and full-screen videos. Ads appear on whatever activity was last passed
 * to setActivity. Callers get it with getInstance, call setActivity, then call a load or show
 * method; SDK callbacks either render ads into the caller's container or show them on that
 * activity. Outcomes go back over EventBus as AdCloseEvent or AdDialogCloseEvent. One full-screen
 * video at a time is preloaded into fullScreenVideoAd, for use by showFullScreenVideoOnce.
 */
package wellaria.com.avwyjrcpqi.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import wellaria.com.avwyjrcpqi.App;

public class AdManager {
    /**
     * Created by the first getInstance call and reused afterwards.
     */
    private static AdManager instance;
    /**
     * Built from the application context; getInstance rebuilds it whenever it is null.
     */
    private TTAdNative adNative;
    /**
     * Preloaded video waiting to be shown, set when loadFullScreenVideo(false) succeeds and
     * cleared when that video closes.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Used to show ads and to measure the screen; callers set it before loading, so it is
     * whichever screen asked last.
     */
    private Activity activity;

    private AdManager() {
        adNative = AdSdkHelper.getAdManager().createAdNative(App.getInstance());
    }

    private void postAdClose() { EventBus.getDefault().post(new AdCloseEvent()); }

    private void postAdDialogClose() { EventBus.getDefault().post(new AdDialogCloseEvent()); }

    /**
     * Links dislike feedback to the container: choosing a reason empties the container, which
     * removes the ad view. With showDialog true, a DislikeDialog is attached only if the ad has
     * filter words. Both callers in this class pass false and use the SDK's callback instead.
     */
    private void setupDislike(TTNativeExpressAd ad, boolean showDialog, ViewGroup container) {
        if (showDialog) {
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            DislikeDialog dialog = new DislikeDialog(activity, dislikeInfo);
            dialog.setDislikeCallback(new DislikeDialog.DislikeCallback() {
                @Override
                public void onFilterWordSelected(FilterWord filterWord) {
                    container.removeAllViews();
                }
            });
            ad.setDislikeDialog(dialog);
        } else {
            ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    container.removeAllViews();
                }

                @Override
                public void onCancel() { }

                @Override
                public void onShow() { }
            });
        }
    }

    /**
     * The second check rebuilds adNative whenever it is null, so the load methods' null guards
     * trip only if creating it fails again.
     */
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        if (instance.adNative == null) {
            instance.adNative = AdSdkHelper.getAdManager().createAdNative(App.getInstance());
        }
        return instance;
    }

    /**
     * Shows the cached video if there is one; if not, it loads a video and shows it as soon as it
     * arrives. On close, it clears the cache, posts AdCloseEvent and starts loading the next video
     * in the background, so a later call can find one ready.
     */
    private void showCachedFullScreenVideo() {
        if (fullScreenVideoAd == null) {
            loadFullScreenVideo(true);
            return;
        }
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.d("广告TAG", "Callback --> FullVideoAd show");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d("广告TAG", "Callback --> FullVideoAd bar click");
            }

            @Override
            public void onAdClose() {
                Log.d("广告TAG", "Callback --> FullVideoAd close");
                // Cleared before the reload, so the finished ad is not shown again; the reload
                // fills the cache again only if it succeeds.
                fullScreenVideoAd = null;
                postAdClose();
                loadFullScreenVideo(false);
            }

            @Override
            public void onVideoComplete() {
                Log.d("广告TAG", "Callback --> FullVideoAd complete");
            }

            @Override
            public void onSkippedVideo() {
                Log.d("广告TAG", "Callback --> FullVideoAd skipped");
            }
        });
        fullScreenVideoAd.showFullScreenVideoAd(activity);
    }

    /**
     * Loads an ad under the full-screen code id and shows it the moment it loads, without caching
     * it. If the manager is unusable or ads are off, it posts AdDialogCloseEvent instead; load
     * errors are only logged.
     */
    public void loadInterstitial() {
        if (adNative == null || !AdConfig.adEnabled || AdConfig.adsBlocked) { postAdDialogClose();return; }
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdConfig.getFullScreenCodeId())
                .setExpressViewAcceptedSize(500.0f, 500.0f)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        adNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", "插屏广告展示失败--，" + code + " : " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.d("广告TAG", "插屏广告展示成功--");
                ad.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) { }

            @Override
            public void onFullScreenVideoCached() { }
        });
    }

    /**
     * Loads one native express ad at full screen width with height 0 and places it in the
     * container once it renders. The container is emptied before the request and again on error,
     * so a failed load leaves it blank. A null container skips the request entirely.
     */
    public void loadNativeExpressAd(ViewGroup container) {
        if (adNative == null || !AdConfig.adEnabled || AdConfig.adsBlocked || container == null) { return; }
        container.removeAllViews();
        float screenWidth = ScreenUtils.getScreenWidth(activity);
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdConfig.getNativeCodeId())
                .setAdCount(1)
                .setExpressViewAcceptedSize(screenWidth, 0)
                .build();
        adNative.loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", "信息流广告展示失败--" + code + ", message = " + message);
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) { return; }
                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) { }

                    @Override
                    public void onAdShow(View view, int type) { }

                    @Override
                    public void onRenderFail(View view, String message, int code) { }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Log.d("广告TAG", "信息流广告展示成功--");
                        // Anything else is removed first, so the container holds only this ad
                        // view.
                        container.removeAllViews();
                        container.addView(view);
                    }
                });
                setupDislike(ad, false, container);
                ad.render();
            }
        });
    }

    /**
     * Loads a video under the full-video code id. With showImmediately true, it shows the video on
     * load, and an error posts AdCloseEvent so the waiting screen still gets onAdClosed. With
     * false, it only caches the video, and errors are silent. It has no null or enabled checks of
     * its own, so adNative must already be set.
     */
    public void loadFullScreenVideo(final boolean showImmediately) {
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdConfig.getFullVideoCodeId())
                .build();
        adNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("广告TAG", "全屏视频广告，" + code + " : " + message);
                if (showImmediately) {
                    postAdClose();
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Keep the ad for later unless it is to be shown right away
                if (!showImmediately) {
                    fullScreenVideoAd = ad;
                    return;
                }
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d("广告TAG", "Callback --> FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("广告TAG", "Callback --> FullVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("广告TAG", "Callback --> FullVideoAd close");
                        // Posts AdCloseEvent and preloads the next video into the cache.
                        postAdClose();
                        loadFullScreenVideo(false);
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("广告TAG", "Callback --> FullVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d("广告TAG", "Callback --> FullVideoAd skipped");
                    }
                });
                ad.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) { }

            @Override
            public void onFullScreenVideoCached() { }
        });
    }

    /**
     * Returns this so that a load call can be chained after it.
     */
    public AdManager setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * Asks for 3 banner ads at screen width by 15% of it, so a width of 1080 gives a height of
     * 162, and shows the first one. The container is checked for null only when the ad renders.
     */
    public void loadBannerAd(ViewGroup container) {
        if (adNative == null || !AdConfig.adEnabled || AdConfig.adsBlocked) { return; }
        float screenWidth = ScreenUtils.getScreenWidth(activity);
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(AdConfig.getBannerCodeId())
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(screenWidth, (float) (screenWidth * 0.15))
                .build();
        adNative.loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("广告TAG", "Banner广告展示失败--" + code + ", message = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty() || ads.get(0) == null) { return; }
                TTNativeExpressAd ad = ads.get(0);
                // 3000 is passed as the slide interval for the banner carousel.
                ad.setSlideIntervalTime(3000);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) { }

                    @Override
                    public void onAdShow(View view, int type) { }

                    @Override
                    public void onRenderFail(View view, String message, int code) { }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        Log.d("广告TAG", "Banner广告展示成功--");
                        if (container != null) {
                            container.removeAllViews();
                            container.addView(view);
                        }
                    }
                });
                setupDislike(ad, false, container);
                ad.render();
            }
        });
    }

    /**
     * Shows at most one full-screen video: AdActivity.fullScreenVideoAllowed is cleared before
     * showing, and nothing in this class sets it back. When the video is skipped, AdCloseEvent is
     * still posted so the requester's onAdClosed runs.
     */
    public void showFullScreenVideoOnce() {
        if (adNative == null || !AdConfig.adEnabled || AdConfig.adsBlocked || !AdActivity.fullScreenVideoAllowed) {
            postAdClose();
            return;
        }
        // Cleared before the show attempt, so even a failed fallback load in
        // showCachedFullScreenVideo uses up the one allowed video.
        AdActivity.fullScreenVideoAllowed = false;
        showCachedFullScreenVideo();
    }
}
