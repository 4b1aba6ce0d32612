package com.lanvibex.salesmaxx.myapp.utils;

import android.content.Context;

import com.lanvibex.salesmaxx.myapp.customwidgets.DividerItemDecoration;

/**
 * Draws the theme's list divider (android:listDivider) below each row of a vertical list.
 */
public class DividerItemDecorationRecyclerView extends DividerItemDecoration {

    /**
     * Takes only a context, so callers cannot choose a divider or an orientation.
     */
    public DividerItemDecorationRecyclerView(Context context) {
        super(context, null);
    }
}
