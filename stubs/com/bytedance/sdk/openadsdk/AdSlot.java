package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK (not served; an ad service is not rebuilt):
 * what one load asks for: how many ads and the size they are drawn at.
 */
public class AdSlot {
    int adCount = 1;
    float width;
    float height;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
