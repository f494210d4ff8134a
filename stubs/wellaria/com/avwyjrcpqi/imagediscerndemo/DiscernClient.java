package wellaria.com.avwyjrcpqi.imagediscerndemo;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Stand-in for the cloud image-recognition service (it can't be had here): it answers from the
 * picture's own pixels, naming its main colour.
 */
public class DiscernClient {
    private static final String[] HUES = {"红色", "橙色", "黄色", "绿色", "青色", "蓝色", "紫色"};
    /** Upper hue bound, in degrees, of each name in HUES; past the last one the hue is red again. */
    private static final int[] HUE_LIMITS = {15, 45, 70, 160, 200, 260, 330};

    public static String discern(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        long red = 0, green = 0, blue = 0;
        for (int pixel : pixels) {
            red += Color.red(pixel);
            green += Color.green(pixel);
            blue += Color.blue(pixel);
        }
        float[] hsv = new float[3];
        Color.RGBToHSV((int) (red / pixels.length), (int) (green / pixels.length), (int) (blue / pixels.length), hsv);
        if (hsv[2] < 0.2f) {
            return "黑色";
        }
        if (hsv[1] < 0.15f) {
            return hsv[2] > 0.8f ? "白色" : "灰色";
        }
        for (int i = 0; i < HUES.length; i++) {
            if (hsv[0] < HUE_LIMITS[i]) {
                return HUES[i];
            }
        }
        return HUES[0];
    }
}
