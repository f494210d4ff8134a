/*
 * Shows a two-column grid of wallpapers that match a keyword, and lets the user search again from
 * a text field. initData takes the starting name from the launching intent, sets up the top bar,
 * grid and adapter, and then runs a first search with that name. Each search runs SearchTask off
 * the main thread through WallpaperRepository. When it finishes, it refills the wallpapers list
 * and hands it to the adapter, or shows the no-data label. Tapping an item opens a full-screen
 * preview of its big picture.
 */
package wellaria.com.avwyjrcpqi.activity.wallpaper;

import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import qccy.tdsf.uwtq.qvqy.R;

import wellaria.com.avwyjrcpqi.ad.AdActivity;
import wellaria.com.avwyjrcpqi.adapter.WallpaperAdapter;
import wellaria.com.avwyjrcpqi.entity.WallpaperModel;
import wellaria.com.avwyjrcpqi.util.ItemSpaceDecoration;
import wellaria.com.avwyjrcpqi.util.NetworkUtils;
import wellaria.com.avwyjrcpqi.util.WallpaperRepository;

public class WallpaperSearchInfoActivity extends AdActivity implements TextWatcher,
        TextView.OnEditorActionListener {
    @BindView(R.id.topBar)
    QMUITopBarLayout qmuiTopBarLayout;
    @BindView(R.id.id_no_data)
    TextView noData;
    @BindView(R.id.iv_search_txt)
    EditText editText;
    private RecyclerView recyclerView;
    private WallpaperAdapter adapter;
    /**
     * Holds the results currently shown; item clicks read from it by grid position, so it must
     * match what the adapter was last given.
     */
    private List<WallpaperModel> wallpapers = new ArrayList<>();
    protected static InputMethodManager inputMethodManager;

    /**
     * Only the keyboard's search action is handled, and it returns true even when NetworkUtils
     * reports no connection and the search is skipped. Any other action returns false and is left
     * to the system.
     */
    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (NetworkUtils.isNetworkConnected()) {
                new SearchTask(recyclerView, adapter, editText.getText().toString()).execute();
                hideKeyboard(editText);
            }

            return true;
        }

        return false;
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return false;
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * The input method manager is looked up once from the edit text's context and kept in the
     * static field for every instance. The keyboard is hidden only while that manager reports
     * itself active.
     */
    protected void hideKeyboard(EditText editText) {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) editText.getContext().getSystemService
                    (INPUT_METHOD_SERVICE);
        }

        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
        }
    }

    /**
     * A non-static inner class, so onPostExecute can reach the activity's noData label and
     * wallpapers list on the main thread.
     */
    public class SearchTask extends AsyncTask<Void, Void, Collection<? extends WallpaperModel>> {

        private WallpaperAdapter adapter;
        private String keyword;

        public SearchTask(RecyclerView recyclerView, WallpaperAdapter adapter, String keyword) {
            this.adapter = adapter;
            this.keyword = keyword;
        }

        @Override
        protected Collection<? extends WallpaperModel> doInBackground(Void... voids) {
            // Runs on a background thread; a null result is handled the same way as an empty one
            // in onPostExecute.
            return WallpaperRepository.searchWallpapers(keyword);
        }

        @Override
        protected void onPostExecute(Collection<? extends WallpaperModel> wallpaperModels) {
            super.onPostExecute(wallpaperModels);
            // A null or empty result empties the list, clears the grid and shows the no-data
            // label. Otherwise the label is hidden and the list is replaced outright, so 12 old
            // items followed by 5 hits leave exactly 5.
            if (wallpaperModels != null && !wallpaperModels.isEmpty()) {
                noData.setVisibility(View.GONE);
                wallpapers.clear();
                wallpapers.addAll(wallpaperModels);
                adapter.setList(wallpapers);
            } else {
                wallpapers.clear();
                adapter.setList(wallpapers);
                noData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected boolean isTranslucentStatusBar() {
        return false;
    }

    @Override
    protected int getContentLayoutId() {
        // Reuses the wallpaper-type layout, which must contain the topBar, id_no_data,
        // iv_search_txt and rv_picture views looked up here and in the binding class.
        return R.layout.activity_wallpaper_type;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The intent must carry a bundle extra named mBundle with a name string, which becomes
        // both the title and the first search keyword.
        String name = intent.getBundleExtra("mBundle").getString("name");

        recyclerView = findViewById(R.id.rv_picture);
        qmuiTopBarLayout.addLeftBackImageButton().setOnClickListener(
                (View v) -> onBackClick(v)
        );
        qmuiTopBarLayout.setTitle(name).setTextColor(Color.WHITE);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.addItemDecoration(new ItemSpaceDecoration(32, 32, 0, 40, 0, 24));
        recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new WallpaperAdapter();
        adapter.setNewInstance(wallpapers);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Previews the tapped item's big picture, with a close button and tap-to-close
                // enabled; position indexes straight into wallpapers.
                ImagePreview photo = ImagePreview.getInstance();
                photo.setContext(WallpaperSearchInfoActivity.this.activity);
                photo.setImage(wallpapers.get(position).getBigPicture());
                photo.setShowCloseButton(true);
                photo.setEnableClickClose(true);
                photo.start();
            }
        });
        recyclerView.setAdapter(adapter);
        // The TextWatcher callbacks are empty, so typing alone starts no search; searches start
        // only from the keyboard action below or from initData.
        editText.addTextChangedListener(this);
        editText.setOnEditorActionListener((TextView view, int actionId, KeyEvent event)
                -> onSearchAction(view, actionId, event));

        // The first search uses the intent's name and runs without the network check that
        // onSearchAction applies to later searches.
        new SearchTask(recyclerView, adapter, name).execute();
    }
}
