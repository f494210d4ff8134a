/*
 * Resolves the app's launcher activity through the package manager, lets Robolectric create, start
 * and resume it, and runs the main looper until idle. It then paints the window's decor view into
 * an ARGB bitmap and writes it as a PNG. Finally printTexts walks the same view tree depth first,
 * printing the text of each visible text view. The device size comes from the class's qualifiers,
 * so the picture and the layout match a 360×640 dp xhdpi screen.
 */
package wellaria.com.avwyjrcpqi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Not a test (kept out of the default run): starts the app the way a user opens it, from the
 * launcher activity that the manifest declares, saves its first screen to target/start-screen.png
 * and prints the texts on it. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void start() throws Exception {
        // The intent matches what a home screen sends, and setPackage limits the query to this
        // app's own activities.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(App.getInstance().getPackageName());
        // get(0) takes the first match; if the manifest declares no launcher activity, it throws
        // IndexOutOfBoundsException and the run stops here.
        String launcher = App.getInstance().getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name;
        // setup() runs create, start, resume and makes the window visible, so the decor view is
        // measured and laid out before it is drawn. asSubclass throws ClassCastException if the
        // declared class is not an Activity.
        Activity activity = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        // The width and height come from that layout: 360×640 dp at xhdpi's 2× is a 720×1280 pixel
        // screen. createBitmap throws on a zero size, which would happen if the view had not been
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing paints real pixels only because the class runs in NATIVE graphics mode.
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException if the target folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            // The quality value is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + launcher + "; screen saved to target/start-screen.png. Texts on it:");
        printTexts(screen);
    }

    /**
     * A view that is INVISIBLE or GONE ends the walk for its whole subtree. Buttons and edit
     * fields are TextViews, so their text is printed too. Text views with empty text are skipped.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
