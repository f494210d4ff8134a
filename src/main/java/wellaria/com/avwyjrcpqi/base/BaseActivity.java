/*
 * Base for the app's activities. onCreate sets up the status bar and the slide-in animation, sets
 * the content layout, binds ButterKnife views and then calls the subclass's initData, so
 * subclasses only supply a layout id and their data setup. It also offers a single loading dialog,
 * sends results for request code 1025 to onSystemPermissionBack and plays a back animation on
 * finish. On destroy it unregisters from EventBus and cancels its dialogs.
 */
package wellaria.com.avwyjrcpqi.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import org.greenrobot.eventbus.EventBus;

import qccy.tdsf.uwtq.qvqy.R;

public abstract class BaseActivity extends QMUIActivity {

    protected Context context;
    protected BaseActivity activity;
    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;

    protected abstract int getContentLayoutId();

    protected abstract void initData();

    /**
     * Override to return false to get the dark status bar mode instead of a translucent status
     * bar.
     */
    protected boolean isTranslucentStatusBar() {
        return true;
    }

    /**
     * Hook that runs before setContentView, for setup that must happen before the layout is
     * inflated.
     */
    protected void initBeforeContent() {
    }

    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Any earlier loading dialog is dismissed first, so at most one is showing and the field
     * always points at the visible one.
     */
    protected void showLoadingDialog(String text) {
        dismissLoadingDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(text);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only this request code is handled here; all other results go only to super.
            case 1025:
                onSystemPermissionBack();
                break;
        }
    }

    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so these animations replace the default exit transition.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTranslucentStatusBar()) {
            QMUIStatusBarHelper.translucent(this);
        } else {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        }
        context = this;
        activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        initBeforeContent();
        // The order matters: ButterKnife can bind only after the layout is set, and initData runs
        // last so it can use the bound views.
        setContentView(getContentLayoutId());
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        // Checked first, so subclasses that never registered with EventBus are not unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
