/*
 * Holds ad settings in static fields read by AdActivity, AdFragment and AdManager: on/off flags, a
 * style number and the code ids passed to AdSlot builders. The ids start empty and are filled
 * through the setters. Every getter returns its stored value as is, except getCodeId, which
 * chooses between two ids by channel.
 */
package wellaria.com.avwyjrcpqi.ad;

import android.text.TextUtils;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.App;

public class AdConfig {
    public static String appId = "YOUR_APP_ID";
    private static String platform = "1";
    private static String codeId = "";
    private static String fullVideoCodeId = "";
    private static String fullScreenCodeId = "";
    private static String bannerCodeId = "";
    private static String nativeCodeId = "";
    private static String codeIdFallback = "";
    public static boolean adEnabled = true;
    public static boolean adsBlocked = false;
    public static boolean interactionEnabled = true;
    /**
     * Style switch: 0 disables AdActivity's full-screen ad and AdFragment's native ad, and on the
     * huawei channel 4 does the same. AdActivity skips its banner on huawei when the style is 5.
     */
    public static int adStyle = 1;

    public static String getPlatform() { return platform; }

    public static String getBannerCodeId() { return bannerCodeId; }

    public static String getFullScreenCodeId() { return fullScreenCodeId; }

    public static String getNativeCodeId() { return nativeCodeId; }

    /**
     * On the huawei channel codeId is returned. Elsewhere codeIdFallback wins when it is
     * non-empty, and codeId is returned otherwise.
     */
    public static String getCodeId() {
        if (isHuawei()) { return codeId; }
        if (!TextUtils.isEmpty(codeIdFallback)) { return codeIdFallback; }
        return codeId;
    }

    public static String getFullVideoCodeId() { return fullVideoCodeId; }

    /**
     * Reads the channel string resource through App.getInstance() on every call, so the application
     * instance must already exist.
     */
    public static boolean isHuawei() {
        return "huawei".equals(App.getInstance().getString(R.string.channel));
    }

    public static void setPlatform(String platform) { AdConfig.platform = platform; }

    public static void setBannerCodeId(String bannerCodeId) { AdConfig.bannerCodeId = bannerCodeId; }

    public static void setFullScreenCodeId(String fullScreenCodeId) { AdConfig.fullScreenCodeId = fullScreenCodeId; }

    public static void setNativeCodeId(String nativeCodeId) { AdConfig.nativeCodeId = nativeCodeId; }

    public static void setCodeId(String codeId) { AdConfig.codeId = codeId; }

    public static void setFullVideoCodeId(String fullVideoCodeId) { AdConfig.fullVideoCodeId = fullVideoCodeId; }
}
