// Stand-in for RangeSeekBar (com.jaygoo.widget, not served): listener of thumb moves.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    default void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
    }

    default void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {
    }

    default void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
    }
}
