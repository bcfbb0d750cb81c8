/*
 * Connects FavoritesFragment's annotated fields to the views of an inflated layout and detaches
 * them again. The constructor looks up each of the eight views by id and type and stores it in the
 * target's field. unbind clears those fields so the fragment no longer refers to the views.
 */
package ch.garmero.stucard.view.favorites;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

public class FavoritesFragment_ViewBinding implements Unbinder {
  private FavoritesFragment target;

  public FavoritesFragment_ViewBinding(FavoritesFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view has a different type. The
    // quoted field name is used in that error message.
    target.favoritesScroll = Utils.findRequiredViewAsType(source, R.id.favorites_scrollview, "field 'favoritesScroll'", ScrollView.class);
    target.favoritesLayout = Utils.findRequiredViewAsType(source, R.id.favorites_layout, "field 'favoritesLayout'", LinearLayout.class);
    target.dealsFavoriteRecylcer = Utils.findRequiredViewAsType(source, R.id.recycler_wishlist_deals, "field 'dealsFavoriteRecylcer'", RecyclerView.class);
    target.contestsFavoriteRecylcer = Utils.findRequiredViewAsType(source, R.id.recycler_wishlist_contests, "field 'contestsFavoriteRecylcer'", RecyclerView.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyTv'", TextView.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.empty_img, "field 'emptyImg'", ImageView.class);
    target.favoriteRabbateTv = Utils.findRequiredViewAsType(source, R.id.favorites_rabbate_tv, "field 'favoriteRabbateTv'", TextView.class);
    target.favoriteContestTv = Utils.findRequiredViewAsType(source, R.id.favorite_contests_tv, "field 'favoriteContestTv'", TextView.class);
  }

  @Override
  public void unbind() {
    FavoritesFragment target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the old view hierarchy.
    target.favoritesScroll = null;
    target.favoritesLayout = null;
    target.dealsFavoriteRecylcer = null;
    target.contestsFavoriteRecylcer = null;
    target.emptyTv = null;
    target.emptyImg = null;
    target.favoriteRabbateTv = null;
    target.favoriteContestTv = null;
  }
}
