/*
 * Runs work on the main thread through one Handler bound to the main Looper. The Handler is
 * created lazily and shared in a static field guarded by lock. A caller already on the main thread
 * runs the task inline; any other caller has it posted to the main queue.
 */
package app.util2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadUtils
{
    public static final Object lock = new Object();

    public static Handler mainHandler;

    static
    {
        new ThreadPoolExecutor(
                5,
                30,
                10L,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(30),
                new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    /**
     * run code in UI thread
     */
    public static void runOnUiThread(Runnable runnable)
    {
        Handler mHandler;
        boolean mIsUiThread = false;
        synchronized (lock)
        {
            if (mainHandler == null)
            {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            mHandler = mainHandler;
        }
        // Looper.myLooper() is null on a thread without a Looper, and null never equals the main
        // Looper, so such threads always post.
        if (mHandler.getLooper() == Looper.myLooper())
        {
            mIsUiThread = true;
        }
        if (mIsUiThread)
        {
            runnable.run();
        }
        else
        {
            synchronized (lock)
            {
                if (mainHandler == null)
                {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
                mHandler = mainHandler;
            }
            mHandler.post(runnable);
        }
    }
}
