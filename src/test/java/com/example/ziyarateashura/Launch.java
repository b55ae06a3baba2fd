package com.example.ziyarateashura;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app under Robolectric, which stands in for the device: this opens the package's
 * launcher activity as a launcher would, and writes what its window shows to target/screen.png. A device's other
 * parts are played here too: -Dtaps=imgbtn,play,back taps the views of those id names (or Back)
 * one after another, starting each activity that a tap asks for on top (Back on the home screen
 * closes the app, and nothing is drawn), and every audio file decodes to the shadow's default
 * media info.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Application app = RuntimeEnvironment.getApplication();
        Deque<Activity> screens = new ArrayDeque<>();
        screens.push(open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.equals("back")) {
                screens.peek().onBackPressed();
                if (screens.peek().isFinishing()) {
                    screens.pop();
                }
            } else if (!tap.isEmpty()) {
                screens.peek().findViewById(app.getResources().getIdentifier(tap, "id", app.getPackageName())).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = shadowOf(screens.peek()).getNextStartedActivity();
                if (next != null) {
                    System.out.println("started: " + next + " " + next.getExtras());
                    if (next.getComponent() != null) {
                        screens.push(open(next));
                    }
                }
            }
        }
        if (screens.isEmpty()) {
            System.out.println("the app has closed");
            return;
        }
        View window = screens.peek().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File screen = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(screen)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(screen.getAbsolutePath());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }
}
