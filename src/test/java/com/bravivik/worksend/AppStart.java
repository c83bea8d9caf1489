package com.bravivik.worksend;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.bravivik.worksend.Base.account.LoginActivity;
import com.bravivik.worksend.Base.account.SplashActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start on this machine (README: mvn -B test -Dtest=AppStart): the server stand-in runs, SplashActivity
 * is launched under Robolectric, the splash delay passes, and the screen the app lands on is saved as
 * target/start.png. Not part of the test suite (its name doesn't end in Test).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        SplashActivity splash = launch(SplashActivity.class);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Activity landed = follow(splash, LoginActivity.class);
        View view = landed.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The app landed on " + landed.getClass().getSimpleName() + ": target/start.png");
    }
}
