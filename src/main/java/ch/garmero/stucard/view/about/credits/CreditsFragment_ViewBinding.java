/*
 * Binds the single RecyclerView field of CreditsFragment to recycler_credits in the given view and
 * drops that reference on unbind. Unbind works only once: clearing target makes a repeated call
 * throw.
 */
package ch.garmero.stucard.view.about.credits;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

public class CreditsFragment_ViewBinding implements Unbinder {
  private CreditsFragment target;

  public CreditsFragment_ViewBinding(CreditsFragment target, View source) {
    this.target = target;

    target.creditsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_credits, "field 'creditsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CreditsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditsRecyclerView = null;
  }
}
