/*
 * Drives the feedback screen: blank input is refused with a toast and starts nothing, while real
 * text leaves as a mailto SENDTO intent whose body is the typed text.
 */
package wellaria.com.avwyjrcpqi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.activity.AdviceActivity;

public class AdviceActivityTest extends AppTestBase {

    @Test
    public void refusesAnEmptyTextAndSendsTheTextOnByMail() {
        AdviceActivity advice = start(AdviceActivity.class, null);
        ((EditText) advice.findViewById(R.id.et_advice)).setText("  ");
        // The two spaces typed above trim to nothing, so this click takes the refusal path.
        advice.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // A null next intent shows that the refusal started no activity.
        assertNull(nextStarted());

        ((EditText) advice.findViewById(R.id.et_advice)).setText("视频再多一些");
        advice.findViewById(R.id.btn_submit).performClick();
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@example.com", mail.getDataString());
        assertEquals("视频再多一些", mail.getStringExtra(Intent.EXTRA_TEXT));
    }
}
