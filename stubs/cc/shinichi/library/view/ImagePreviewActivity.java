package cc.shinichi.library.view;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for the BigImageViewPager library's full-screen viewer (not served): shows the picture
 * at the given address, loaded with Glide, with a close button when asked, closing on a tap when
 * asked.
 */
public class ImagePreviewActivity extends Activity {
    public static final String IMAGE = "image";
    public static final String SHOW_CLOSE = "showCloseButton";
    public static final String CLICK_CLOSE = "enableClickClose";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ImageView imageView = new ImageView(this);
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only one picture is shown, in a plain ImageView, with no zooming or swiping between
        // pictures, unlike the library's viewer.
        Glide.with(this).load(getIntent().getStringExtra(IMAGE)).into(imageView);
        if (getIntent().getBooleanExtra(CLICK_CLOSE, false)) {
            imageView.setOnClickListener(v -> finish());
        }
        if (getIntent().getBooleanExtra(SHOW_CLOSE, false)) {
            TextView close = new TextView(this);
            close.setText("关闭");
            close.setTextColor(Color.WHITE);
            close.setPadding(40, 40, 40, 40);
            close.setOnClickListener(v -> finish());
            root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        setContentView(root);
    }
}
