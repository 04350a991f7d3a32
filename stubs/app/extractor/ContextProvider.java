// Stand-in for Play Core's context provider (app.extractor.ContextProvider in this code).
package app.extractor;

import android.content.Context;

public final class ContextProvider implements common.Provider<Context> {
    private final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public Context get() {
        return context;
    }
}
