// Stand-in for RangeSeekBar (com.jaygoo.widget, not served): the state of one thumb.
package com.jaygoo.widget;

public class SeekBarState {
    public String indicatorText;
    public float value;
    public boolean isMin;
    public boolean isMax;
}
