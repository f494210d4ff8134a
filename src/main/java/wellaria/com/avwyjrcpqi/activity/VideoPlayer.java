/*
 * Opens with the title and video URL that play puts on the intent, starts playback at once, and
 * releases the player when the screen is destroyed.
 */
package wellaria.com.avwyjrcpqi.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.base.BaseActivity;

/**
 * Plays one video: its title in the top bar, the video in the NiceVideoPlayer view.
 */
public class VideoPlayer extends BaseActivity {
    QMUITopBarLayout topBar;
    NiceVideoPlayer videoPlayer;

    /**
     * The extra keys title and url must match what initData reads back.
     */
    public static void play(Context context, String title, String url) {
        context.startActivity(new Intent(context, VideoPlayer.class).putExtra("title", title).putExtra("url", url));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void initData() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle(getIntent().getStringExtra("title")).setTextColor(Color.WHITE);
        videoPlayer.setUp(getIntent().getStringExtra("url"));
        videoPlayer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing on destroy ties the player's lifetime to the screen's.
        videoPlayer.release();
    }
}
