/*
 * Looks up the five views that HomeFragment declares with @BindView and assigns them to its fields
 * by id. Each lookup throws an exception naming the field if the id is missing or the view has
 * another type, so the layout must contain all five.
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

public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment_ViewBinding(HomeFragment homeFragment, View view) {
        homeFragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        homeFragment.RvList = Utils.findRequiredViewAsType(view, R.id.list, "field 'RvList'", RecyclerView.class);
        homeFragment.RvListMenu = Utils.findRequiredViewAsType(view, R.id.list_menu, "field 'RvListMenu'", RecyclerView.class);
        homeFragment.editText = Utils.findRequiredViewAsType(view, R.id.iv_search_txt, "field 'editText'", EditText.class);
        homeFragment.takePhoto = Utils.findRequiredViewAsType(view, R.id.id_photo_ai, "field 'takePhoto'", ImageView.class);
    }

    /**
     * Leaves the bound fields in place; nothing is released.
     */
    @Override
    public void unbind() {
    }
}
