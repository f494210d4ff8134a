/*
 * Shows a settings-style page with a banner ad, links to two PrivacyActivity pages and to
 * AdviceActivity, and a switch for personalised ads. The switch state lives in AdSdkHelper.
 * initViews picks the icon from that state. viewClick flips the state and updates the icon and a
 * toast together, so the icon matches the value it last wrote.
 */
package wellaria.com.avwyjrcpqi.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.activity.AdviceActivity;
import wellaria.com.avwyjrcpqi.activity.PrivacyActivity;
import wellaria.com.avwyjrcpqi.ad.AdFragment;
import wellaria.com.avwyjrcpqi.ad.AdSdkHelper;

public class MineFragment extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.tv_provider)
    TextView tvProvider;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initViews() {
        if (AdSdkHelper.isPersonalAdsOpen()) {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        showBannerAd(flFeed);

    }

    /**
     * Receives clicks from five views wired by MineFragment_ViewBinding. tv_provider matches no
     * case, so its clicks do nothing here.
     */
    @OnClick({R.id.qib_private, R.id.qib_user, R.id.qib_advice, R.id.qib_user_notice, R.id.tv_provider})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.qib_private:
                PrivacyActivity.start(activity, 0);
                break;
            case R.id.qib_user:
                PrivacyActivity.start(activity, 1);
                break;
            case R.id.qib_advice:
                startActivity(new Intent(activity, AdviceActivity.class));
                break;
            case R.id.qib_user_notice:
                // Reads the current setting and writes its opposite: open becomes closed with the
                // close icon, and closed becomes open with the open icon.
                if (AdSdkHelper.isPersonalAdsOpen()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdSdkHelper.setPersonalAdsOpen(false);
                    Toast.makeText(activity, "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdSdkHelper.setPersonalAdsOpen(true);
                    Toast.makeText(activity, "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }


}
