/*
 * Wraps the ad SDK's one-time setup behind static methods. init builds a config from the stored
 * personalization switch, calls TTAdSdk.init once per process (guarded by the initialized flag),
 * then starts the SDK and passes the outcome to the caller's callback. The switch lives in the
 * "ADNotice" preferences under "isOpen" and defaults to true. It is sent to the SDK as a one-entry
 * JSON array in the data field. setPersonalAdsOpen saves the switch and pushes the new data to the
 * SDK at once. isInitialized is true only after init has run and the SDK reports ready.
 */
package wellaria.com.avwyjrcpqi.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.json.JSONArray;
import org.json.JSONObject;

import wellaria.com.avwyjrcpqi.App;

public class AdSdkHelper {
    /**
     * Set right after TTAdSdk.init, so a repeated init call skips init and only retries start; on
     * its own it does not mean the SDK is ready.
     */
    private static boolean initialized = false;

    private static TTAdConfig buildConfig() {
        return new TTAdConfig.Builder()
                .appId(AdConfig.appId)
                .directDownloadNetworkType()
                .data(buildPersonalAdsData(isPersonalAdsOpen()))
                .allowShowNotify(true)
                .debug(false)
                .supportMultiProcess(false)
                .build();
    }

    private static void initSdk(TTAdSdk.Callback callback) {
        if (!initialized) {
            TTAdSdk.init(App.getInstance(), buildConfig());
            initialized = true;
        }
        // Runs on every init call, so a caller arriving after a failed start triggers another
        // start attempt.
        startSdk(callback);
    }

    private static void startSdk(final TTAdSdk.Callback callback) {
        // When the SDK is already ready, success is reported synchronously and start is not called
        // again.
        if (isInitialized()) {
            if (callback != null)
                callback.success();
        } else {
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    if (callback != null)
                        callback.success();
                }

                @Override
                public void fail(int code, String msg) {
                    if (callback != null)
                        callback.fail(code, msg);
                }
            });
        }
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * For true the result is [{"name":"personal_ads_type","value":"1"}], and for false the value
     * is "0"; if building the JSON throws, an empty string is returned.
     */
    private static String buildPersonalAdsData(boolean isPersonalAdsOpen) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("name", "personal_ads_type");
            jsonObject.put("value", isPersonalAdsOpen ? "1" : "0");
            jsonArray.put(jsonObject);
            return jsonArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isPersonalAdsOpen() {
        return App.getInstance().getSharedPreferences("ADNotice", Context.MODE_PRIVATE).getBoolean("isOpen", true);
    }

    public static void init(final TTAdSdk.Callback callback) {
        initSdk(callback);
    }

    public static boolean isInitialized() {
        return initialized && TTAdSdk.isSdkReady();
    }

    /**
     * 保存广告个性化开关，并同步到SDK配置
     *
     * @param isOpen 写入 personal_ads_type 的开关值（true为"1"，false为"0"）
     */
    public static void setPersonalAdsOpen(boolean isOpen) {
        App.getInstance().getSharedPreferences("ADNotice", Context.MODE_PRIVATE).edit().putBoolean("isOpen", isOpen).apply();
        // This config sets only the data field, so the SDK gets the new switch immediately, and
        // the saved value is used by any later buildConfig.
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(AdSdkHelper.buildPersonalAdsData(isOpen)).build());
    }
}
