/*
 * Re-enables DebouncedClickListener clicks when the view runs this posted task.
 */
package app.click;

public final class ResetClickFlag implements Runnable {
    @Override
    public final void run() {
        DebouncedClickListener.enabled = true;
    }
}
