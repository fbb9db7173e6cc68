/*
 * Starts the app from its launcher intent under Robolectric and builds each activity that the
 * previous one hands off to. The chain stops after five hops, or when the next intent is missing,
 * has no component or names another package. The last activity built is the one whose decor view
 * is walked for visible text and drawn into an ARGB bitmap, which is then saved as PNG. Native
 * graphics mode is what makes the view draw real pixels into the canvas.
 */
package ixlatec.theclock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start: opens the manifest's launcher activity, follows the screens it opens on top of
 * itself, prints each one shown, the visible texts of the last and writes its picture to target/start.png.
 * Not a test (surefire does not pick it up by name): mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = null;
        // The bound of five stops screens that keep opening each other. The package check keeps
        // the run from loading an activity class that belongs to another app.
        for (int i = 0; i < 5 && intent != null && intent.getComponent() != null
                && app.getPackageName().equals(intent.getComponent().getPackageName()); i++) {
            // The class is loaded by name through reflection. asSubclass throws ClassCastException
            // if the named class is not an Activity.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("Opened: " + screen.getName());
            // setup() drives create, start, postCreate, resume and visible, so the screen is laid
            // out before anything it started is read.
            shown = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("Shown: " + screen.getName());
            // Runs tasks already due on the main looper, so an activity started from posted work
            // is recorded before the next line reads it.
            shadowOf(Looper.getMainLooper()).idle();
            // Returns null when nothing was started, which ends the loop and leaves the current
            // screen as the last one.
            intent = shadowOf(shown).getNextStartedActivity();
        }

        // shown is only assigned inside the loop, so this line needs at least one pass to have
        // run.
        View root = shown.getWindow().getDecorView();
        printTexts(root);

        // Uses the decor view's laid-out size. createBitmap throws IllegalArgumentException when
        // the width or height is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. The target folder must already exist, or
        // FileOutputStream throws FileNotFoundException.
        File png = new File("target", "start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the encoder ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth first in child index order. It prints each non-empty TextView text,
     * Buttons included since they extend TextView, indented by two spaces.
     */
    private static void printTexts(View view) {
        // isShown also checks every ancestor, so a hidden parent cuts off its whole subtree.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
