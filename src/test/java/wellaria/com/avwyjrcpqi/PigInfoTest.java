/*
 * Two checks on the pig tab, Tab2Fragment. The first taps a list row and expects InfoActivity,
 * with the row's id in the "Info" bundle and the matching repository text shown. The second checks
 * that a search opens WallpaperSearchInfoActivity with the query and empties the box, and that the
 * camera button opens ImageDiscernActivity. It then fires another ad-close event aimed at this tab
 * and expects nothing to open, which proves that each action runs only once.
 */
package wellaria.com.avwyjrcpqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.activity.InfoActivity;
import wellaria.com.avwyjrcpqi.activity.wallpaper.WallpaperSearchInfoActivity;
import wellaria.com.avwyjrcpqi.ad.AdActivity;
import wellaria.com.avwyjrcpqi.ad.AdCloseEvent;
import wellaria.com.avwyjrcpqi.fragment.Tab2Fragment;
import wellaria.com.avwyjrcpqi.imagediscerndemo.ImageDiscernActivity;
import wellaria.com.avwyjrcpqi.util.WallpaperRepository;

public class PigInfoTest extends AppTestBase {

    @Test
    public void tapOpensInfoOfThatItem() {
        // Position 1 is the second row.
        tapRow(tab(main(), R.id.tab_pig, Tab2Fragment.class).getView(), R.id.list, 1);
        InfoActivity info = startNext(InfoActivity.class);
        // The second row carries id 2, and its shown content must equal the repository item at
        // index 1.
        assertEquals(2, info.getIntent().getBundleExtra("Info").getLong("id"));
        assertEquals(WallpaperRepository.getPigDataList().get(1).getContent(),
                ((TextView) info.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void searchAndCameraEachRunOnceAfterTheAd() {
        View tab2 = tab(main(), R.id.tab_pig, Tab2Fragment.class).getView();
        EditText box = tab2.findViewById(R.id.iv_search_txt);
        search(box, "动漫");
        Intent open = nextStarted();
        assertEquals(WallpaperSearchInfoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("动漫", open.getBundleExtra("mBundle").getString("name"));
        // The search box is emptied once the search has been started.
        assertEquals("", box.getText().toString());

        tab2.findViewById(R.id.id_photo_ai).performClick();
        assertEquals(ImageDiscernActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The action was cleared: another close for this tab opens nothing.
        AdActivity.pendingAdClass = Tab2Fragment.class.getName();
        EventBus.getDefault().post(new AdCloseEvent());
        assertNull(nextStarted());
    }
}
