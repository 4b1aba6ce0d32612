/*
 * Draws a divider line under each visible row of a RecyclerView and reserves that much space below
 * each row. The drawable's intrinsic height sets both the reserved gap and the height of the drawn
 * line.
 */
package com.lanvibex.salesmaxx.myapp.customwidgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the list divider (android:listDivider, from attrs or else the theme, or the platform's light
 * divider where the theme has none) below each row of a vertical list.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;

    public DividerItemDecoration(Context context, AttributeSet attrs) {
        // Reads listDivider from the given attributes, else from the theme. recycle hands the
        // TypedArray back, so it must come after the read.
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, ATTRS);
        mDivider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
        if (mDivider == null) {
            // Dialog themes set android:listDivider to null.
            mDivider = ContextCompat.getDrawable(context, android.R.drawable.divider_horizontal_bright);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Dividers span the parent's width inside its left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // Only attached children are visited, so rows scrolled out of view get no divider.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts just past the row's bottom margin, inside the space getItemOffsets
            // reserved. For example, a row ending at y=200 with bottomMargin 0 and a 2 px divider
            // is drawn from 200 to 202.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Reserves the divider height below every item, the last one included, so rows don't
        // overlap the line.
        outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
    }
}
