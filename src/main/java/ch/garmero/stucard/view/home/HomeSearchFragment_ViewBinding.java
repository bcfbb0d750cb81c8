/*
 * Binds HomeSearchFragment's seven annotated view fields to views found by ID in the inflated
 * layout, and nulls them again on unbind. findRequiredViewAsType fails when an ID is missing or
 * its view has another type, so the layout has to contain every ID.
 */
package ch.garmero.stucard.view.home;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

public class HomeSearchFragment_ViewBinding implements Unbinder {
  private HomeSearchFragment target;

  public HomeSearchFragment_ViewBinding(HomeSearchFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_offers, "field 'recyclerView'", RecyclerView.class);
    target.suggestionLayout = Utils.findRequiredViewAsType(source, R.id.home_search_suggestions, "field 'suggestionLayout'", LinearLayout.class);
    target.suggestionList = Utils.findRequiredViewAsType(source, R.id.home_search_list, "field 'suggestionList'", ListView.class);
    target.homeSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_home_layout, "field 'homeSearchLayout'", RelativeLayout.class);
    target.suggestWordLayout = Utils.findRequiredViewAsType(source, R.id.suggest_word_layout_home, "field 'suggestWordLayout'", LinearLayout.class);
    target.nothingFoundText = Utils.findRequiredViewAsType(source, R.id.nothing_found_text, "field 'nothingFoundText'", TextView.class);
    target.suggestBtn = Utils.findRequiredViewAsType(source, R.id.btn_suggest_home, "field 'suggestBtn'", Button.class);
  }

  @Override
  public void unbind() {
    HomeSearchFragment target = this.target;
    // A second unbind is rejected, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.suggestionLayout = null;
    target.suggestionList = null;
    target.homeSearchLayout = null;
    target.suggestWordLayout = null;
    target.nothingFoundText = null;
    target.suggestBtn = null;
  }
}
