/*
 * Opens the media tab of MainActivity and drives its four picker buttons. For each one, pick()
 * checks that a GET_CONTENT intent with the right MIME type was started, then answers it with one
 * or more URIs. It then reads the tip dialog that follows through firstText. A cancelled pick at
 * the end must leave the latest dialog unchanged.
 */
package wellaria.com.avwyjrcpqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.activity.MainActivity;
import wellaria.com.avwyjrcpqi.fragment.TestFragment;

public class MediaPickerTest extends AppTestBase {

    @Test
    public void eachButtonPicksItsMediaAndTheTipTellsWhatWasPicked() {
        MainActivity main = main();
        View view = tab(main, R.id.tab_media, TestFragment.class).getView();

        // A single picked image is reported by its file name, the last segment of the URI. Several
        // picks are reported as a count, for example two images give "选择了2张图片".
        assertEquals("pig.png", pick(main, view, R.id.btnSingleImage, "image/*", Uri.parse("file:///sdcard/pig.png")));
        assertEquals("选择了2张图片", pick(main, view, R.id.btnImages, "image/*", Uri.parse("file:///a.png"), Uri.parse("file:///b.png")));
        assertEquals("选择了1个视频", pick(main, view, R.id.btnVideos, "video/*", Uri.parse("file:///a.mp4")));
        assertEquals("选择了2个音频", pick(main, view, R.id.btnAudios, "audio/*", Uri.parse("file:///a.mp3"), Uri.parse("file:///b.mp3")));

        // The dialog is kept from before the click, so assertSame proves that a cancelled pick
        // shows no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        view.findViewById(R.id.btnImages).performClick();
        // A cancelled result carries no data, as when the user backs out of a real picker.
        shadowOf(main).receiveResult(nextStarted(), Activity.RESULT_CANCELED, null);
        idle();
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    /**
     * Needs at least one URI, because with none picked[0] throws. It also needs a dialog to appear
     * after the result; otherwise getLatestDialog returns null and the call fails.
     */
    private String pick(MainActivity main, View view, int button, String type, Uri... picked) {
        view.findViewById(button).performClick();
        Intent picker = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals(type, picker.getType());
        Intent result = new Intent();
        // One URI goes into the intent's data and several go into ClipData. For a.png and b.png,
        // a.png becomes the first clip item and b.png is added, giving two items.
        if (picked.length == 1) {
            result.setData(picked[0]);
        } else {
            ClipData clip = ClipData.newRawUri("", picked[0]);
            for (int i = 1; i < picked.length; i++) {
                clip.addItem(new ClipData.Item(picked[i]));
            }
            result.setClipData(clip);
        }
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, result);
        idle();
        return firstText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * Returns the first TextView found in depth-first order, even if its text is empty or it is
     * hidden, or null if there is none. The instanceof check in the loop condition means a view
     * that is not a group ends the loop at once.
     */
    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = firstText(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }
}
