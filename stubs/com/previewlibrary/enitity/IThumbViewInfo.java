// Stand-in for previewlibrary (com.previewlibrary, not served): one image GPreviewActivity shows.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    /** Clears per-show state; nothing by default. */
    default void reset() {
    }
}
