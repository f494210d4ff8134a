/*
 * Checks the ad gating around the launcher screen against logged SDK callbacks and view counts. It
 * covers the full-screen video ad's once-per-process limit, taps still reaching their target when
 * ads are off, native feed ads per tab, the banner's refresh interval, code id selection and the
 * dislike dialog's word list. Each test starts from the ad state that AppTestBase resets.
 */
package wellaria.com.avwyjrcpqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.activity.MainActivity;
import wellaria.com.avwyjrcpqi.activity.VideoPlayer;
import wellaria.com.avwyjrcpqi.ad.AdActivity;
import wellaria.com.avwyjrcpqi.ad.AdConfig;
import wellaria.com.avwyjrcpqi.ad.DislikeDialog;
import wellaria.com.avwyjrcpqi.fragment.HomeFragment;
import wellaria.com.avwyjrcpqi.fragment.MineFragment;
import wellaria.com.avwyjrcpqi.fragment.Tab2Fragment;
import wellaria.com.avwyjrcpqi.fragment.Tab3Fragment;

public class AdsTest extends AppTestBase {

    /**
     * Counts log lines under the ad tag whose message is exactly the full-screen video show
     * callback.
     */
    private static int videosShown() {
        int shown = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("广告TAG")) {
            shown += item.msg.equals("Callback --> FullVideoAd show") ? 1 : 0;
        }
        return shown;
    }

    /**
     * videosShownAfter is the running total after this tap, not this tap's own count: 1 and then 1
     * means the second tap showed no video.
     */
    private void tapFeedAndExpectVideo(View home, int position, int videosShownAfter) {
        tapRow(home, R.id.list, position);
        assertEquals(VideoPlayer.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(videosShownAfter, videosShown());
    }

    @Test
    public void fullScreenVideoShowsOncePerProcessThenActionsGoStraightOn() {
        View home = tab(main(), R.id.tab_home, HomeFragment.class).getView();
        tapFeedAndExpectVideo(home, 0, 1);
        // The second tap goes straight to the player, since the process's one video has been used.
        tapFeedAndExpectVideo(home, 1, 1);
    }

    @Test
    public void blockedOrDisabledAdsStillRunTheAction() {
        View home = tab(main(), R.id.tab_home, HomeFragment.class).getView();
        // With ads blocked, and then with ads disabled, the count stays 0 yet each tap still opens
        // the player.
        AdConfig.adsBlocked = true;
        tapFeedAndExpectVideo(home, 0, 0);
        AdConfig.adsBlocked = false;
        AdConfig.adEnabled = false;
        tapFeedAndExpectVideo(home, 1, 0);
    }

    @Test
    public void eachTabGetsANativeBannerThatADislikeChoiceEmpties() {
        MainActivity main = main();
        List<ViewGroup> feeds = new ArrayList<>();
        for (Class<? extends androidx.fragment.app.Fragment> tab : Arrays.asList(HomeFragment.class, Tab2Fragment.class, Tab3Fragment.class, MineFragment.class)) {
            ViewGroup feed = hosted(main, tab).getView().findViewById(R.id.fl_feed);
            assertEquals(1, feed.getChildCount());
            feeds.add(feed);
        }
        ViewGroup ad = (ViewGroup) feeds.get(2).getChildAt(0);
        // Taps the last child of the third tab's ad view; only that tab's feed is expected to
        // empty, while the next tab keeps its ad.
        ad.getChildAt(ad.getChildCount() - 1).performClick();
        assertEquals(0, feeds.get(2).getChildCount());
        assertEquals(1, feeds.get(3).getChildCount());
    }

    @Test
    public void bannerAndInterstitialComeBackOnlyAfterTheInterval() {
        MainActivity main = main();
        ViewGroup banner = main.findViewById(R.id.fl_banner);
        assertEquals(1, banner.getChildCount());
        // Clearing the banner by hand shows whether a resume refills it: within the interval it
        // stays empty.
        banner.removeAllViews();
        bringToFront(main);
        assertEquals(0, banner.getChildCount());
        // Moves the last showing one full interval into the past, so the next resume treats the
        // banner as due.
        AdActivity.lastBannerTime -= AdActivity.adIntervalMs;
        bringToFront(main);
        assertEquals(1, banner.getChildCount());
    }

    @Test
    public void codeIdFallbackWinsWhenSetAndTheSdkGetsTheAppId() {
        AdConfig.setCodeId("main");
        assertEquals("main", AdConfig.getCodeId());
        // Sets the private fallback through reflection; once set, it overrides the main code id.
        ReflectionHelpers.setStaticField(AdConfig.class, "codeIdFallback", "fallback");
        assertEquals("fallback", AdConfig.getCodeId());
        ReflectionHelpers.setStaticField(AdConfig.class, "codeIdFallback", "");
        // The SDK's config, set up from App.onCreate, carries AdConfig.appId.
        assertEquals(AdConfig.appId, TTAdSdk.getConfig().getAppId());
    }

    @Test
    public void dislikeDialogListsOnlyLeafWordsAndReportsThePickedOne() {
        // A two-level word tree whose leaves are 声音大 and 太闪, plus the lone leaf 不感兴趣: three rows
        // in all, while the inner words 太吵 and 画面 get none.
        FilterWord deep = new FilterWord("太吵", new FilterWord("声音大"), new FilterWord("画面", new FilterWord("太闪")));
        DislikeDialog dialog = new DislikeDialog(main(), new DislikeInfo(Arrays.asList(deep, new FilterWord("不感兴趣"))));
        List<String> picked = new ArrayList<>();
        dialog.setDislikeCallback(word -> picked.add(word.getName()));
        dialog.show();
        ListView list = dialog.findViewById(R.id.lv_dislike_custom);
        assertEquals(3, list.getAdapter().getCount());
        // Building the rows announces no data change, which would lay the list out again.
        int[] changes = {0};
        list.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        idle();
        assertEquals(3, list.getChildCount());
        assertEquals(0, changes[0]);
        // Position 1 is the second leaf in depth-first order, 太闪; picking it reports that word and
        // dismisses the dialog.
        list.performItemClick(null, 1, 1);
        assertEquals(Arrays.asList("太闪"), picked);
        assertFalse(dialog.isShowing());
    }
}
