/*
 * Chart Y-axis formatter that logs each value and writes it with the rupee sign, grouping
 * separators, at most one decimal and an "L" suffix. For example, 2.31 gives "₹ 2.4L".
 */
package com.lanvibex.salesmaxx.myapp.utils;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class YAxisRsValueFormatter implements YAxisValueFormatter {

    private DecimalFormat mFormat;

    public YAxisRsValueFormatter() {
        mFormat = new DecimalFormat("###,###,###.#");
        // UP rounds away from zero at the first decimal, so 2.31 becomes 2.4 and -2.31 becomes
        // -2.4.
        mFormat.setRoundingMode(RoundingMode.UP);
    }

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        LogUtil.d("getFormattedValue sending data ", ""+value);
        return "₹ " + mFormat.format(value) + "L";
    }

}
