package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK (not served; an ad service is not rebuilt):
 * init keeps the config, start always succeeds and the SDK is then ready. Ads are served from this
 * machine with no network.
 */
public final class TTAdSdk {
    private static TTAdConfig config;
    private static boolean ready;
    private static final TTAdManager adManager = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    public static void start(Callback callback) {
        ready = true;
        callback.success();
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }

    /**
     * Takes the new personalised-ads data into the config given at init.
     */
    public static void updateAdConfig(TTAdConfig adConfig) {
        config.data = adConfig.data;
    }

    public static TTAdConfig getConfig() {
        return config;
    }
}
