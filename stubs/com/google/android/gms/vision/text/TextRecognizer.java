// Stand-in for Mobile Vision's TextRecognizer (vision before 19 is not served here): no OCR engine, so it is never operational.
package com.google.android.gms.vision.text;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;

public class TextRecognizer {

    private TextRecognizer() {
    }

    public boolean isOperational() {
        return false;
    }

    /**
     * Always empty, unlike the real detector.
     */
    public SparseArray<TextBlock> detect(Frame frame) {
        return new SparseArray<>();
    }

    public void release() {
    }

    public static class Builder {

        public Builder(Context context) {
        }

        public TextRecognizer build() {
            return new TextRecognizer();
        }
    }
}
