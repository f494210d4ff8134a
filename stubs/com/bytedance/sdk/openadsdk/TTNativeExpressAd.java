package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;

/**
 * Stand-in for the ad SDK (not served; an ad service is not rebuilt):
 * render() reports onRenderSuccess with a plain labelled view whose close mark reports a choice
 * to the ad's dislike dialog or callback.
 */
public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private final DislikeInfo dislikeInfo = new DislikeInfo(Collections.singletonList(new FilterWord("不感兴趣")));
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private TTDislikeDialogAbstract dislikeDialog;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    TTNativeExpressAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    public DislikeInfo getDislikeInfo() {
        return dislikeInfo;
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        dislikeDialog = dialog;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The interval is ignored in this stub, so banners never rotate. The SDK rotates a banner at
     * this interval.
     */
    public void setSlideIntervalTime(int intervalMs) {
    }

    public void render() {
        LinearLayout view = new LinearLayout(context);
        view.setBackgroundColor(Color.parseColor("#FFF3CD"));
        TextView label = new TextView(context);
        label.setText("广告");
        label.setTextColor(Color.BLACK);
        label.setPadding(30, 30, 30, 30);
        view.addView(label, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.BLACK);
        close.setPadding(30, 30, 30, 30);
        close.setOnClickListener(v -> {
            if (dislikeDialog != null) {
                dislikeDialog.show();
            } else if (dislikeCallback != null) {
                dislikeCallback.onSelected(0, dislikeInfo.getFilterWords().get(0).getName(), false);
            }
        });
        view.addView(close);
        // Rendering here always succeeds at once, and onAdShow, onAdClicked and onRenderFail are
        // never called. The SDK reports these as the ad is shown, clicked or fails to render.
        listener.onRenderSuccess(view, slot.width, slot.height);
    }
}
