/*
 * The first test walks the wallpaper tab. It checks the initial grid, then picks category three
 * and checks the new grid and that the loading dialog closed. Two quick category taps must leave
 * no dialog up. A wallpaper tap must open the big-picture viewer, and the camera button must open
 * ImageDiscernActivity. The second test calls WallpaperRepository directly. It checks that
 * filtering by category needs an exact match and that search looks at both titles and categories.
 */
package wellaria.com.avwyjrcpqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cc.shinichi.library.view.ImagePreviewActivity;
import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.adapter.WallpaperAdapter;
import wellaria.com.avwyjrcpqi.entity.WallpaperModel;
import wellaria.com.avwyjrcpqi.fragment.Tab3Fragment;
import wellaria.com.avwyjrcpqi.imagediscerndemo.ImageDiscernActivity;
import wellaria.com.avwyjrcpqi.util.WallpaperRepository;

public class WallpaperTest extends AppTestBase {

    @Test
    public void categoryTapLoadsThatCategoryAndWallpaperTapOpensTheBigPicture() {
        View tab3 = tab(main(), R.id.tab_wallpaper, Tab3Fragment.class).getView();
        WallpaperAdapter wallpapers = (WallpaperAdapter) ((RecyclerView) tab3.findViewById(R.id.list)).getAdapter();
        assertEquals("粉红小猪", wallpapers.getData().get(0).getTitle());

        // By the time tapRow returns, the QMUITipDialog shown for loading must already be closed
        // and the grid must hold the third category's items.
        tapRow(tab3, R.id.list_menu, 2);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof QMUITipDialog);
        assertFalse(loading.isShowing());
        // That category (position 2) gives two wallpapers, and the second one has the type "宠物".
        assertEquals(2, wallpapers.getData().size());
        assertEquals("宠物", wallpapers.getData().get(1).getType());
        // A second tap before the first load ends leaves no loading dialog up.
        RecyclerView menu = tab3.findViewById(R.id.list_menu);
        // The two taps come with no idle() between them, so the second load starts before the
        // first has ended.
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        menu.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        // getShownDialogs lists every dialog shown so far, so this checks that none of them is
        // still up.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }

        // The last tap loaded position 2 again, so row 1 is still the "宠物" wallpaper, and its
        // asset pet.png is what the viewer receives.
        tapRow(tab3, R.id.list, 1);
        Intent preview = nextStarted();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // ImagePreview as defined puts the address under the IMAGE extra of the started intent.
        assertEquals("file:///android_asset/img/pet.png", preview.getStringExtra(ImagePreviewActivity.IMAGE));

        tab3.findViewById(R.id.id_photo_ai).performClick();
        assertEquals(ImageDiscernActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void repositoryFiltersByCategoryAndSearchesTitlesAndCategories() {
        for (WallpaperModel wallpaper : WallpaperRepository.fetchByType("风景")) {
            assertEquals("风景", wallpaper.getType());
        }
        assertEquals(2, WallpaperRepository.fetchByType("风景").size());
        // "风" finds nothing while "风景" finds two, so the category must match exactly, not as a
        // prefix.
        assertEquals(0, WallpaperRepository.fetchByType("风").size());
        List<WallpaperModel> found = WallpaperRepository.searchWallpapers("小猪");
        assertEquals(3, found.size());
        // The third hit for "小猪" has the type "动漫", and "动漫" alone finds two, so search matches
        // categories as well as titles.
        assertEquals("动漫", found.get(2).getType());
        assertEquals(2, WallpaperRepository.searchWallpapers("动漫").size());
    }
}
