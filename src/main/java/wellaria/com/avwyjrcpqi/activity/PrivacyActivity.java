/*
 * Shows one of two fixed texts, picked by the type extra that start puts on the intent, with the
 * matching title in the top bar.
 */
package wellaria.com.avwyjrcpqi.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.base.BaseActivity;

/**
 * Shows the privacy policy (type 0) or the user agreement (type 1).
 */
public class PrivacyActivity extends BaseActivity {

    /**
     * Callers pass 0 or 1; initData decides how any other value falls.
     */
    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initData() {
        // Only type 1 gives the user agreement; 0, a missing extra or any other value shows the
        // privacy policy.
        boolean agreement = getIntent().getIntExtra("type", 0) == 1;
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topBar.setTitle(getString(agreement ? R.string.user_agreement : R.string.privacy_policy)).setTextColor(Color.WHITE);
        ((TextView) findViewById(R.id.tv_content)).setText(agreement ? R.string.user_agreement_text : R.string.privacy_policy_text);
    }
}
