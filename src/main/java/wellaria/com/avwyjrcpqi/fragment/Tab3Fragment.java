/*
 * Shows a row of category tabs over a three-column staggered grid of wallpapers, with a banner ad
 * in flFeed. Tapping a tab moves the check mark, shows a loading dialog and starts a
 * LoadWallpapersTask, which fetches that category off the main thread, refills the shared
 * wallpapers list and dismisses the dialog. Tapping a wallpaper or the photo button only records
 * pendingAction and shows a full-screen ad. When onAdClosed runs, the recorded action is carried
 * out and pendingAction goes back to -1.
 */
package wellaria.com.avwyjrcpqi.fragment;

import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.ad.AdFragment;
import wellaria.com.avwyjrcpqi.adapter.TitleMenuAdapter;
import wellaria.com.avwyjrcpqi.adapter.WallpaperAdapter;
import wellaria.com.avwyjrcpqi.util.ItemSpaceDecoration;
import wellaria.com.avwyjrcpqi.util.WallpaperRepository;
import wellaria.com.avwyjrcpqi.entity.TitleBean;
import wellaria.com.avwyjrcpqi.entity.WallpaperModel;
import wellaria.com.avwyjrcpqi.imagediscerndemo.ImageDiscernActivity;

public class Tab3Fragment extends AdFragment {

    @BindView(R.id.list_menu)
    RecyclerView RvListMenu;

    @BindView(R.id.list)
    RecyclerView RvList;

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;

    @BindView(R.id.id_photo_ai)
    ImageView takePhoto;

    private TitleMenuAdapter titleAdapter;
    private WallpaperAdapter wallpaperAdapter;
    private List<WallpaperModel> wallpapers = new ArrayList<>();
    private List<TitleBean> titles = new ArrayList<>();

    private int currentTabIndex = 0; // 当前选中的tab
    /**
     * Action to run after the next full-screen ad closes: -1 means none, -3 means open photo
     * recognition, and 0 or more is the index of the wallpaper to preview.
     */
    private int pendingAction = -1;

    private void onTakePhotoClick(View view) {
        // -3 can never collide with a wallpaper index, since onAdClosed checks indexes with > -1
        // before it tests for -3.
        pendingAction = -3;
        showFullScreenAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        showBannerAd(flFeed);

        takePhoto.setOnClickListener(this::onTakePhotoClick);

        RecyclerView.LayoutManager menuLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        menuLayoutManager.setAutoMeasureEnabled(true);
        RvListMenu.addItemDecoration(new ItemSpaceDecoration(74, 0, 50, 0, 50, 0));
        RvListMenu.setLayoutManager(menuLayoutManager);
        titleAdapter = new TitleMenuAdapter();
        titles.add(new TitleBean("猪", true, R.mipmap.ic_top_tab_sel3, R.mipmap.ic_top_tab_nor3));
        titles.add(new TitleBean("风景", false, R.mipmap.ic_top_tab_sel1, R.mipmap.ic_top_tab_nor1));
        titles.add(new TitleBean("宠物", false, R.mipmap.ic_top_tab_sel2, R.mipmap.ic_top_tab_nor2));
        titles.add(new TitleBean("清新", false, R.mipmap.ic_top_tab_sel4, R.mipmap.ic_top_tab_nor4));
        titles.add(new TitleBean("动漫", false, R.mipmap.ic_top_tab_sel5, R.mipmap.ic_top_tab_nor5));
        titleAdapter.setNewInstance(titles);
        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                showLoadingDialog("切换中...");
                // Scrolling is stopped and reset first so the newly loaded category starts at its
                // top, not at the old scroll offset.
                RvList.stopScroll();
                RvList.scrollToPosition(0);
                // The old tab is unchecked before currentTabIndex is overwritten. For example,
                // with tab 0 current and tab 2 tapped, row 0 is unchecked, row 2 is checked, both
                // rows are redrawn and currentTabIndex becomes 2. Tapping the current tab unchecks
                // it and then checks it again, so it stays selected.
                titles.get(currentTabIndex).setCheck(false);
                titles.get(i).setCheck(true);
                titleAdapter.notifyItemChanged(currentTabIndex);
                titleAdapter.notifyItemChanged(i);
                currentTabIndex = i;
                // wallpaperAdapter is read when the click happens, so it is already set by then
                // even though it is assigned further down in this method.
                new LoadWallpapersTask(wallpaperAdapter, titles.get(i).getTypeStr()).execute();
            }
        });
        RvListMenu.setAdapter(titleAdapter);

        // Three columns laid out top to bottom; items of different heights stagger within their
        // columns.
        RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        RvList.addItemDecoration(new ItemSpaceDecoration(40, 40, 50, 0, 50, 40));
        RvList.setLayoutManager(layoutManager);
        RvList.setHasFixedSize(true);
        RvList.setNestedScrollingEnabled(false);
        wallpaperAdapter = new WallpaperAdapter();
        wallpaperAdapter.setNewInstance(wallpapers);
        wallpaperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                pendingAction = i;
                showFullScreenAd();
            }
        });
        RvList.setAdapter(wallpaperAdapter);
        // Initial load matches the first title, which is the one created checked while
        // currentTabIndex is 0.
        new LoadWallpapersTask(wallpaperAdapter, titles.get(0).getTypeStr()).execute();
    }

    @Override
    protected void onAdClosed() {
        // Posting to flFeed defers the work to the UI thread's message queue, after the current ad
        // callback has returned.
        flFeed.post(new Runnable() {
            @Override
            public void run() {
                // The > -1 test must come first: -1 means nothing is pending and -3 falls through
                // to the photo branch.
                if (pendingAction > -1) {
                    ImagePreview preview = ImagePreview.getInstance();
                    preview.setContext(activity);
                    // pendingAction indexes the current wallpapers list, the one onPostExecute
                    // refills.
                    preview.setImage(wallpapers.get(pendingAction).getBigPicture());
                    preview.setShowCloseButton(true);
                    preview.setEnableClickClose(true);
                    preview.start();
                } else if (pendingAction == -3) {
                    // 拍照识别
                    openActivity(ImageDiscernActivity.class, null);
                }

                // Reset in every case, so a later ad close with no new tap does nothing.
                pendingAction = -1;
            }
        });
    }

    /**
     * Declared as an inner class rather than static so onPostExecute can refill the fragment's
     * wallpapers list and call dismissLoadingDialog.
     */
    public class LoadWallpapersTask extends AsyncTask<Void, Void, Collection<? extends WallpaperModel>> {
        private String typeName;
        private WallpaperAdapter adapter;

        public LoadWallpapersTask(WallpaperAdapter adapter, String typeName) {
            this.typeName = typeName;
            this.adapter = adapter;
        }

        @Override
        protected Collection<? extends WallpaperModel> doInBackground(Void... voids) {
            // Runs on a background thread; its result is passed to onPostExecute on the main
            // thread.
            return WallpaperRepository.fetchByType(typeName);
        }

        @Override
        protected void onPostExecute(Collection<? extends WallpaperModel> wallpaperModels) {
            super.onPostExecute(wallpaperModels);
            // Cleared and refilled in place rather than replaced, so the list object the adapter
            // got in setNewInstance stays the same one the fragment indexes.
            wallpapers.clear();
            wallpapers.addAll(wallpaperModels);
            // Hands the refilled list to the adapter so the grid redraws with the new category.
            adapter.setList(wallpapers);
            dismissLoadingDialog();
        }
    }

}
