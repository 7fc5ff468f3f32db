/*
 * Boots the app under Robolectric with native graphics and prints the launched activity's class
 * name and every text Screens finds in its window. It then draws the decor view into an ARGB_8888
 * bitmap, writes the bitmap as a PNG and prints the file's absolute path.
 */
package net.altenex.dggsdk;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import net.altenex.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Not a test: the host's part of starting the app (README: "Start the program"). Boots the app
 * from its manifest, opens the launcher, prints the texts on screen and writes a PNG of the window
 * to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity activity = Screens.launch();
        View window = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName());
        for (String text : Screens.texts(window)) {
            System.out.println(text);
        }
        // The bitmap takes the decor view's laid-out size, and NATIVE graphics mode makes draw
        // render real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory of the test run.
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + png.getAbsolutePath());
    }
}
