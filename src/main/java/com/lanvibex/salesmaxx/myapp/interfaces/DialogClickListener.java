package com.lanvibex.salesmaxx.myapp.interfaces;

/**
 * Single-method callback that hands an implementer one integer selection value.
 */
public interface DialogClickListener {
    void onSelected(int whichVal);
}
