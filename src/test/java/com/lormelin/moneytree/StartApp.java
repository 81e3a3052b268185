/*
 * Launches the app as a user would and saves what it shows. It resolves the package's launcher
 * activity from the manifest and builds it with the launching intent. It then follows at most five
 * screens, giving each a second of looper time before reading the activity it started. The decor
 * view of the last screen reached is drawn into a bitmap and written to a PNG file.
 */
package com.lormelin.moneytree;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (see README): launches the manifest's launcher activity with the stand-in server
 * running, follows the screens it opens, and saves what shows to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends ServerTestBase {
    @Test
    public void start() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // get(0) takes the first launcher match and throws if the manifest declares none.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        for (int hop = 0; hop < 5; hop++) {
            long shown = System.currentTimeMillis() + 1000;
            // waitFor keeps idling the main looper for the whole second, so server answers and
            // posted work run before the next hop is read.
            waitFor(() -> System.currentTimeMillis() > shown);
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent without a component cannot be built into a specific activity here, so it
            // ends the walk just like no intent.
            if (next == null || next.getComponent() == null) {
                break;
            }
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        View root = activity.getWindow().getDecorView();
        // The qualifier 360x640 dp at xhdpi (density 2) gives the window 720x1280 pixels, so the
        // bitmap has a non-zero size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("MoneyTree started: " + activity.getClass().getName() + " shown in target/start.png");
    }
}
