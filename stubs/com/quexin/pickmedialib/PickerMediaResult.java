package com.quexin.pickmedialib;

import java.util.List;

/**
 * Stand-in for the pickmedialib library (not served): the picked items of one request; a
 * cancelled pick holds none.
 */
public class PickerMediaResult {
    private final int requestCode;
    private final List<MediaModel> resultData;

    PickerMediaResult(int requestCode, List<MediaModel> resultData) {
        this.requestCode = requestCode;
        this.resultData = resultData;
    }

    public boolean isPicked() {
        return !resultData.isEmpty();
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<MediaModel> getResultData() {
        return resultData;
    }

    /**
     * One picked item, by its display name.
     */
    public static class MediaModel {
        private final String name;

        MediaModel(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
