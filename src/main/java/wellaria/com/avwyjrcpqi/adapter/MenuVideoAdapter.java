/*
 * Binds VideoModel items into rows whose layout the caller passes in. Glide loads each item's img
 * into R.id.img, and its title goes into R.id.tv1, so any layout given must contain both ids.
 */
package wellaria.com.avwyjrcpqi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.entity.VideoModel;

public class MenuVideoAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public MenuVideoAdapter(int layoutResId, List<VideoModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoModel item) {
        ImageView img = helper.getView(R.id.img);
        // The ic_like_empty placeholder is shown until Glide finishes loading the image.
        Glide.with(getContext()).load(item.img).placeholder(R.mipmap.ic_like_empty).into(img);
        TextView tx = helper.getView(R.id.tv1);
        tx.setText(item.title);
    }
}
