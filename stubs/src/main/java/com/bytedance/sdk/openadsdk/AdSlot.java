// Stand-in for Pangle's AdSlot: which ad placement (code ID) to load, and the screen orientation.
package com.bytedance.sdk.openadsdk;

/**
 * Keeps only a code ID and an orientation; Pangle's AdSlot builder also sets image size and more.
 */
public class AdSlot {
    private final String codeId;
    private final int orientation;

    private AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.orientation = builder.orientation;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getOrientation() {
        return orientation;
    }

    public static class Builder {
        private String codeId;
        private int orientation;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
