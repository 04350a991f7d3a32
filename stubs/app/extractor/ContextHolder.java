// Stand-in for Play Core's context holder (app.extractor.ContextHolder in this code).
package app.extractor;

import android.content.Context;

public interface ContextHolder {
    Context getContext();
}
