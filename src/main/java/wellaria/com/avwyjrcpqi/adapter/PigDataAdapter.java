/*
 * Shows PigDataModel items in the adapter_info_item row. Glide loads the image from getImg into
 * the image view with a placeholder, and getTitle is shown as the name. It uses the same view ids
 * as the video adapter built on adapter_info1_item, but a different layout.
 */
package wellaria.com.avwyjrcpqi.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.entity.PigDataModel;

public final class PigDataAdapter extends BaseQuickAdapter<PigDataModel, BaseViewHolder>{

    public PigDataAdapter() {
        // Starts with no data, so the list is empty until items are set.
        super(R.layout.adapter_info_item, null);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder holder, PigDataModel item) {
        ImageView img = holder.getView(R.id.adapter_game_info_img);
        TextView tx = holder.getView(R.id.adapter_game_info_name);
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_like_empty).into(img);
        tx.setText(item.getTitle());
    }
}
