package com.quexin.pickmedialib;

/**
 * Stand-in for the pickmedialib library (not served): what to pick (pictures, videos or audios),
 * how many at most, and the request code that the result carries back.
 */
public class PickerMediaParameter {
    String type = "image/*";
    int max = 1;
    int requestCode;

    public void picture() {
        type = "image/*";
    }

    public void video() {
        type = "video/*";
    }

    public void audio() {
        type = "audio/*";
    }

    public void max(int max) {
        this.max = max;
    }

    public void requestCode(int requestCode) {
        this.requestCode = requestCode;
    }
}
