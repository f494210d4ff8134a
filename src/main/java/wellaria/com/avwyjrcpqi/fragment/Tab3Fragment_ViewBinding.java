package wellaria.com.avwyjrcpqi.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import qccy.tdsf.uwtq.qvqy.R;

public class Tab3Fragment_ViewBinding implements Unbinder {
    public Tab3Fragment_ViewBinding(Tab3Fragment fragment, View view) {
        fragment.flFeed = c_2.c(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        fragment.RvListMenu = c_2.c(view, R.id.list_menu, "field 'RvListMenu'", RecyclerView.class);
        fragment.RvList = c_2.c(view, R.id.list, "field 'RvList'", RecyclerView.class);
        fragment.takePhoto = c_2.c(view, R.id.id_photo_ai, "field 'takePhoto'", ImageView.class);
    }
}
