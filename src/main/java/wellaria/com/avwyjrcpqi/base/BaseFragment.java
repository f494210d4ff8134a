/*
 * Base for QMUI fragments. onCreateView inflates the subclass layout, binds ButterKnife views and
 * calls initViews, and onViewCreated then calls onFirstShow once per fragment instance. It also
 * offers a loading dialog, a one-second info tip and an activity launcher that wraps extras under
 * the "mBundle" key. Results for request code 1025 go to onSystemPermissionBack. In onDestroy it
 * unregisters from EventBus and cancels its dialogs.
 */
package wellaria.com.avwyjrcpqi.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class  BaseFragment extends QMUIFragment {

    protected Context context;
    protected FragmentActivity activity;
    private QMUITipDialog tipDialog;
    private QMUITipDialog loadingDialog;
    /**
     * An instance field, so onFirstShow does not run again when the view is recreated for the same
     * fragment.
     */
    private boolean firstShow = true;

    @Override
    protected View onCreateView() {
        activity = getActivity();
        context = getContext();
        // Inflated without a parent, so the root layout params from the XML are not applied here.
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        if (firstShow) {
            onFirstShow();
            firstShow = false;
        }
    }

    protected void onFirstShow() {
    }

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    /**
     * The receiving activity reads the bundle with getBundleExtra("mBundle"); a null bundle adds
     * no extra.
     */
    protected void openActivity(Class<?> mClass, Bundle mBundle) {
        Intent mIntent = new Intent(getActivity(), mClass);
        if (mBundle != null) {
            mIntent.putExtra("mBundle", mBundle);
        }
        startActivity(mIntent);
    }

    private void dismissTipDialog() {
        // The isShowing check makes the delayed dismiss do nothing if the tip has already closed.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
    }

    protected void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void showLoadingDialog(String text) {
        dismissLoadingDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(text);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    /**
     * The view only supplies the handler for the delayed dismiss; each call replaces tipDialog, so
     * only the latest tip is tracked.
     */
    protected void showTip(View view,String text) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(text);
        tipDialog = builder.create();
        tipDialog.show();
        // the tip closes itself after one second
        view.postDelayed(() -> dismissTipDialog(), 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1025:
                onSystemPermissionBack();
                break;
        }
    }

    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

    @Override
    public void onDestroy() {
        // Checked first, so fragments that never registered with EventBus are not unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Set to null here, so a delayed dismiss that runs after destroy finds no dialog and does
        // nothing.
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
