package wellaria.com.avwyjrcpqi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

import wellaria.com.avwyjrcpqi.activity.MainActivity;
import wellaria.com.avwyjrcpqi.ad.AdActivity;
import wellaria.com.avwyjrcpqi.ad.AdConfig;

/**
 * Starts screens as the app does and ends them after each test, so that no screen of an earlier
 * test stays on the event bus. The ad flags are process-wide, so each test starts from the first
 * launch's values.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void resetAdState() {
        AdActivity.fullScreenVideoAllowed = true;
        AdActivity.lastBannerTime = 0;
        AdActivity.pendingAdClass = null;
        AdConfig.adsBlocked = false;
        AdConfig.adEnabled = true;
        // AsyncTask work runs at once; its onPostExecute waits for the main looper as usual.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void finishScreens() {
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
    }

    protected MainActivity main() {
        return start(MainActivity.class, null);
    }

    /** Pauses the screen and brings it to the front again. */
    protected void bringToFront(Activity activity) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == activity) {
                controller.pause().resume();
            }
        }
    }

    protected <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Starts the screen that the app asked for last, with the intent it was given. */
    protected <T extends Activity> T startNext(Class<T> expected) {
        Intent intent = nextStarted();
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return start(expected, intent);
    }

    protected Intent nextStarted() {
        idle();
        return shadowOf(App.getInstance()).getNextStartedActivity();
    }

    /** Types the name into a search box and presses the keyboard's search key. */
    protected static void search(EditText box, String name) {
        box.setText(name);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Shows the tab of the launcher activity and returns its fragment. */
    protected static <F extends Fragment> F tab(MainActivity main, int tabId, Class<F> fragmentClass) {
        main.findViewById(tabId).performClick();
        idle();
        return hosted(main, fragmentClass);
    }

    protected static <F extends Fragment> F hosted(MainActivity main, Class<F> fragmentClass) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragmentClass.isInstance(fragment)) {
                return fragmentClass.cast(fragment);
            }
        }
        throw new AssertionError(fragmentClass + " is not hosted");
    }

    /** Taps row position of a laid-out list. */
    protected static void tapRow(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }
}
