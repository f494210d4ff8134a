package wellaria.com.avwyjrcpqi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.entity.VideoModel;

public class MenuVideoAdapter extends f.e.a.a.a.a<VideoModel, BaseViewHolder> {
    /**
     * The caller supplies the layout, which must contain R.id.img and R.id.tv1, and the initial
     * list.
     */
    public MenuVideoAdapter(int layoutResId, List<VideoModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void F(BaseViewHolder helper, VideoModel item) {
        ImageView img = helper.getView(R.id.img);
        com.bumptech.glide.b.u(M()).s(item.img).V(R.mipmap.ic_like_empty).u0(img);
        TextView tx = helper.getView(R.id.tv1);
        tx.setText(item.title);
    }
}
