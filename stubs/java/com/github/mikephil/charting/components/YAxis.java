// Stand-in for MPAndroidChart's YAxis: a value axis on the left or right of the chart (not the library's code).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
