/*
 * Renders a row of selectable titles. Each TitleBean carries its own selected and normal icons,
 * and its isCheck flag decides which icon and which text color convert applies. Selection state
 * lives in the items, so changing the selection means updating the beans and refreshing the
 * adapter.
 */
package wellaria.com.avwyjrcpqi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.entity.TitleBean;

/**
 * 标题选择
 */
public final class TitleMenuAdapter extends BaseQuickAdapter<TitleBean, BaseViewHolder> {

    public TitleMenuAdapter() {
        super(R.layout.adapter_title_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, TitleBean item) {
        ImageView img = helper.getView(R.id.id_adapter_img);
        TextView tx = helper.getView(R.id.id_adapter_tx);
        // Both branches set the icon and the text color, so a recycled row never keeps the look of
        // the item shown in it before.
        if(item.isCheck()){
            img.setImageResource(item.getSelImg());
            tx.setTextColor(ContextCompat.getColor(getContext(),R.color.black));
        }else{
            tx.setTextColor(ContextCompat.getColor(getContext(),R.color.A0A0A0));
            img.setImageResource(item.getNorImg());
        }
        tx.setText(item.getTypeStr());
    }
}
