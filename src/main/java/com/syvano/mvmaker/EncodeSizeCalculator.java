/*
 * Scales a size by a factor, then rounds each side down to a multiple of 16, with 16 as the floor
 * for sides under 16.
 */
package com.syvano.mvmaker;

public final class EncodeSizeCalculator {

    public static class EncodeSize {
        public int width;
        public int height;

        public EncodeSize(int w, int h) {
            width = w;
            height = h;
        }

        @Override
        public String toString() {
            return "Size{" +
                "width=" + width +
                ", height=" + height +
                '}';
        }
    }
    public static EncodeSize computeSize(int width, int height, float originalScale) {
        // Scaled values are truncated and kept at least 1, so a zero or negative product still
        // yields 1 before rounding.
        int sampleWidth = Math.max(1, (int) (width * originalScale));
        int sampleHeight = Math.max(1, (int) (height * originalScale));
        EncodeSize encodeSize = new EncodeSize(sampleWidth, sampleHeight);


        // Example: 720x1280 at 0.75 gives 540x960; 540 leaves 12 over 16, so it becomes 33 times
        // 16, which is 528, while 960 stays. A side of 10 becomes 16, because the quotient is
        // clamped to 1.
        if (sampleWidth % 16 > 0) {
            sampleWidth = Math.max(1, sampleWidth / 16) * 16;
        }

        if (sampleHeight % 16 > 0) {
            sampleHeight = Math.max(1, sampleHeight / 16) * 16;
        }

        encodeSize.width = sampleWidth;
        encodeSize.height = sampleHeight;

        return encodeSize;
    }
}
