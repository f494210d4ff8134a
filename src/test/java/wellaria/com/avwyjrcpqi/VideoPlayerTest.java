/*
 * Calls VideoPlayer.play, then checks the started player: the title appears in the top bar, the
 * NiceVideoPlayer's inner VideoView has the given URL and is playing, and a click on the top bar's
 * first child finishes the activity.
 */
package wellaria.com.avwyjrcpqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.VideoView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.activity.VideoPlayer;

public class VideoPlayerTest extends AppTestBase {

    @Test
    public void playShowsTheTitlePlaysTheUrlAndBackCloses() {
        VideoPlayer.play(main(), "小猪洗澡", "file:///sdcard/pig.mp4");
        VideoPlayer player = startNext(VideoPlayer.class);
        QMUITopBarLayout topBar = player.findViewById(R.id.topbar);
        assertEquals("小猪洗澡", topBar.getTopBar().getTitleView().getText().toString());
        // The VideoView is taken as the NiceVideoPlayer's first child; the cast fails if something
        // else comes first.
        VideoView video = (VideoView) ((NiceVideoPlayer) player.findViewById(R.id.video_player)).getChildAt(0);
        assertEquals("file:///sdcard/pig.mp4", shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
        // The top bar's first child is used as the back button.
        topBar.getTopBar().getChildAt(0).performClick();
        assertTrue(player.isFinishing());
    }
}
