/*
 * Runs a selfie-style burst capture screen on the legacy android.hardware.Camera API. Each resume
 * rechecks permissions: storage first, then camera, then the camera opens and its preview starts.
 * Pressing capture runs a three-step on-screen countdown and takes five pictures one second apart.
 * Each picture is decoded, rotated or scaled, and written on a background thread. The shared image
 * directory is then played back as a looping frame animation. The camera, previewing and capturing
 * fields are shared by the surface callbacks, the capture loop and the dialog actions, so each
 * path resets previewing before asking for a preview restart.
 */
package ch.garmero.stucard.view.camera;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.util.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class CameraActivity extends AppCompatActivity implements Camera.PictureCallback, SurfaceHolder.Callback, Camera.ShutterCallback {

  /**
   * Used both as the countdown step and as the gap between burst shots, so a capture takes about
   * four seconds of countdown and then five seconds of shots.
   */
  private static final int CAMERA_SLEEP_MILLIS = 1000;
  private static final int SHUTTER_EFFECT_MILLIS = 50;
  private static final int IMAGE_ANIMATION_MILLIS = 300;
  private static final int CAMERA_REQUEST = 1;
  private static final int REQUEST_EXTERNAL_STORAGE = 2;
  @BindView(R.id.delete_button) ImageView deleteBtn;
  @BindView(R.id.white_view) RelativeLayout blitzFrame;
  @BindView(R.id.text_countdown) TextView countdownTv;
  @BindView(R.id.camera_image_view) ImageView cameraImage;
  @BindView(R.id.preview_view) SurfaceView cameraPreview;
  @BindView(R.id.capture_image_button) ImageView captureImageButton;
  private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
  private Camera             camera;
  /**
   * True from the first shot until the burst finishes; onBackPressed ignores back while it is set.
   */
  private boolean            capturing;
  /**
   * Records whether startPreview has been called since the preview last stopped, so that
   * setUpCamera and setupCamera start it only once.
   */
  private boolean            previewing;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.camera_view);
    ButterKnife.bind(this);
    deleteBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        showDeleteDialog(null);
      }
    });
    cameraImage.setVisibility(View.INVISIBLE);
    cameraPreview.getHolder().addCallback(this);
    captureImageButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Existing pictures must be confirmed for deletion first; the confirmed path starts the
        // capture from the dialog and skips the tracking call below.
        if(imageDirectory().listFiles() != null && imageDirectory().listFiles().length > 0) {
          showDeleteDialog(new Runnable() {
            @Override
            public void run() {
              startCapture();
            }
          });
          return;
        }

        startCapture();
        Tracker.instance().track(CameraActivity.this, "ProfilePicture");
      }
    });
    Tracker.instance().track(this, "Navigation", "visited", "Camera");
    // Pictures from an earlier visit are shown again straight away as an animation.
    if(imageDirectory().listFiles() != null && imageDirectory().listFiles().length > 0) {
      showImages();
    }
  }

  private void startCapture() {
    captureImageButton.setVisibility(View.INVISIBLE);
    deleteBtn.setVisibility(View.INVISIBLE);
    // Opens the camera if needed and starts the preview before the old pictures are removed.
    setUpCamera();
    deleteImages();
    final Handler handler = new Handler();
    final TextView countDownTv = findViewById(R.id.text_countdown);
    countDownTv.setText("");
    countDownTv.setVisibility(View.VISIBLE);
    // With n starting at 3, the ticks at 1 s, 2 s and 3 s show labels[2], labels[1] and labels[0].
    // At 4 s n is 0, so no label is shown, getAndDecrement returns 0 and the burst starts.
    AtomicInteger n = new AtomicInteger(3);
    final String[] labels = {getString(R.string.camera_go), getString(R.string.camera_set), getString(R.string.camera_ready)};
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        if(n.get() - 1 >= 0) { setTextAnimation(countDownTv, labels[n.get() - 1]); }
        if(n.getAndDecrement() >= 1) {
          handler.postDelayed(this, CAMERA_SLEEP_MILLIS);
        } else {
          countDownTv.setVisibility(View.GONE);
          captureImages(0);
        }
      }
    }, CAMERA_SLEEP_MILLIS);
  }

  private void setTextAnimation(TextView textView, String outputText) {
    Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
    fadeIn.setDuration(400);
    Animation fadeOut = new AlphaAnimation(1.0f, 0.0f);
    fadeOut.setDuration(400);
    AnimationSet animation = new AnimationSet(true);
    animation.addAnimation(fadeOut);

    // The fade-in waits for the 400 ms fade-out to end.
    fadeIn.setStartOffset(400);
    animation.addAnimation(fadeIn);

    textView.startAnimation(animation);
    textView.setText(outputText);
    // A view holds one animation, so this call replaces the set started above, and the fade-in
    // with its 400 ms offset is what runs.
    textView.startAnimation(fadeIn);
  }

  private void showDeleteDialog(@Nullable Runnable action) {
    new AlertDialog.Builder(this)
        .setTitle(R.string.title_delete_profile_picture)
        .setMessage(R.string.message_delete_profile_picture)
        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // OK clears the pictures and returns to the live preview before any follow-up action;
            // cancel does nothing.
            deleteImages();
            setupCamera();
            if(action != null) {
              action.run();
            }
          }
        })
        .setNegativeButton(android.R.string.cancel, null)
        .create()
        .show();
  }

  private void deleteImages() {
    File[] imageFiles = imageDirectory().listFiles();
    if(imageFiles != null) {
      for(File image : imageFiles) {
        image.delete();
      }
    }
    // Returning the view to the preview must restart it, so the flag is cleared here.
    previewing = false;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so coming back from the permission dialog or from the background
    // re-enters the permission and camera setup chain.
    checkPermissions();
  }

  @Override
  public void onBackPressed() {
    if(!capturing) {
      super.onBackPressed();
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    switch(requestCode) {
      case CAMERA_REQUEST: {
        // On a grant the activity restarts itself with the same intent, so onCreate and onResume
        // run again with the permission in place; on a denial it simply closes.
        if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          finish();
          startActivity(getIntent());
        } else {
          finish();
        }
      }
      break;
      case REQUEST_EXTERNAL_STORAGE: {
        if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          finish();
          startActivity(getIntent());
        } else {
          finish();
        }
      }
      break;
    }
  }

  @Override
  public void surfaceCreated(final SurfaceHolder holder) {
    if(camera == null) {
      try {
        // With at least two cameras, open() is passed CAMERA_FACING_FRONT as the camera id;
        // otherwise the default camera is opened. Failures are only logged and leave camera null.
        if(Camera.getNumberOfCameras() >= 2) {
          camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        } else {
          camera = Camera.open();
        }
      } catch(Exception e) {
        L.e(e);
      }
    }
  }

  @Override
  public void surfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height) {
    if(camera != null) {
      try {
        // The orientation is fixed before the holder is attached, using the same id choice as
        // surfaceCreated.
        setCameraDisplayOrientation(Camera.getNumberOfCameras() >= 2 ? Camera.CameraInfo.CAMERA_FACING_FRONT : 0, camera);
        camera.setPreviewDisplay(holder);
      } catch(IOException e) {
        L.e(e);
      }
    }
  }

  private void setCameraDisplayOrientation(int CameraID, android.hardware.Camera camera) {
    android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
    android.hardware.Camera.getCameraInfo(CameraID, info);
    // getRotation returns 0 to 3, which the next line turns into 0 to 270 degrees.
    int rotation = getWindowManager().getDefaultDisplay().getRotation();
    rotation = rotation * 90;
    int result;
    // Example for a front camera with sensor orientation 270 at rotation 0: (270 + 0) % 360 = 270,
    // and (360 - 270) % 360 = 90, which offsets the preview mirroring. Example for a back camera
    // with orientation 90 at rotation 90: (90 - 90 + 360) % 360 = 0.
    if(info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
      result = (info.orientation + rotation) % 360;
      result = (360 - result) % 360;
    } else {
      result = (info.orientation - rotation + 360) % 360;
    }
    camera.setDisplayOrientation(result);
  }

  @Override
  public void surfaceDestroyed(final SurfaceHolder holder) {
    if(camera != null) {
      // The camera is released whenever the surface goes away; surfaceCreated or setUpCamera
      // reopen it.
      camera.release();
      camera = null;
      previewing = false;
    }
  }

  /********
   * Permission and camera methods
   ********/

  private void checkPermissions() {
    // The camera permission is only checked once storage access is granted, so the two requests
    // come one after the other across activity restarts.
    if(ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        != PackageManager.PERMISSION_GRANTED) {
      if(ActivityCompat.shouldShowRequestPermissionRationale(this,
          Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        ActivityCompat.requestPermissions(this,
            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
            REQUEST_EXTERNAL_STORAGE);
      } else {
        ActivityCompat.requestPermissions(this,
            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
            REQUEST_EXTERNAL_STORAGE);
      }
    } else {
      checkCameraPermission();
      File imageDir = imageDirectory();
      if(!imageDir.exists()) {
        // mkdir creates only the last directory level, below the public Pictures directory.
        imageDir.mkdir();
      }
    }
  }

  private void checkCameraPermission() {
    if(ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        != PackageManager.PERMISSION_GRANTED) {
      if(ActivityCompat.shouldShowRequestPermissionRationale(this,
          Manifest.permission.CAMERA)) {
        ActivityCompat.requestPermissions(this,
            new String[]{Manifest.permission.CAMERA},
            CAMERA_REQUEST);
      } else {
        ActivityCompat.requestPermissions(this,
            new String[]{Manifest.permission.CAMERA},
            CAMERA_REQUEST);
      }
    } else {
      setUpCamera();
    }
  }

  /**
   * Opens the camera as well, whereas setupCamera only switches the views and restarts the preview
   * on a camera that is already open.
   */
  private void setUpCamera() {
    if(camera == null) {
      try {
        if(Camera.getNumberOfCameras() >= 2) {
          camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        } else {
          camera = Camera.open();
        }
      } catch(Exception e) {
        L.e(e);
      }
    }
    if(camera != null && !previewing) {
      camera.startPreview();
      previewing = true;
    }
  }

  @Override
  public void onShutter() {
    // A white overlay is shown for SHUTTER_EFFECT_MILLIS to give a flash effect.
    blitzFrame.setVisibility(View.VISIBLE);
    blitzFrame.postDelayed(new Runnable() {
      @Override
      public void run() {
        blitzFrame.setVisibility(View.GONE);
      }
    }, SHUTTER_EFFECT_MILLIS);
  }

  @Override
  public void onPictureTaken(final byte[] data, final Camera camera) {
    if(data != null) {
      // Decoding and saving run off the UI thread, so the next shot scheduled by captureImages is
      // not held up.
      new Thread(new Runnable() {
        @Override
        public void run() {
          BitmapFactory.Options options = new BitmapFactory.Options();
          // inSampleSize 4 decodes the picture at a quarter of its width and height.
          options.inSampleSize = 4;
          Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
          Bitmap newImage;
          if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            Bitmap rotatedImg = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
            Matrix matrix = new Matrix();
            // In portrait the picture is flipped vertically and then rotated by 270 degrees; in
            // landscape it is stretched to 500 by 500 pixels.
            matrix.setScale(1, -1);
            matrix.postRotate(270);
            newImage = Bitmap.createBitmap(rotatedImg, 0, 0, rotatedImg.getWidth(), rotatedImg
                .getHeight(), matrix, true);
          } else {
            newImage = Bitmap.createScaledBitmap(bitmap, 500, 500, true);
          }
          saveImage(newImage);
          newImage.recycle();
        }
      }).start();
      // The Camera API stops the preview after a picture is taken, so it is marked stopped and
      // restarted for the next shot.
      previewing = false;
      setupCamera();
    }
  }

  private void setupCamera() {
    cameraPreview.setVisibility(View.VISIBLE);
    cameraImage.setVisibility(View.INVISIBLE);
    if(camera != null && !previewing) {
      camera.startPreview();
      previewing = true;
    }
  }

  private void captureImages(final int count) {
    // Each call schedules the next one a second later, for five shots with count 0 to 4. Count 5
    // ends the burst and shows the saved pictures.
    if(count < 5) {
      capturing = true;
      if(camera != null) {
        camera.takePicture(this, null, this);
        new Handler(getMainLooper()).postDelayed(new Runnable() {
          @Override
          public void run() {
            captureImages(count + 1);
          }
        }, CAMERA_SLEEP_MILLIS);
      } else {
        // Without a camera the burst is abandoned, and the screen returns to the preview with its
        // buttons.
        deleteImages();
        setupCamera();
        captureImageButton.setVisibility(View.VISIBLE);
        deleteBtn.setVisibility(View.VISIBLE);
      }
    } else {
      capturing = false;
      showImages();
      captureImageButton.setVisibility(View.VISIBLE);
      deleteBtn.setVisibility(View.VISIBLE);
    }
  }

  private void showImages() {
    cameraImage.setVisibility(View.VISIBLE);
    cameraPreview.setVisibility(View.GONE);
    AnimationDrawable anim = new AnimationDrawable();
    // Every file that decodes becomes one 300 ms frame, in the order listFiles returns them; files
    // that fail to decode are skipped.
    File[] imageFiles = imageDirectory().listFiles();
    for(File image : imageFiles) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inSampleSize = 1;
      Bitmap bitmap = BitmapFactory.decodeFile(image.getAbsolutePath(), options);
      if(bitmap == null) {
        continue;
      }
      Bitmap newImage = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
      anim.addFrame(new BitmapDrawable(getResources(), newImage), IMAGE_ANIMATION_MILLIS);
    }
    // Not one-shot, so the frames loop until the drawable is replaced.
    anim.setOneShot(false);
    cameraImage.setImageDrawable(anim);
    anim.start();
  }

  /********
   * Image methods
   ********/

  private void saveImage(Bitmap img) {
    if(img == null) {
      L.d("unable to save image: bitmap null");
      return;
    }
    File file = openFileForImage();
    if(file == null) {
      L.d("unable to save image: file null");
      return;
    }
    try {
      FileOutputStream fos = new FileOutputStream(file);
      // Written as JPEG at quality 100, whatever the file extension; failures are only logged.
      if(!img.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
        L.d("unable to save image: cannot compress image");
      } else {
        L.d("saved image to: " + file.getPath());
      }
      fos.close();
    } catch(Exception e) {
      L.e(e, "unable to save image");
    }
  }

  @Nullable
  private File openFileForImage() {
    String extStorageState = Environment.getExternalStorageState();
    File storageDirectory;
    // Returns null if external storage is not mounted or the directory cannot be created, and
    // saveImage then drops the picture.
    if(extStorageState.equals(Environment.MEDIA_MOUNTED)) {
      storageDirectory = imageDirectory();
      if(!storageDirectory.exists() && !storageDirectory.mkdirs()) {
        return null;
      }
    } else {
      return null;
    }

    // The millisecond timestamp gives each shot of a burst its own name, since the shots are a
    // second apart.
    return new File(storageDirectory.getPath() + File.separator + "image_"
        + dateFormat.format(new Date()) + ".png");
  }

  private File imageDirectory() {
    // Every read, delete and save in the activity goes through this one directory under the shared
    // Pictures folder.
    return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "stucard.android");
  }
}
