/*
 * Binds MineFragment's four fields to views by id and attaches click listeners that forward to
 * viewClick for five ids. Two of the clicked views are also fields; each is found once, and that
 * same view is cast into the field and given the listener. The other three are looked up only to
 * attach listeners. Every lookup throws if the id is missing from the layout or the view has
 * another type.
 */
package wellaria.com.avwyjrcpqi.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qccy.tdsf.uwtq.qvqy.R;

public class MineFragment_ViewBinding implements Unbinder {
    public MineFragment_ViewBinding(MineFragment mineFragment, View view) {
        mineFragment.topBar = Utils.findRequiredViewAsType(view, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        // The descriptive string appears only in the error raised when the view cannot be found.
        View noticeView = Utils.findRequiredView(view, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        mineFragment.qib_user_notice = Utils.castView(noticeView, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a double tap cannot flip the ad setting twice or start two activities.
        noticeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mineFragment.viewClick(view);
            }
        });
        mineFragment.flFeed = Utils.findRequiredViewAsType(view, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        View providerView = Utils.findRequiredView(view, R.id.tv_provider, "field 'tvProvider' and method 'viewClick'");
        mineFragment.tvProvider = Utils.castView(providerView, R.id.tv_provider, "field 'tvProvider'", TextView.class);
        providerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mineFragment.viewClick(view);
            }
        });
        // These three ids have no field, so the found view is used only for its listener.
        Utils.findRequiredView(view, R.id.qib_advice, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mineFragment.viewClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.qib_private, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mineFragment.viewClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.qib_user, "method 'viewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                mineFragment.viewClick(view);
            }
        });
    }

    /**
     * Neither the fields nor the listeners are cleared here.
     */
    @Override
    public void unbind() {
    }
}
