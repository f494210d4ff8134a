/*
 * Binds the video player screen's views: the constructor uses ButterKnife's required-view lookup
 * to find the top bar and the video player widget by id in the source view. It then assigns them
 * to the target's fields, and unbind does nothing.
 */
package wellaria.com.avwyjrcpqi.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import qccy.tdsf.uwtq.qvqy.R;

public class VideoPlayer_ViewBinding implements Unbinder {
    public VideoPlayer_ViewBinding(VideoPlayer target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", NiceVideoPlayer.class);
    }

    @Override
    public void unbind() {
    }
}
