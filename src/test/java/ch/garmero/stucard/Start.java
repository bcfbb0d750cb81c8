package ch.garmero.stucard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ch.garmero.stucard.view.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program as a phone runs it, with Robolectric as the host (README: the start command; not
 * part of the test run): the back-end stand-in runs and the app is pointed at it, the launcher
 * activity starts, and each activity that one starts follows. Each screen reached is written to
 * target/screens/ as a PNG and its texts are printed.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTestBase {

    @Test
    public void start() throws IOException, ClassNotFoundException {
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class);
        for (int step = 1; intent != null && step <= 10; step++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).create();
            // As on a phone, an activity that finishes in onCreate is not started or resumed.
            if (!controller.get().isFinishing()) controller.start().postCreate(null).resume().visible();
            Activity activity = controller.get();
            long end = System.currentTimeMillis() + 3000;
            waitFor(() -> System.currentTimeMillis() > end);
            View root = activity.getWindow().getDecorView();
            File png = new File(dir, step + "-" + type.getSimpleName() + ".png");
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
            System.out.println("== " + type.getName() + " -> " + png);
            printTexts(root);
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                System.out.println("== leaves the app: " + intent);
                intent = null;
            }
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
