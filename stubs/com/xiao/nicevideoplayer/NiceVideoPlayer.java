package com.xiao.nicevideoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Stand-in for NiceVideoPlayer (not served): a view that plays an address through the framework's
 * VideoView.
 */
public class NiceVideoPlayer extends FrameLayout {
    private final VideoView videoView;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setUp(String url) {
        videoView.setVideoURI(Uri.parse(url));
    }

    public void start() {
        videoView.start();
    }

    public void release() {
        videoView.stopPlayback();
    }
}
