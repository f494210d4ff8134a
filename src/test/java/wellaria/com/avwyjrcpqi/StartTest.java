/*
 * Checks that the manifest has exactly one launcher activity, that it is a MainActivity, and that
 * starting it leaves the ad SDK ready with one view in the banner container. Each bottom tab is
 * then clicked from last to first. After each click, all five BaseFragments must still be hosted,
 * and only the one named for that tab may be visible.
 */
package wellaria.com.avwyjrcpqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Test;

import java.util.List;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.activity.MainActivity;
import wellaria.com.avwyjrcpqi.base.BaseFragment;

public class StartTest extends AppTestBase {

    @Test
    public void launcherShowsTheTabsOneAtATimeAndTheBanner() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(App.getInstance().getPackageName());
        List<ResolveInfo> launchers = App.getInstance().getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(1, launchers.size());
        // asSubclass throws ClassCastException if the launcher activity is not a MainActivity.
        Class<? extends MainActivity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(MainActivity.class);
        MainActivity main = start(launcher, launch);

        // TTAdSdk as defined sets ready only inside start(), so true shows that the app called
        // start during launch.
        assertTrue(TTAdSdk.isSdkReady());
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.fl_banner)).getChildCount());
        int[] tabs = {R.id.tab_home, R.id.tab_pig, R.id.tab_wallpaper, R.id.tab_media, R.id.tab_mine};
        String[] shown = {"HomeFragment", "Tab2Fragment", "Tab3Fragment", "TestFragment", "MineFragment"};
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            idle();
            int hosted = 0;
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof BaseFragment) {
                    hosted++;
                    // For example, at i = 4 the tab_mine click must leave MineFragment visible and
                    // the other four BaseFragments not visible.
                    assertEquals(fragment.getClass().getSimpleName().equals(shown[i]), fragment.isVisible());
                }
            }
            // A count of five on every pass means tabs are shown and hidden, never removed or
            // replaced.
            assertEquals(5, hosted);
        }
    }
}
