// Stand-in for Mobile Vision's Frame (vision before 19 is not served here): it holds the bitmap to scan.
package com.google.android.gms.vision;

import android.graphics.Bitmap;

public class Frame {

    private final Bitmap bitmap;

    private Frame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static class Builder {

        private Bitmap bitmap;

        public Builder setBitmap(Bitmap image) {
            this.bitmap = image;
            return this;
        }

        public Frame build() {
            return new Frame(bitmap);
        }
    }
}
