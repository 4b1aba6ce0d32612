// Stand-in for MPAndroidChart 2.x's YAxis, which no registry here serves: only a parameter type.
package com.github.mikephil.charting.components;

public class YAxis {
}
