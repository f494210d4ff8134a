package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK (not served; an ad service is not rebuilt):
 * the callback of a dislike choice.
 */
public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
