/*
 * Holds one wallpaper read from a JSON object; all five values are fixed at construction.
 */
package wellaria.com.avwyjrcpqi.entity;

import org.json.JSONObject;

/**
 * One wallpaper: its title, its category (type), a second label (type2) and its small and big
 * pictures.
 */
public class WallpaperModel {
    private final String title;
    private final String type;
    private final String type2;
    private final String smallPictureUrl;
    private final String bigPicture;

    /**
     * The object must be non-null; each missing key still gives a string through optString, so the
     * getters never return null and callers can compare them without a null check.
     */
    public WallpaperModel(JSONObject object) {
        title = object.optString("title");
        type = object.optString("type");
        type2 = object.optString("type2");
        smallPictureUrl = object.optString("smallPictureUrl");
        bigPicture = object.optString("bigPicture");
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getType2() {
        return type2;
    }

    public String getSmallPictureUrl() {
        return smallPictureUrl;
    }

    public String getBigPicture() {
        return bigPicture;
    }
}
