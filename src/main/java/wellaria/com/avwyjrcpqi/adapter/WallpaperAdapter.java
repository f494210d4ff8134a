/*
 * Lists wallpapers in the adapter_wallpaper_item1 row. Glide loads each item's small picture URL,
 * and two text views show its title and its getType2 value. Unlike the other adapters, no
 * placeholder image is set for the load.
 */
package wellaria.com.avwyjrcpqi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.entity.WallpaperModel;

/**
 * 壁纸
 */
public final class WallpaperAdapter extends BaseQuickAdapter<WallpaperModel, BaseViewHolder> {

    public WallpaperAdapter() {
        super(R.layout.adapter_wallpaper_item1, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, WallpaperModel item) {
        ImageView img = holder.getView(R.id.adapter_movie_info_img);
        Glide.with(getContext()).load(item.getSmallPictureUrl()).into(img);
        TextView tx1 = holder.getView(R.id.adapter_movie_info_txt1);
        TextView tx2 = holder.getView(R.id.adapter_movie_info_txt2);
        tx1.setText(item.getTitle());
        // The second line shows getType2, not a primary type field.
        tx2.setText(item.getType2());
    }
}
