/*
 * Holds one pig info item read from a JSON object, fixed after construction.
 */
package wellaria.com.avwyjrcpqi.entity;

import org.json.JSONObject;

/**
 * One pig info item: id, title, picture and text.
 */
public class PigDataModel {
    private final long id;
    private final String title;
    private final String img;
    private final String content;

    public PigDataModel(JSONObject object) {
        // optLong yields 0 for a missing or non-numeric id, and the optString calls yield empty
        // strings rather than null.
        id = object.optLong("id");
        title = object.optString("title");
        img = object.optString("img");
        content = object.optString("content");
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getContent() {
        return content;
    }
}
