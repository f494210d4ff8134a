package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK (not served; an ad service is not rebuilt):
 * the video orientation constant.
 */
public class TTAdConstant {
    public static final int VERTICAL = 1;
}
