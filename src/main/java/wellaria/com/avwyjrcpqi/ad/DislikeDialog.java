/*
 * Custom dislike dialog for an SDK ad. It flattens the ad's filter words into one list and shows
 * each word as a centered TextView in the SDK list view through the inner adapter. When an item is
 * tapped, the dialog dismisses itself and reports the chosen word to an optional DislikeCallback.
 * getLayoutId and getTTDislikeListViewIds tell the SDK base class which layout to inflate and
 * which list view id inside it to use. If no callback is set, a tap just closes the dialog.
 */
package wellaria.com.avwyjrcpqi.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;

import java.util.ArrayList;
import java.util.List;

import qccy.tdsf.uwtq.qvqy.R;

public class DislikeDialog extends TTDislikeDialogAbstract {
    final DislikeInfo dislikeInfo;
    /**
     * Leaf-only words, built once in the constructor; the adapter reads this flat list and never
     * the nested structure.
     */
    final List<FilterWord> filterWords;

    public interface DislikeCallback {
        void onFilterWordSelected(FilterWord filterWord);
    }

    /**
     * Optional; while null, a selection only dismisses the dialog.
     */
    private DislikeCallback callback;

    public void setDislikeCallback(DislikeCallback callback) {
        this.callback = callback;
    }

    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.dislikeInfo = dislikeInfo;
        filterWords = flattenWords(dislikeInfo.getFilterWords());
    }

    /**
     * Recursively replaces each word that has second-level options with those options. For
     * example, word A with options B and C plus a plain word D gives [B, C, D]. A null list gives
     * an empty list.
     */
    private List<FilterWord> flattenWords(List<FilterWord> fws) {
        List<FilterWord> words = new ArrayList<>();
        if (fws != null) {
            for (FilterWord filterWord : fws) {
                if (filterWord.hasSecondOptions()) {
                    words.addAll(flattenWords(filterWord.getOptions()));
                } else {
                    words.add(filterWord);
                }
            }
        }
        return words;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dlg_dislike_custom;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        return new int[]{R.id.lv_dislike_custom};
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // Returning null supplies no custom layout params.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TTDislikeListView lv = findViewById(R.id.lv_dislike_custom);
        lv.setAdapter(new FilterWordAdapter());
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismissed before the callback runs, so the dialog is closed even if the callback
                // throws.
                dismiss();
                if (callback != null) {
                    FilterWord filterWord = null;
                    try {
                        // The cast is guarded, so an item of another type is reported as null
                        // instead of crashing the click handler.
                        filterWord = (FilterWord) parent.getAdapter().getItem(position);
                    } catch (Throwable t) {
                        // item is not a FilterWord, report null
                    }
                    callback.onFilterWordSelected(filterWord);
                }
            }
        });
    }

    class FilterWordAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return filterWords == null ? 0 : filterWords.size();
        }

        @Override
        public Object getItem(int position) {
            return filterWords == null ? null : filterWords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored, so every row gets a new TextView with 40px padding and black
            // centered text.
            FilterWord filterWord = (FilterWord) getItem(position);
            TextView textView = new TextView(getContext());
            textView.setPadding(40, 40, 40, 40);
            textView.setTextColor(Color.BLACK);
            textView.setGravity(Gravity.CENTER);
            textView.setText(filterWord.getName());
            return textView;
        }
    }
}
