package wellaria.com.avwyjrcpqi.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.entity.PigDataModel;

public final class PigDataAdapter extends f.e.a.a.a.a<PigDataModel, BaseViewHolder>{

    public PigDataAdapter() {
        // Rows use adapter_info_item, and the initial data passed up is null.
        super(R.layout.adapter_info_item, null);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void F(BaseViewHolder holder, PigDataModel item) {
        ImageView img = holder.getView(R.id.adapter_game_info_img);
        TextView tx = holder.getView(R.id.adapter_game_info_name);
        // Reads the image and title through getters. The view ids match those used in
        // MoreVideoAdapter.
        com.bumptech.glide.b.u(M()).s(item.getImg()).V(R.mipmap.ic_like_empty).u0(img);
        tx.setText(item.getTitle());
    }
}
