/*
 * Exercises the home tab end to end under Robolectric. Feed and menu rows open the video player
 * with the row's title and URL, the search box leads to a result screen that can search again and
 * open a big picture, and the camera icon leads to recognition of a camera bitmap.
 */
package wellaria.com.avwyjrcpqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.activity.VideoPlayer;
import wellaria.com.avwyjrcpqi.activity.wallpaper.WallpaperSearchInfoActivity;
import wellaria.com.avwyjrcpqi.ad.AdActivity;
import wellaria.com.avwyjrcpqi.fragment.HomeFragment;
import wellaria.com.avwyjrcpqi.imagediscerndemo.ImageDiscernActivity;

import cc.shinichi.library.view.ImagePreviewActivity;

public class HomeTest extends AppTestBase {

    @Test
    public void feedTapShowsTheAdThenPlaysThatVideo() {
        View home = tab(main(), R.id.tab_home, HomeFragment.class).getView();
        tapRow(home, R.id.list, 1);
        // The first feed tap uses up the process's full-screen video allowance.
        assertFalse(AdActivity.fullScreenVideoAllowed);
        Intent play = nextStarted();
        assertEquals(VideoPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals("农场里的一天", play.getStringExtra("title"));
        // The video comes from the app's raw resources, addressed by package name.
        assertEquals("android.resource://qccy.tdsf.uwtq.qvqy/raw/pig_video", play.getStringExtra("url"));
    }

    @Test
    public void menuTapPlaysTheMenuVideo() {
        tapRow(tab(main(), R.id.tab_home, HomeFragment.class).getView(), R.id.list_menu, 2);
        assertEquals("小猪吃饭", nextStarted().getStringExtra("title"));
    }

    @Test
    public void searchListsMatchesSearchesAgainAndOpensTheBigPicture() {
        View home = tab(main(), R.id.tab_home, HomeFragment.class).getView();
        EditText box = home.findViewById(R.id.iv_search_txt);
        search(box, "猪");
        WallpaperSearchInfoActivity result = startNext(WallpaperSearchInfoActivity.class);
        // Launching the search clears the home box.
        assertEquals("", box.getText().toString());
        // An extra idle before counting, so that work the new screen posted has run.
        idle();
        RecyclerView list = result.findViewById(R.id.rv_picture);
        assertEquals(3, list.getAdapter().getItemCount());

        EditText again = result.findViewById(R.id.iv_search_txt);
        search(again, "风景");
        // Searching on the result screen refills the same list in place.
        assertEquals(2, list.getAdapter().getItemCount());
        tapRow(result.getWindow().getDecorView(), R.id.rv_picture, 1);
        Intent preview = nextStarted();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets the tapped wallpaper's big picture, here an asset URL.
        assertEquals("file:///android_asset/img/scenery.png", preview.getStringExtra(ImagePreviewActivity.IMAGE));

        TextView noData = result.findViewById(R.id.id_no_data);
        assertEquals(View.GONE, noData.getVisibility());
        search(again, "火星");
        assertEquals(0, list.getAdapter().getItemCount());
        // A keyword with no match empties the list and swaps in the no-data text.
        assertEquals(View.VISIBLE, noData.getVisibility());
    }

    @Test
    public void cameraIconOpensRecognitionWhichNamesThePicturesColour() {
        tab(main(), R.id.tab_home, HomeFragment.class).getView().findViewById(R.id.id_photo_ai).performClick();
        ImageDiscernActivity discern = startNext(ImageDiscernActivity.class);
        discern.findViewById(R.id.btn_take_photo).performClick();
        Intent camera = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap picture = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // A single-colour 8 by 8 picture, so only one colour can be recognised.
        picture.eraseColor(Color.rgb(40, 160, 60));
        // Delivers the result as a camera app would: TakePicturePreview parses the bitmap from the
        // data extra.
        shadowOf(discern).receiveResult(camera, android.app.Activity.RESULT_OK, new Intent().putExtra("data", picture));
        idle();
        assertEquals("识别结果：绿色", ((TextView) discern.findViewById(R.id.tv_result)).getText().toString());
        // assertSame means the screen shows the very bitmap the camera returned, not a copy.
        assertSame(picture, ((BitmapDrawable) ((ImageView) discern.findViewById(R.id.iv_img)).getDrawable()).getBitmap());
    }
}
