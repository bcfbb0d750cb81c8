/*
 * Shows deals as cards with partner name, value, an image loaded through Picasso, a colour-key
 * flag, a distance or online label and a heart marking saved deals. The constructors keep the
 * given list as the shown list and copy it into a second list that searches filter from. This lets
 * updateVisibleDeals narrow the view or restore it without losing entries. Clicks on the card and
 * the heart go to an optional DealClickListener, and each bind opens and closes the default Realm
 * to check whether the deal is saved.
 */
package ch.garmero.stucard.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.repo.realm.RealmWishDeal;
import ch.garmero.stucard.util.Search;
import ch.garmero.stucard.view.deals.DealClickListener;

import com.squareup.picasso.Picasso;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class DealsAdapter extends RecyclerView.Adapter<DealsAdapter.RecyclerViewHolder> {
    /**
     * Compared with the distance from getNearestLocation: values up to 1000 use the metres format,
     * and larger ones are divided by 1000 and use the kilometres format.
     */
    private static final int DISTANCE_THRESHOLD_KM = 1000;
    private final Picasso picasso;
    /**
     * The list currently shown; updateVisibleDeals replaces it with search results.
     */
    private List<Deal> deals;
    private final LayoutInflater inflater;
    private DealClickListener listener;
    /**
     * Unfiltered copy taken at construction. Every search runs against it, so a later query can
     * bring back deals that an earlier one removed.
     */
    private List<Deal> copyDealsList;
    private final Context context;

    public DealsAdapter(Context context, List<Deal> deals) {
        this.context = context;
        picasso = Picasso.with(context);
        this.deals = deals;
        this.copyDealsList = new ArrayList<>();
        copyDealsList.addAll(deals);
        inflater = LayoutInflater.from(context);
    }

    /**
     * Same setup as the two-argument constructor plus a listener, so card and heart clicks are
     * reported and the heart is not hidden.
     */
    public DealsAdapter(Context context, List<Deal> deals, DealClickListener listener) {
        this.context = context;
        picasso = Picasso.with(context);
        this.deals = deals;
        this.copyDealsList = new ArrayList<>();
        copyDealsList.addAll(deals);
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final ImageView image;
        private final TextView price;
        private final ImageView like;
        private final ImageView deal_item_colourkey_flag;
        private final TextView dealLocationTv;
        private final ImageView locationIcon;
        private final CardView cardView;

        public RecyclerViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.deal_item_title);
            image = v.findViewById(R.id.deal_item_image);
            price = v.findViewById(R.id.deal_item_price);
            like = v.findViewById(R.id.heart);
            deal_item_colourkey_flag = v.findViewById(R.id.deal_item_colourkey_flag);
            dealLocationTv = v.findViewById(R.id.deal_location_text);
            locationIcon = v.findViewById(R.id.location_img_icon);
            cardView = v.findViewById(R.id.card_view);
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflater.inflate(R.layout.item_row_deals, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {
        final Deal deal = deals.get(position);

        // INVISIBLE rather than GONE keeps the flag's space, so the card layout does not shift
        // between flagged and unflagged deals.
        if (deal.isColourkey_deal()) {
            holder.deal_item_colourkey_flag.setVisibility(View.VISIBLE);
        } else {
            holder.deal_item_colourkey_flag.setVisibility(View.INVISIBLE);
        }

        int distance = deal.getNearestLocation();
        Log.d("mylog", distance+"");

        if (deal.online()) {
            holder.dealLocationTv.setText(R.string.label_online);
            holder.locationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_language_black_24dp));
        } else {
            // Offline deals with distance 0 show neither text nor icon. Both are cleared
            // explicitly because the holder may still show a previous deal's location.
            if (distance == 0) {
                holder.dealLocationTv.setText("");
                holder.locationIcon.setImageDrawable(null);
            } else {
                holder.locationIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_place_black));
                // Example: 850 is printed through the metres format as 850, while 2500 goes to the
                // kilometres format as 2500 / 1000 = 2.5f.
                if (distance <= DISTANCE_THRESHOLD_KM) {
                    holder.dealLocationTv.setText(String.format(context.getString(R.string.units_fmt_m), distance));
                } else {
                    holder.dealLocationTv.setText(String.format(context.getString(R.string.units_fmt_km), ((float)distance / 1000)));
                }
            }
        }

        holder.title.setText(deal.partner());
        holder.price.setText(deal.value());

        // Uses the first mood image only when the list has one and it is a non-empty string.
        // Otherwise, or when loading fails, the placeholder is shown instead.
        if (!deal.getMoodImage().isEmpty() && !deal.getMoodImage().get(0).isEmpty()) {
            picasso
                    .load(deal.getMoodImage().get(0))
                    .error(R.drawable.placeholder)
                    .into(holder.image);
        } else {
            picasso
                    .load(R.drawable.placeholder)
                    .into(holder.image);
        }

        // The deal and position are captured at bind time, and listeners are set again on every
        // bind so that a recycled holder reports the deal it now shows.
        holder.like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onFavClick(deal, holder.like, position);
                }
            }
        });

        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDealClick(deal, position);
                }
            }
        });

        // With no listener the heart is taken out of the layout, since tapping it would do
        // nothing.
        if (listener == null) {
            holder.like.setVisibility(View.GONE);
        }

        // The heart's image is reset on every bind from a Realm lookup, so a recycled holder never
        // keeps the previous deal's state.
        if (isDealLiked(deal.getId())) {
            holder.like.setImageResource(R.drawable.heart_selected);
        } else {
            holder.like.setImageResource(R.drawable.heart_unselected);
        }

    }

    @Override
    public int getItemCount() {
        return deals != null ? deals.size() : 0;
    }

    /**
     * Reads from the shown list, so after a search the index refers to the filtered results rather
     * than the full copy.
     */
    public Deal getDealAt(int i) {
        return deals.get(i);
    }

    /**
     * A null query returns early and leaves the currently shown list as it is; an empty one shows
     * every deal. Otherwise the matches replace the shown list and the whole view is redrawn.
     */
    public void updateVisibleDeals(String query) {
        if (query == null) return;
        deals = Search.getMatchingResultsForDeals(query, copyDealsList);
        notifyDataSetChanged();
    }

    /**
     * Opens the default Realm instance and looks for a RealmWishDeal with this id and type "DEAL".
     * It closes the instance in finally so it is released even if the query throws, and returns
     * true when any match exists.
     */
    private boolean isDealLiked(String id) {
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmWishDeal realmWishDeal = realm
                    .where(RealmWishDeal.class)
                    .equalTo("id", id)
                    .equalTo("type", "DEAL")
                    .findFirst();

            return realmWishDeal != null;
        } finally {
            realm.close();
        }
    }

}
