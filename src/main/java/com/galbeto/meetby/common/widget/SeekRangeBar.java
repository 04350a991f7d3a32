/*
 * Range seek bar that, whenever its states are read, sets each state's indicatorText to its value
 * cast to int, which truncates toward zero: 12.7 shows 12 and -3.9 shows -3.
 */
package com.galbeto.meetby.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jaygoo.widget.RangeSeekBar;
import com.jaygoo.widget.SeekBarState;

public class SeekRangeBar extends RangeSeekBar {
    public SeekRangeBar(Context context) {
        super(context);
    }

    public SeekRangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public SeekBarState[] getRangeSeekBarState() {
        SeekBarState[] states = super.getRangeSeekBarState();
        // Null or empty arrays skip the loop and are returned unchanged.
        int size = (states == null || states.length < 1) ? 0 : states.length;
        for (int i = 0; i < size; i++) {
            SeekBarState seekStep = states[i];
            // show the value as a whole number
            seekStep.indicatorText = String.valueOf((int) seekStep.value);
        }
        return states;
    }
}
