/*
 * Tests the profile picture flow. The drawer's account header opens CameraActivity, a capture run
 * writes five pictures into one folder under the public Pictures directory, and on return the
 * header shows them as an AnimationDrawable with one frame per file. The @Before method mounts
 * external storage and grants the camera and storage permissions. Other tests write pictures into
 * the same folder beforehand to check that wide and square images still become frames and that
 * deleting asks for confirmation first.
 */
package ch.garmero.stucard.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.camera.CameraActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Profile picture: the drawer's profile header opens the camera; its pictures animate the header. */
public class CameraTest extends MoreTestBase {

    /**
     * Runs before each test, so every test starts with storage mounted and both permissions
     * granted.
     */
    @Before
    public void phoneWithCameraAndStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The last view with this id, i.e. the one of the drawer built last. */
    private static View last(View root, int id) {
        // Depth-first over the tree, where a later match overrides an earlier one, so the result
        // is the last match in child order, or null when there is none.
        View found = root.getId() == id ? root : null;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View inner = last(((ViewGroup) root).getChildAt(i), id);
                if (inner != null) found = inner;
            }
        }
        return found;
    }

    private static File folder() {
        // Every test reads and writes this one folder; files() treats a missing folder as zero,
        // since listFiles then returns null.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "stucard.android");
    }

    private static int files() {
        File[] files = folder().listFiles();
        return files == null ? 0 : files.length;
    }

    @Test
    public void profilePictureFromTheDrawerHeader() throws InterruptedException {
        MainActivity main = openMain("0791112233");
        main.findViewById(R.id.navigation_button).performClick();
        waitFor(() -> true);
        View root = main.getWindow().getDecorView();
        // The header lookup starts from the window's decor view and takes the last match, the
        // header of the newest drawer.
        last(root, com.mikepenz.materialdrawer.R.id.material_drawer_account_header_current).performClick();
        Intent camera = started(main, CameraActivity.class);
        assertNotNull(camera);

        // mainScreen, from the base class, controls the main activity, and pausing and stopping it
        // mirrors leaving for the camera.
        mainScreen.pause().stop();
        CameraActivity shot = Robolectric.buildActivity(CameraActivity.class, camera).setup().get();
        shot.findViewById(R.id.capture_image_button).performClick();
        // 3, 2, 1, then five shots 1 s apart; files are named by the wall clock's millisecond.
        for (int second = 0; second < 10; second++) {
            // Each pass runs one second of scheduled main-looper work, and ten passes cover the
            // three-second countdown plus five shots one second apart.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // The real 5 ms sleep moves the wall clock so that each shot gets a distinct
            // millisecond file name.
            Thread.sleep(5);
        }
        waitFor(() -> files() == 5);
        // The capture button is shown again once the run has ended.
        assertEquals(View.VISIBLE, shot.findViewById(R.id.capture_image_button).getVisibility());

        shot.finish();
        // Restarting and resuming the main activity mirrors the return from the camera before the
        // header is read.
        mainScreen.restart().resume();
        waitFor(() -> true);
        ImageView header = (ImageView) last(root, com.mikepenz.materialdrawer.R.id.material_drawer_account_header_current);
        // One frame per saved picture, so five.
        assertEquals(5, ((AnimationDrawable) header.getDrawable()).getNumberOfFrames());
    }

    /** Pictures wider than high, or square as the camera saves them in landscape, become frames too. */
    @Test
    public void widePictureAndSquarePictureAnimateTheHeader() throws Exception {
        folder().mkdirs();
        // An 80x40 landscape picture and a 40x40 square one.
        int[][] sizes = {{80, 40}, {40, 40}};
        for (int[] size : sizes) {
            try (FileOutputStream out = new FileOutputStream(new File(folder(), size[0] + "x" + size[1] + ".jpg"))) {
                // Saved as JPEG at quality 90, matching the .jpg names.
                Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        MainActivity main = openMain("0791112233");
        main.findViewById(R.id.navigation_button).performClick();
        waitFor(() -> true);
        ImageView header = (ImageView) last(main.getWindow().getDecorView(), com.mikepenz.materialdrawer.R.id.material_drawer_account_header_current);
        AnimationDrawable frames = (AnimationDrawable) header.getDrawable();
        assertEquals(2, frames.getNumberOfFrames());
        for (int i = 0; i < 2; i++) {
            // No frame's bitmap may be recycled while the drawable still uses it.
            assertFalse(((BitmapDrawable) frames.getFrame(i)).getBitmap().isRecycled());
        }
    }

    @Test
    public void deletingAsksFirst() throws Exception {
        folder().mkdirs();
        // The files are named .png but hold JPEG data; for the count only their presence matters.
        for (String name : new String[] {"a.png", "b.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder(), name))) {
                Bitmap.createBitmap(8, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        CameraActivity shot = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // With pictures present, the activity opens on the image view.
        assertEquals(View.VISIBLE, shot.findViewById(R.id.camera_image_view).getVisibility());
        shot.findViewById(R.id.delete_button).performClick();
        // The negative button cancels, so both files remain.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> true);
        assertEquals(2, files());
        shot.findViewById(R.id.delete_button).performClick();
        // Confirming deletes both files, after which the camera preview is shown again.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> files() == 0);
        assertEquals(View.VISIBLE, shot.findViewById(R.id.preview_view).getVisibility());
    }
}
