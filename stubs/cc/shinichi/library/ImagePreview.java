package cc.shinichi.library;

import android.app.Activity;
import android.content.Intent;

import cc.shinichi.library.view.ImagePreviewActivity;

/**
 * Stand-in for the BigImageViewPager library's ImagePreview (not served): collects one picture
 * address and its options, and start() opens ImagePreviewActivity full screen to show it.
 */
public class ImagePreview {
    private static final ImagePreview instance = new ImagePreview();
    private Activity context;
    private String image;
    private boolean showCloseButton;
    private boolean enableClickClose;

    public static ImagePreview getInstance() {
        return instance;
    }

    /**
     * The setters here return nothing, so calls cannot be chained. In the library each setter
     * returns the ImagePreview.
     */
    public void setContext(Activity context) {
        this.context = context;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
    }

    public void setEnableClickClose(boolean enableClickClose) {
        this.enableClickClose = enableClickClose;
    }

    public void start() {
        context.startActivity(new Intent(context, ImagePreviewActivity.class)
                .putExtra(ImagePreviewActivity.IMAGE, image)
                .putExtra(ImagePreviewActivity.SHOW_CLOSE, showCloseButton)
                .putExtra(ImagePreviewActivity.CLICK_CLOSE, enableClickClose));
    }
}
