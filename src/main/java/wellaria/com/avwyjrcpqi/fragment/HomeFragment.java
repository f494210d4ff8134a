/*
 * Shows a home screen with a horizontal menu list and a vertical feed list of videos loaded from
 * bundled JSON assets, plus a search box and a photo button. Each user action is first stored in
 * pendingMenuIndex or pendingAction, and then a full-screen ad is requested. The stored action
 * runs only later, when onAdClosed posts handlePendingAction. A menu tap plays the chosen menu
 * video and a feed tap plays a feed video. A search opens WallpaperSearchInfoActivity with the
 * typed text, and the photo button opens ImageDiscernActivity.
 */
package wellaria.com.avwyjrcpqi.fragment;

import android.content.Context;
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

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.activity.VideoPlayer;
import wellaria.com.avwyjrcpqi.activity.wallpaper.WallpaperSearchInfoActivity;
import wellaria.com.avwyjrcpqi.ad.AdFragment;
import wellaria.com.avwyjrcpqi.adapter.MenuVideoAdapter;
import wellaria.com.avwyjrcpqi.adapter.MoreVideoAdapter;
import wellaria.com.avwyjrcpqi.util.ItemSpaceDecoration;
import wellaria.com.avwyjrcpqi.entity.VideoModel;
import wellaria.com.avwyjrcpqi.imagediscerndemo.ImageDiscernActivity;

public class HomeFragment extends AdFragment implements TextWatcher, TextView.OnEditorActionListener {

    /**
     * Encodes the deferred action: 0 or more is a feed position, -2 is a search, -3 is the photo
     * button, and -1 means nothing is waiting.
     */
    private int pendingAction = -1;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.list)
    RecyclerView RvList;
    @BindView(R.id.list_menu)
    RecyclerView RvListMenu;


    private MoreVideoAdapter feedAdapter;
    private MenuVideoAdapter menuAdapter;
    @BindView(R.id.id_photo_ai)
    ImageView takePhoto;
    @BindView(R.id.iv_search_txt)
    EditText editText;
    /**
     * Position in menuVideos waiting to be played, or -1. It is kept apart from pendingAction so a
     * menu position is never read as a feed position.
     */
    private int pendingMenuIndex = -1;
    private List<VideoModel> menuVideos = new ArrayList<>();
    private List<VideoModel> feedVideos = new ArrayList<>();
    /***
     * 键盘管理器
     */
    protected static InputMethodManager inputMethodManager;


    /**
     * Runs at most one stored action and resets its marker to -1. The menu index is checked first,
     * so if both are set the menu video plays and pendingAction waits for the next ad close.
     * Example: tapping the third feed item stores 2, and here feedVideos.get(2) supplies the title
     * and url passed to VideoPlayer.play.
     */
    private void handlePendingAction() {
        if (pendingMenuIndex > -1) {
            VideoPlayer.play(context, menuVideos.get(pendingMenuIndex).title, menuVideos.get(pendingMenuIndex).url);
            pendingMenuIndex = -1;

        } else if (pendingAction > -1) {
            VideoPlayer.play(context, feedVideos.get(pendingAction).title, feedVideos.get(pendingAction).url);
            pendingAction = -1;
        } else if (pendingAction == -2) {
            Bundle bundle = new Bundle();
            // The query is read before the next line clears the field; reversing the two would
            // pass an empty name.
            bundle.putString("name", editText.getText().toString());
            editText.setText("");
            hideKeyboard(editText);
            openActivity(WallpaperSearchInfoActivity.class, bundle);
            pendingAction = -1;
        } else if (pendingAction == -3) {
            openActivity(ImageDiscernActivity.class, null);
            pendingAction = -1;
        }
    }

    @Override
    protected void onAdClosed() {
        // post queues the action on the view's UI thread, to run after the current callback
        // returns.
        flFeed.post(() -> handlePendingAction());
    }

    private void onTakePhotoClick(View v) {
        pendingAction = -3;
        showFullScreenAd();
    }

    /**
     * Only the IME search key is consumed; returning false for other actions leaves them to the
     * editor's default handling.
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

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {
        showBannerAd(flFeed);
        takePhoto.setOnClickListener(this::onTakePhotoClick);
        editText.addTextChangedListener(this);
        editText.setOnEditorActionListener(this::onSearchAction);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        RvList.addItemDecoration(new ItemSpaceDecoration(0, 36, 0, 36, 0, 40));
        RvList.setLayoutManager(layoutManager);
        RvList.setHasFixedSize(true);
        RvList.setNestedScrollingEnabled(false);

        // If the asset cannot be read, loadVideos returns an empty list, so the feed shows no rows
        // instead of failing.
        feedVideos = loadVideos(context, "json/pigMore.json");
        feedAdapter = new MoreVideoAdapter();
        feedAdapter.setNewInstance(feedVideos);
        // Only the position is stored here; the video plays once the ad is closed.
        feedAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            pendingAction = position;
            showFullScreenAd();
        });
        RvList.setAdapter(feedAdapter);

        LinearLayoutManager menuLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        menuLayoutManager.setAutoMeasureEnabled(true);
        RvListMenu.addItemDecoration(new ItemSpaceDecoration(40, 0, 50, 40, 50, 0));
        RvListMenu.setLayoutManager(menuLayoutManager);
        RvListMenu.setHasFixedSize(true);
        RvListMenu.setNestedScrollingEnabled(false);

        menuVideos = loadVideos(context, "json/pig.json");
        menuAdapter = new MenuVideoAdapter(R.layout.adapter_video_item, menuVideos);

        menuAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            pendingMenuIndex = position;
            showFullScreenAd();
        });
        RvListMenu.setAdapter(menuAdapter);

    }

    /**
     * 加载视频数据
     *
     * @param context    上下文
     * @param assetsJson JSON路径
     * @return 视频列表
     */
    public static List<VideoModel> loadVideos(Context context, String assetsJson) {
        // Reads the whole asset into a buffer sized by available(), decodes it as UTF-8 and hands
        // the text to VideoModel.arrayJson. An IOException is printed and turned into an empty
        // list, so a read failure does not propagate to the caller.
        try {
            InputStream in = context.getAssets().open(assetsJson);
            final int size = in.available();
            byte[] bytes = new byte[size];
            in.read(bytes);
            in.close();
            String json = new String(bytes, Charset.forName("UTF-8"));
            return VideoModel.arrayJson(json);

        } catch (IOException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Empty callbacks: the query is read only when the search action fires, not while typing.
     */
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
        // The manager is stored in a static field on first use, so every instance of this class
        // shares it afterwards.
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        // Hides the soft keyboard only when an input method is active; flag 0 passes no extra hide
        // options.
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns false without handling anything; initViews registers onSearchAction as the
        // editor listener, not this method.
        return false;
    }
}
