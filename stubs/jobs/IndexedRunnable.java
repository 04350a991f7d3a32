// Stand-in for Play Core's state delivery runnable (jobs.IndexedRunnable in this code): kind 6 delivers
// an asset pack state; the handler here has no listener to hand it to, so it is only logged.
package jobs;

import com.google.android.play.core.assetpacks.AssetPackState;

import packs.PackStateHandler;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final PackStateHandler handler;
    public final AssetPackState state;

    public IndexedRunnable(int kind, PackStateHandler handler, AssetPackState state) {
        this.kind = kind;
        this.handler = handler;
        this.state = state;
    }

    @Override
    public void run() {
        android.util.Log.d("AssetPacks", "state of " + state.name + ": " + state.status);
    }
}
