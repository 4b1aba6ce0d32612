/*
 * Chart Y-axis label formatter that prints each value as a whole number with grouping separators
 * followed by " %", e.g. 12345.6 gives "12,346 %".
 */
package com.lanvibex.salesmaxx.myapp.utils;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import java.text.DecimalFormat;

public class YAxisPercentValueFormatter implements YAxisValueFormatter {

    private DecimalFormat mFormat;

    public YAxisPercentValueFormatter() {

        mFormat = new DecimalFormat("###,###,###");
    }

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {

        return mFormat.format(value) + " %";
    }

}
