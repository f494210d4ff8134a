/*
 * Demo screen with four buttons that launch a media picker for one picture, or up to nine
 * pictures, videos or audio files, tagging each launch with request code 1 to 4. The launcher is
 * registered in onAttach, and results arrive in onMediaPicked, which chooses a tip text from the
 * request code and shows it anchored at the top bar. Every view lookup goes through
 * findCachedView, which memoizes views by id until onDestroyView clears the cache.
 */
package wellaria.com.avwyjrcpqi.fragment;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

import java.util.LinkedHashMap;
import java.util.Map;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.base.BaseFragment;

public final class TestFragment extends BaseFragment {
    /**
     * Null until onAttach runs, so each click handler checks it before launching.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;

    /**
     * Views keyed by id, holding only lookups that found a view.
     */
    public Map<Integer, View> cachedViews = new LinkedHashMap<>();

    /**
     * Nothing happens unless the user picked something. Code 1 shows the first item's name, and
     * codes 2 to 4 show a count; for example, code 3 with two results gives the video-count text
     * built with 2. Any other code returns without a tip.
     */
    private static final void onMediaPicked(TestFragment testFragment, PickerMediaResult result) {
        if (result.isPicked()) {
            int type = result.getRequestCode();
            View topBar;
            String title = "";
            if (type == 1) {
                topBar = testFragment.findCachedView(R.id.topBar);
                title = result.getResultData().get(0).getName();
            } else if (type == 2) {
                topBar = testFragment.findCachedView(R.id.topBar);
                title = "选择了" + result.getResultData().size() + "张图片";
            } else if (type == 3) {
                topBar = testFragment.findCachedView(R.id.topBar);
                title = "选择了" + result.getResultData().size() + "个视频";
            } else if (type != 4) {
                return;
            } else {

                topBar = testFragment.findCachedView(R.id.topBar);
                title = "选择了" + result.getResultData().size() + "个音频";

            }
            testFragment.showTip(topBar, title);
        }
    }

    private static final void onSingleImageClick(TestFragment testFragment, View view) {
        ActivityResultLauncher<PickerMediaParameter> launcher = testFragment.pickerLauncher;
        if (launcher != null) {
            PickerMediaParameter config = new PickerMediaParameter();
            config.picture();
            // The request code comes back in the result and selects the branch in onMediaPicked.
            config.requestCode(1);
            launcher.launch(config);
        }
    }

    private static final void onImagesClick(TestFragment testFragment, View view) {
        ActivityResultLauncher<PickerMediaParameter> launcher = testFragment.pickerLauncher;
        if (launcher != null) {
            PickerMediaParameter config = new PickerMediaParameter();
            config.picture();
            // Caps the selection at nine; the single-image launcher sets no max.
            config.max(9);
            config.requestCode(2);
            launcher.launch(config);
        }
    }

    private static final void onVideosClick(TestFragment testFragment, View view) {
        ActivityResultLauncher<PickerMediaParameter> launcher = testFragment.pickerLauncher;
        if (launcher != null) {
            PickerMediaParameter config = new PickerMediaParameter();
            config.video();
            config.max(9);
            config.requestCode(3);
            launcher.launch(config);
        }
    }

    private static final void onAudiosClick(TestFragment testFragment, View view) {
        ActivityResultLauncher<PickerMediaParameter> launcher = testFragment.pickerLauncher;
        if (launcher != null) {
            PickerMediaParameter config = new PickerMediaParameter();
            config.audio();
            config.max(9);
            config.requestCode(4);
            launcher.launch(config);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void onFirstShow() {
        ((QMUITopBarLayout) findCachedView(R.id.topBar)).setTitle(R.string.app_name);
        findCachedView(R.id.btnSingleImage).setOnClickListener(view -> onSingleImageClick(this, view));
        findCachedView(R.id.btnImages).setOnClickListener(view -> onImagesClick(this, view));
        findCachedView(R.id.btnVideos).setOnClickListener(view -> onVideosClick(this, view));
        findCachedView(R.id.btnAudios).setOnClickListener(view -> onAudiosClick(this, view));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // AndroidX requires registerForActivityResult before the fragment reaches the created
        // state, and onAttach meets that.
        this.pickerLauncher = registerForActivityResult(new PickerMediaContract(), result -> onMediaPicked(this, result));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so cached views from the destroyed hierarchy are not handed back after the view
        // is recreated.
        clearCachedViews();
    }

    public void clearCachedViews() {
        this.cachedViews.clear();
    }

    /**
     * A cache hit is returned directly; on a miss the id is searched under the root view. If there
     * is no root or no match, null is returned and nothing is cached, so a later call tries again.
     */
    public View findCachedView(int id) {
        View view = cachedViews.get(id);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
            }
            if (view != null) {
                cachedViews.put(id, view);
            }
        }
        return view;
    }
}
