/*
 * Runs the app's start for a person to look at, not to assert on: a stub server, LaunchActivity
 * given focus, then the activity it started built from that intent. The test prints the activity
 * class, its fragments and every visible non-empty text, draws the window into a bitmap and saves
 * it as a PNG file. The server is stopped in a finally block, even if a step fails.
 */
package com.galbeto.meetby.launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.StubServer;

/**
 * The program's start (README): the stub server, then MBApplication and LaunchActivity under
 * Robolectric; once LaunchActivity has routed, the screen it opened is printed and saved as
 * target/start-screen.png. Run: mvn -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartProgram {
    @Test
    public void start() throws Exception {
        // Unlike the other tests, this one starts no account, so the screen shown is the one a new
        // install gets.
        StubServer server = StubServer.start(0);
        System.setProperty("meetby.api.url", server.baseUrl());
        try {
            Activity launch = Robolectric.buildActivity(LaunchActivity.class).setup().windowFocusChanged(true).get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(launch).getNextStartedActivity();
            // asSubclass throws ClassCastException if the started component is not an Activity, so
            // a wrong intent fails here and not later.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // The started screen is built from the same intent, so its extras, such as the first
            // fragment to show, apply.
            Activity shown = Robolectric.buildActivity(cls, next).setup().windowFocusChanged(true).get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

            System.out.println("Activity: " + cls.getName());
            if (shown instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) shown).getSupportFragmentManager().getFragments()) {
                    System.out.println("Fragment: " + f.getClass().getName());
                }
            }
            View root = shown.getWindow().getDecorView();
            printTexts(root);
            // The bitmap takes the decor view's laid-out size; under the xhdpi qualifier 1 dp is 2
            // px, so the 411 dp width comes to 822 px. A zero size would make createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            // try-with-resources closes the stream even if compress fails.
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen saved: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the view tree depth first and prints texts in tree order.
     */
    private static void printTexts(View v) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!v.isShown()) return;
        // Empty texts are skipped, so blank labels and empty inputs print nothing.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
        }
    }
}
