/*
 * Fills the four @BindView fields of Tab3Fragment by looking up each id in the given root view and
 * casting it to the field's type. findRequiredViewAsType fails if an id is missing or has another
 * type.
 */
package wellaria.com.avwyjrcpqi.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qccy.tdsf.uwtq.qvqy.R;

public class Tab3Fragment_ViewBinding implements Unbinder {
    public Tab3Fragment_ViewBinding(Tab3Fragment fragment, View view) {
        fragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        fragment.RvListMenu = Utils.findRequiredViewAsType(view, R.id.list_menu, "field 'RvListMenu'", RecyclerView.class);
        fragment.RvList = Utils.findRequiredViewAsType(view, R.id.list, "field 'RvList'", RecyclerView.class);
        fragment.takePhoto = Utils.findRequiredViewAsType(view, R.id.id_photo_ai, "field 'takePhoto'", ImageView.class);
    }

    /**
     * Does nothing, so the bound fields keep their views after unbinding.
     */
    @Override
    public void unbind() {
    }
}
