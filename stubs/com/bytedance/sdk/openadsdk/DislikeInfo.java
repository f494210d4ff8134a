package com.bytedance.sdk.openadsdk;

import java.util.List;

/**
 * Stand-in for the ad SDK (not served; an ad service is not rebuilt):
 * the filter words that an ad offers.
 */
public class DislikeInfo {
    private final List<FilterWord> filterWords;

    public DislikeInfo(List<FilterWord> filterWords) {
        this.filterWords = filterWords;
    }

    public List<FilterWord> getFilterWords() {
        return filterWords;
    }
}
