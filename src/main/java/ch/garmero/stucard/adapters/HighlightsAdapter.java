/*
 * Fills highlight cards for deals in the item_row layout. Each card shows the partner, the deal
 * value, a location line and a mood image loaded with Picasso. onBindViewHolder decides the
 * location line in a fixed order: online deals first, then deals with a nonzero nearest location,
 * then a blank line. Every branch writes both the location text and the icon, so recycled cards
 * never show a previous deal's location.
 */
package ch.garmero.stucard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Deal;

import com.squareup.picasso.Picasso;

import java.util.List;

public class HighlightsAdapter extends RecyclerView.Adapter<HighlightsAdapter.RecyclerViewHolder> {
    /**
     * Used as the cut-off between the two distance formats and as the divisor for the larger one.
     */
    private static final int DISTANCE_THRESHOLD_KM = 1000;
    private final LayoutInflater inflater;
    private final Picasso picasso;
    private final List<Deal> deals;
    private final Context context;

    public HighlightsAdapter(Context context, List<Deal> deals) {
        this.picasso = Picasso.with(context);
        this.deals = deals;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflater.inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        Deal deal = this.deals.get(position);
        // INVISIBLE rather than GONE keeps the flag's space in the layout, so cards stay aligned
        // whether or not the flag is shown.
        if (deal.isColourkey_deal()) {
            holder.deal_item_colourkey_flag.setVisibility(View.VISIBLE);
        } else {
            holder.deal_item_colourkey_flag.setVisibility(View.INVISIBLE);
        }

        // Zero from getNearestLocation is handled as "no location"; it clears the line instead of
        // showing a distance.
        int proximity = deal.getNearestLocation();
        // Online is checked before distance, so an online deal shows the online label even when it
        // also has a nonzero proximity.
        if (deal.online()) {
            holder.locationTv.setText(R.string.label_online);
            holder.locationIcon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_language_black_24dp));
        } else if (proximity != 0) {
            holder.locationIcon.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_place_black));
            // Values up to 1000 go into units_fmt_m unchanged; for example, 850 is passed as 850.
            // Larger values are divided by 1000 as a float for units_fmt_km, so 2500 becomes 2.5.
            if (proximity <= DISTANCE_THRESHOLD_KM) {
                holder.locationTv.setText(String.format(context.getString(R.string.units_fmt_m), proximity));
            } else {
                holder.locationTv.setText(String.format(context.getString(R.string.units_fmt_km), proximity / (float)DISTANCE_THRESHOLD_KM));
            }
        } else {
            // Clears both text and icon so a recycled card does not keep the last deal's distance.
            holder.locationTv.setText("");
            holder.locationIcon.setImageDrawable(null);
        }
        holder.title.setText(this.deals.get(position).partner());
        holder.dealTv.setText(this.deals.get(position).value());
        // Only the first mood image is used. An empty list or an empty first string loads the
        // placeholder. A URL that fails to load also ends on the placeholder through error().
        if (!deal.getMoodImage().isEmpty() && !deal.getMoodImage().get(0).isEmpty()) {
            this.picasso.load(deal.getMoodImage().get(0))
                    .error(R.drawable.placeholder)
                    .into(holder.image);
        } else {
            // The placeholder is loaded through Picasso as well, so any pending URL request for
            // this recycled ImageView is replaced rather than finishing later over it.
            this.picasso.load(R.drawable.placeholder).into(holder.image);
        }
    }

    @Override
    public int getItemCount() {
        // A null deal list gives zero cards.
        return this.deals != null ? this.deals.size() : 0;
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView image;
        final TextView dealTv;
        final TextView locationTv;
        final ImageView locationIcon;
        final ImageView deal_item_colourkey_flag;

        public RecyclerViewHolder(View itemView) {
            super(itemView);

            this.title = itemView.findViewById(R.id.deal_item_title);
            this.image = itemView.findViewById(R.id.deal_item_image);
            this.dealTv = itemView.findViewById(R.id.deal_item_price);
            this.locationTv = itemView.findViewById(R.id.deal_location_text);
            this.locationIcon = itemView.findViewById(R.id.location_img_icon);
            this.deal_item_colourkey_flag = itemView.findViewById(R.id.deal_item_colourkey_flag);
        }
    }
}
