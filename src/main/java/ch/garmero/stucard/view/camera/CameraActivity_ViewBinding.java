/*
 * Binds the camera screen's views for ButterKnife. The constructor looks up each required view by
 * id in the given root and stores it in the matching field of the activity, and unbind nulls those
 * fields again.
 */
package ch.garmero.stucard.view.camera;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

public class CameraActivity_ViewBinding implements Unbinder {
  private CameraActivity target;

  @UiThread
  public CameraActivity_ViewBinding(CameraActivity target) {
    // Without an explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraActivity_ViewBinding(CameraActivity target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type fails here, and the message names the field.
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'deleteBtn'", ImageView.class);
    target.blitzFrame = Utils.findRequiredViewAsType(source, R.id.white_view, "field 'blitzFrame'", RelativeLayout.class);
    target.countdownTv = Utils.findRequiredViewAsType(source, R.id.text_countdown, "field 'countdownTv'", TextView.class);
    target.cameraImage = Utils.findRequiredViewAsType(source, R.id.camera_image_view, "field 'cameraImage'", ImageView.class);
    target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'cameraPreview'", SurfaceView.class);
    target.captureImageButton = Utils.findRequiredViewAsType(source, R.id.capture_image_button, "field 'captureImageButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    CameraActivity target = this.target;
    // A second unbind throws, since the target was cleared on the first.
    if(target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteBtn = null;
    target.blitzFrame = null;
    target.countdownTv = null;
    target.cameraImage = null;
    target.cameraPreview = null;
    target.captureImageButton = null;
  }
}
