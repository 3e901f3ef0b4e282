/*
 * Robolectric test that boots the app as a device would. It starts the stub server, builds the
 * activity behind the package's launch intent, and advances the main looper while following any
 * activity the current screen starts. It then draws the topmost window into a bitmap, writes it as
 * a PNG and prints the class name of the final screen.
 */
package com.bellavex.tcbd_app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The host's part of starting the app: `mvn test -Dtest=Launch` starts the server replacement, starts the
 * launcher activity that the manifest declares, lets the splash run its course, saves a screenshot of the
 * screen it reaches to target/launch.png and prints that screen's name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        TestSupport.startServer();
        // The launch intent resolves to the activity the manifest marks as launcher, so the test
        // names no class of its own.
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the activity through create, start and resume, as a real launch would.
        Activity screen = Robolectric.buildActivity(
                Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class), main).setup().get();
        // Ten one-second steps give up to ten seconds of simulated time and follow at most one new
        // activity per step, for example splash to login.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        }
        // The last root is taken as the topmost window, so a dialog or popup over the activity is
        // what gets drawn.
        String[] roots = WindowManagerGlobal.getInstance().getViewRootNames();
        View top = WindowManagerGlobal.getInstance().getRootView(roots[roots.length - 1]);
        // A view not yet laid out has width or height 0, which createBitmap rejects, so each side
        // is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, top.getWidth()), Math.max(1, top.getHeight()), Bitmap.Config.ARGB_8888);
        top.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + screen.getClass().getSimpleName() + " (target/launch.png)");
    }
}
