/*
 * Every public call reads and parses its asset file anew, with no cache, then filters or maps the
 * JSON objects into models. A missing or malformed asset surfaces as IllegalStateException. Needs
 * App.onCreate to have run, since assets come through App.getInstance().
 */
package wellaria.com.avwyjrcpqi.util;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import wellaria.com.avwyjrcpqi.App;
import wellaria.com.avwyjrcpqi.entity.PigDataModel;
import wellaria.com.avwyjrcpqi.entity.WallpaperModel;

/**
 * Reads the wallpapers and the pig info items shipped with the app in assets/json.
 */
public class WallpaperRepository {

    /**
     * The wallpapers of one category, such as "猪" or "风景".
     */
    public static List<WallpaperModel> fetchByType(String typeName) {
        List<WallpaperModel> result = new ArrayList<>();
        for (WallpaperModel wallpaper : loadWallpapers()) {
            // Exact, case-sensitive match on the category; a null typeName matches nothing rather
            // than throwing.
            if (wallpaper.getType().equals(typeName)) {
                result.add(wallpaper);
            }
        }
        return result;
    }

    /**
     * The wallpapers whose title or category contains the keyword.
     */
    public static List<WallpaperModel> searchWallpapers(String keyword) {
        List<WallpaperModel> result = new ArrayList<>();
        for (WallpaperModel wallpaper : loadWallpapers()) {
            // Substring match on either field; a null keyword throws NullPointerException from
            // contains.
            if (wallpaper.getTitle().contains(keyword) || wallpaper.getType().contains(keyword)) {
                result.add(wallpaper);
            }
        }
        return result;
    }

    public static List<PigDataModel> getPigDataList() {
        List<PigDataModel> items = new ArrayList<>();
        JSONArray array = readArray("json/pigData.json");
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject gives null for an element that is not an object, and the model
            // constructor then throws; loadWallpapers reads its array the same way.
            items.add(new PigDataModel(array.optJSONObject(i)));
        }
        return items;
    }

    private static List<WallpaperModel> loadWallpapers() {
        List<WallpaperModel> wallpapers = new ArrayList<>();
        JSONArray array = readArray("json/wallpaper.json");
        for (int i = 0; i < array.length(); i++) {
            wallpapers.add(new WallpaperModel(array.optJSONObject(i)));
        }
        return wallpapers;
    }

    private static JSONArray readArray(String assetPath) {
        try (InputStream in = App.getInstance().getAssets().open(assetPath)) {
            // Sizes the buffer from available() and fills it with one read, so it counts on the
            // asset stream reporting its full length and delivering it in one call.
            byte[] bytes = new byte[in.available()];
            in.read(bytes);
            return new JSONArray(new String(bytes, StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // Wrapped unchecked so callers need no throws clause; an unreadable asset fails the
            // caller instead of yielding an empty list.
            throw new IllegalStateException(e);
        }
    }
}
