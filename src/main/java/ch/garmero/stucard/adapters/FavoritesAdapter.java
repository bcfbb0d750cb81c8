/*
 * Shows offers as rows with a title and an image loaded through Picasso. The first mood image URL
 * is used when the list has one and it is non-empty. Otherwise the bundled placeholder is loaded,
 * which also replaces any image a recycled row was still showing.
 */
package ch.garmero.stucard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Offer;

import com.squareup.picasso.Picasso;

import java.util.List;

public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.RecyclerViewHolder> {
    private final List<Offer> offers;
    private final LayoutInflater inflater;
    private final Picasso picasso;
    Context context;

    public FavoritesAdapter(Context context, List<Offer> offers) {
        this.inflater = LayoutInflater.from(context);
        this.picasso = Picasso.with(context);
        this.context = context;
        this.offers = offers;
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView img;

        public RecyclerViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.text_wishlist_details_profile);
            img = v.findViewById(R.id.img_wishlist_details_profile);
        }
    }


    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflater.inflate(R.layout.item_row_favorite_details, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        Offer offer = offers.get(position);
        holder.title.setText(offer.getTitle());
        // Both checks are needed: an empty list has no first element, and Picasso rejects an empty
        // path, so both cases fall back to the placeholder.
        if (!offer.getMoodImage().isEmpty() && !offer.getMoodImage().get(0).isEmpty()) {
            // No error image is given here, so a failed download does not switch to the
            // placeholder.
            picasso
                    .load(offer.getMoodImage().get(0))
                    .into(holder.img);
        } else {
            picasso
                    .load(R.drawable.placeholder)
                    .into(holder.img);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return offers != null ? offers.size() : 0;
    }

}
