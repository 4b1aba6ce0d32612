/*
 * Callback that passes a selected position plus a Bundle of extra values.
 */
package com.lanvibex.salesmaxx.myapp.interfaces;

import android.os.Bundle;

public interface OnSelected {
    public void onSelected(int position, Bundle bundle);
}
