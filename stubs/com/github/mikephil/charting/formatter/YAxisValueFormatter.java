// Stand-in for MPAndroidChart 2.x's YAxisValueFormatter, which no registry here serves.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.YAxis;

public interface YAxisValueFormatter {

    String getFormattedValue(float value, YAxis yAxis);
}
