/*
 * Assigns Tab2Fragment's four @BindView fields from the inflated view by id, without attaching
 * click listeners. Each lookup throws an exception naming the field if the id is missing or the
 * view has another type.
 */
package wellaria.com.avwyjrcpqi.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qccy.tdsf.uwtq.qvqy.R;

public class Tab2Fragment_ViewBinding implements Unbinder {
    public Tab2Fragment_ViewBinding(Tab2Fragment tab2Fragment, View view) {
        tab2Fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.list, "field 'recyclerView'", RecyclerView.class);
        tab2Fragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        tab2Fragment.editText = Utils.findRequiredViewAsType(view, R.id.iv_search_txt, "field 'editText'", EditText.class);
        tab2Fragment.takePhoto = Utils.findRequiredViewAsType(view, R.id.id_photo_ai, "field 'takePhoto'", ImageView.class);
    }

    /**
     * Nothing is released; the fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
