/*
 * Binds the search screen's views: the constructor uses ButterKnife's required-view lookup to find
 * the top bar, the no-data label and the search field by id, and assigns them to the activity's
 * fields. unbind does nothing.
 */
package wellaria.com.avwyjrcpqi.activity.wallpaper;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qccy.tdsf.uwtq.qvqy.R;

public class WallpaperSearchInfoActivity_ViewBinding implements Unbinder {
  public WallpaperSearchInfoActivity_ViewBinding(WallpaperSearchInfoActivity target, View source) {
    target.qmuiTopBarLayout = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'qmuiTopBarLayout'", QMUITopBarLayout.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.id_no_data, "field 'noData'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.iv_search_txt, "field 'editText'", EditText.class);
  }

  @Override
  public void unbind() {
  }
}
