package wellaria.com.avwyjrcpqi.entity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class VideoModel {
    public String title;
    public String url;
    public String img;

    /**
     * Turns a JSON array of {title, url, img} objects into the list. Malformed JSON gives the
     * items read before the error.
     */
    public static List<VideoModel> arrayJson(String json) {
        List<VideoModel> videos = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                VideoModel video = new VideoModel();
                video.title = object.optString("title");
                video.url = object.optString("url");
                video.img = object.optString("img");
                videos.add(video);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return videos;
    }
}
