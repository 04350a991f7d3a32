package app.click;

import android.view.View;

/** Ignores further clicks until the posted reset task has run on the view's queue. */
public abstract class DebouncedClickListener implements View.OnClickListener {
    /**
     * Static, so one click blocks every debounced listener in the process until the reset task
     * runs.
     */
    public static boolean enabled = true;
    public static final ResetClickFlag resetTask = new ResetClickFlag();

    @Override
    public final void onClick(View view) {
        if (enabled) {
            enabled = false;
            view.post(resetTask);
            onDebouncedClick(view);
        }
    }

    public abstract void onDebouncedClick(View v);
}
