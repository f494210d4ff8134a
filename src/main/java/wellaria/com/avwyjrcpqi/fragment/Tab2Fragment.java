/*
 * Shows a vertical list of items from WallpaperRepository, a search box, a photo button and a
 * banner ad. Each action only records a code in pendingAction and requests a full-screen ad;
 * onAdClosed later posts handlePendingAction, which carries out the action and resets the code. An
 * item tap opens InfoActivity with the item's id, a search opens WallpaperSearchInfoActivity with
 * the typed text, and the photo button opens ImageDiscernActivity. Extras are sent through this
 * class's openActivity, which nests the bundle under one key.
 */
package wellaria.com.avwyjrcpqi.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.activity.InfoActivity;
import wellaria.com.avwyjrcpqi.activity.wallpaper.WallpaperSearchInfoActivity;
import wellaria.com.avwyjrcpqi.ad.AdFragment;
import wellaria.com.avwyjrcpqi.adapter.PigDataAdapter;
import wellaria.com.avwyjrcpqi.util.WallpaperRepository;
import wellaria.com.avwyjrcpqi.entity.PigDataModel;
import wellaria.com.avwyjrcpqi.imagediscerndemo.ImageDiscernActivity;

public class Tab2Fragment extends AdFragment implements TextWatcher, TextView.OnEditorActionListener {

    @BindView(R.id.list)
    RecyclerView recyclerView;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    /**
     * 0 or more is a list position, -2 is a search, -3 is the photo button, and -1 means nothing
     * is pending.
     */
    private int pendingAction = -1;

    private PigDataAdapter adapter;

    private List<PigDataModel> pigItems = new ArrayList<>();

    @BindView(R.id.iv_search_txt)
    EditText editText;

    @BindView(R.id.id_photo_ai)
    ImageView takePhoto;
    /***
     * 键盘管理器
     */
    protected static InputMethodManager inputMethodManager;

    private void onTakePhotoClick(View v) {
        pendingAction = -3;
        showFullScreenAd();
    }

    /**
     * Consumes only the IME search key, and hides the keyboard before the ad is requested.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard(editText);
            pendingAction = -2;
            showFullScreenAd();
            return true;
        }
        return false;
    }

    /**
     * A single reset at the end clears pendingAction after every call, including codes that match
     * no branch. Example: tapping the first item stores 0, so pigItems.get(0).getId() is sent as a
     * long under "id" inside a bundle stored under "Info".
     */
    private void handlePendingAction() {
        if (pendingAction > -1) {
            //跳转到信息页
            Intent intent = new Intent(getContext(), InfoActivity.class);
            Bundle bundle = new Bundle();
            bundle.putLong("id", pigItems.get(pendingAction).getId());
            intent.putExtra("Info", bundle);
            startActivity(intent);
        } else if (pendingAction == -2) {
            Bundle bundle = new Bundle();
            // The text is captured before setText(null) clears the field.
            bundle.putString("name", editText.getText().toString());
            editText.setText(null);
            openActivity(WallpaperSearchInfoActivity.class, bundle);
        } else if (pendingAction == -3) {
            openActivity(ImageDiscernActivity.class, null);
        }
        pendingAction = -1;
    }

    @Override
    protected void onAdClosed() {
        // post runs the action on the view's UI thread after the current callback returns.
        flFeed.post(() -> handlePendingAction());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        showBannerAd(flFeed);
        takePhoto.setOnClickListener(this::onTakePhotoClick);

        editText.addTextChangedListener(this);
        editText.setOnEditorActionListener(this::onSearchAction);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);
        // Items are appended to pigItems, and that same list is handed to the adapter, so adapter
        // positions index pigItems in handlePendingAction.
        pigItems.addAll(WallpaperRepository.getPigDataList());

        adapter = new PigDataAdapter();
        adapter.setNewInstance(pigItems);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // Only the position is stored; InfoActivity opens after the ad closes.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            pendingAction = position;
            showFullScreenAd();
        });
        recyclerView.setAdapter(adapter);
    }

    /***
     * 打开下级页面
     */
    @Override
    protected void openActivity(Class<?> activityClass, Bundle bundle) {
        // A null bundle adds no extra. Otherwise the whole bundle is nested under "mBundle", so
        // receivers must read that key first.
        Intent mIntent = new Intent(getActivity(), activityClass);
        if (bundle != null) {
            mIntent.putExtra("mBundle", bundle);
        }
        startActivity(mIntent);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /***
     * 隐藏键盘
     */
    protected void hideKeyboard(EditText editText) {
        // Cached in a static field on first use and shared by all instances of this class.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns false; initViews registers onSearchAction as the editor listener rather than
        // this method.
        return false;
    }
}
