/*
 * Launches the camera for a preview-sized picture, then shows the returned bitmap together with a
 * result line built from DiscernClient.discern on it.
 */
package wellaria.com.avwyjrcpqi.imagediscerndemo;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.base.BaseActivity;

/**
 * Photo recognition: takes a picture with the camera, shows it and what the recognition service
 * says of it.
 */
public class ImageDiscernActivity extends BaseActivity {
    /**
     * Registered as a field, so it happens while the activity is being constructed and before it
     * starts, as registerForActivityResult requires; the result goes to onPictureTaken.
     */
    private final ActivityResultLauncher<Void> camera =
            registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), this::onPictureTaken);

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_image_discern;
    }

    @Override
    protected void initData() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle(getString(R.string.take_photo)).setTextColor(Color.WHITE);
        // TakePicturePreview takes no input, hence null.
        findViewById(R.id.btn_take_photo).setOnClickListener(v -> camera.launch(null));
    }

    /**
     * A cancelled shot brings no picture and changes nothing.
     */
    private void onPictureTaken(Bitmap picture) {
        // When a picture arrives, DiscernClient.discern runs on the main thread inside this
        // callback, and its return value fills the placeholder in R.string.discern_result.
        if (picture != null) {
            ((ImageView) findViewById(R.id.iv_img)).setImageBitmap(picture);
            ((TextView) findViewById(R.id.tv_result)).setText(getString(R.string.discern_result, DiscernClient.discern(picture)));
        }
    }
}
