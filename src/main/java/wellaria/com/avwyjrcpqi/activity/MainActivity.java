/*
 * Hosts the five tab fragments in one container and the tab row that switches between them.
 * Fragments and tab views pair up by array index, and currentTab remembers which pair is showing
 * so the next switch can hide it and grey its tab.
 */
package wellaria.com.avwyjrcpqi.activity;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.ad.AdActivity;
import wellaria.com.avwyjrcpqi.fragment.HomeFragment;
import wellaria.com.avwyjrcpqi.fragment.MineFragment;
import wellaria.com.avwyjrcpqi.fragment.Tab2Fragment;
import wellaria.com.avwyjrcpqi.fragment.Tab3Fragment;
import wellaria.com.avwyjrcpqi.fragment.TestFragment;

/**
 * The launcher screen: the five tabs, one shown at a time and switched from the row of tabs, and
 * the ad banner that showBannerAdIfDue fills whenever the screen comes to the front.
 */
public class MainActivity extends AdActivity {
    private final Fragment[] fragments = {new HomeFragment(), new Tab2Fragment(), new Tab3Fragment(),
            new TestFragment(), new MineFragment()};
    private final int[] tabIds = {R.id.tab_home, R.id.tab_pig, R.id.tab_wallpaper, R.id.tab_media, R.id.tab_mine};
    private int currentTab = 0;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // All fragments are added hidden in one transaction and are afterwards only hidden or
            // shown, so each stays attached while another tab is in front.
            transaction.add(R.id.fl_content, fragments[i]).hide(fragments[i]);
            // A per-iteration copy, since the lambda can only capture an effectively final
            // variable.
            int index = i;
            findViewById(tabIds[i]).setOnClickListener(v -> showTab(index));
        }
        transaction.commit();
        showTab(currentTab);
    }

    private void showTab(int index) {
        // Greying the old tab before blackening the new one matters when both are the same, as at
        // start with tab 0 or when the current tab is tapped again: the tab ends black, not grey.
        getSupportFragmentManager().beginTransaction().hide(fragments[currentTab]).show(fragments[index]).commit();
        ((TextView) findViewById(tabIds[currentTab])).setTextColor(ContextCompat.getColor(this, R.color.A0A0A0));
        ((TextView) findViewById(tabIds[index])).setTextColor(ContextCompat.getColor(this, R.color.black));
        currentTab = index;
    }

    @Override
    protected void onResume() {
        super.onResume();
        showBannerAdIfDue(findViewById(R.id.fl_banner));
    }
}
