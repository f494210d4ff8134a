/*
 * Opens the mine tab and checks that its feed container holds exactly one view. It then checks
 * that each row opens its page: privacy and user agreement both open PrivacyActivity with
 * different text, and feedback opens AdviceActivity. The notice icon is tested as an on/off switch
 * for personalised ads. Each flip must swap the icon, store the state in the "ADNotice"
 * preferences under "isOpen", pass "1" or "0" to the TTAdSdk config data and show a toast.
 */
package wellaria.com.avwyjrcpqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.activity.AdviceActivity;
import wellaria.com.avwyjrcpqi.activity.PrivacyActivity;
import wellaria.com.avwyjrcpqi.fragment.MineFragment;

public class MineTest extends AppTestBase {

    @Test
    public void rowsOpenTheirPagesAndTheSwitchFlipsPersonalisedAds() {
        View mine = tab(main(), R.id.tab_mine, MineFragment.class).getView();
        assertEquals(1, ((ViewGroup) mine.findViewById(R.id.fl_feed)).getChildCount());
        mine.findViewById(R.id.qib_private).performClick();
        PrivacyActivity privacy = startNext(PrivacyActivity.class);
        // PrivacyActivity serves both rows, so only the string resource in tv_content tells the
        // two pages apart.
        assertEquals(privacy.getString(R.string.privacy_policy_text), ((TextView) privacy.findViewById(R.id.tv_content)).getText().toString());
        mine.findViewById(R.id.qib_user).performClick();
        PrivacyActivity agreement = startNext(PrivacyActivity.class);
        assertEquals(agreement.getString(R.string.user_agreement_text), ((TextView) agreement.findViewById(R.id.tv_content)).getText().toString());
        mine.findViewById(R.id.qib_advice).performClick();
        // Advice is checked only by the class named in the started intent.
        assertEquals(AdviceActivity.class.getName(), nextStarted().getComponent().getClassName());

        ImageView adsSwitch = mine.findViewById(R.id.qib_user_notice);
        // Before any click the switch shows the open icon. getCreatedFromResId tells which
        // resource the drawable was made from.
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(adsSwitch.getDrawable()).getCreatedFromResId());
        adsSwitch.performClick();
        idle();
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(adsSwitch.getDrawable()).getCreatedFromResId());
        assertFalse(App.getInstance().getSharedPreferences("ADNotice", 0).getBoolean("isOpen", true));
        // updateAdConfig as defined copies only the data field into the config given at init, so
        // getConfig().getData() holds the last value the app sent: "0" when off, "1" when on.
        assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"0\"}]", TTAdSdk.getConfig().getData());
        assertEquals("个性化推荐已关闭", ShadowToast.getTextOfLatestToast());
        // The second click is read without idle(), so the icon, preference, config and toast are
        // all expected to change when the click runs.
        adsSwitch.performClick();
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(adsSwitch.getDrawable()).getCreatedFromResId());
        assertTrue(App.getInstance().getSharedPreferences("ADNotice", 0).getBoolean("isOpen", false));
        assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"1\"}]", TTAdSdk.getConfig().getData());
        assertEquals("个性化推荐已开启", ShadowToast.getTextOfLatestToast());
    }
}
