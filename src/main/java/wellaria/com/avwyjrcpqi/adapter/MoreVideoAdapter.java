/*
 * Binds VideoModel items into the fixed adapter_info1_item row. Glide loads the item's img into
 * the image view with a placeholder, and the title goes into the name view.
 */
package wellaria.com.avwyjrcpqi.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.entity.VideoModel;

public final class MoreVideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public MoreVideoAdapter() {
        // Null initial data leaves the list empty until items are supplied through the base
        // adapter.
        super(R.layout.adapter_info1_item, null);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder holder, VideoModel item) {
        ImageView img = holder.getView(R.id.adapter_game_info_img);
        TextView tx = holder.getView(R.id.adapter_game_info_name);
        // The ic_like_empty placeholder stays visible until the image has loaded.
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_like_empty).into(img);
        tx.setText(item.title);
    }
}
