/*
 * Looks up one pig info item by the id carried in the launch intent and fills the top bar title,
 * the image view and the text view from it.
 */
package wellaria.com.avwyjrcpqi.activity;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.base.BaseActivity;
import wellaria.com.avwyjrcpqi.entity.PigDataModel;
import wellaria.com.avwyjrcpqi.util.WallpaperRepository;

/**
 * Shows the pig info item whose id comes in the "Info" bundle: title, picture and text.
 */
public class InfoActivity extends BaseActivity {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    protected void initData() {
        // The intent must carry a bundle under the key Info; a bundle without the id key reads as
        // 0.
        long id = getIntent().getBundleExtra("Info").getLong("id");
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Every item is scanned with no early exit, so when ids repeat the last match fills the
        // views, and with no match the views stay as the layout left them.
        for (PigDataModel item : WallpaperRepository.getPigDataList()) {
            if (item.getId() == id) {
                topBar.setTitle(item.getTitle()).setTextColor(Color.WHITE);
                Glide.with(this).load(item.getImg()).placeholder(R.mipmap.ic_like_empty).into((ImageView) findViewById(R.id.iv_img));
                ((TextView) findViewById(R.id.tv_content)).setText(item.getContent());
            }
        }
    }
}
