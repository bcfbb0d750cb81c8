/*
 * Shows FilterAddress entries as selectable tiles, each labelled with the entry's canton.
 * RecyclerView first calls onCreateViewHolder to inflate item_row_filter and cache its views. It
 * then calls onBindViewHolder for each visible position, which styles the tile from the entry's
 * selected flag. The adapter reads that flag but never sets it, so a change made elsewhere only
 * shows after the list owner notifies the adapter.
 */
package ch.garmero.stucard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.FilterAddress;

import java.util.List;

public class FilterAddressAdapter extends RecyclerView.Adapter<FilterAddressAdapter.RecyclerViewHolder> {
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Held by reference exactly as the caller passed it. Later edits to the caller's list change
     * what is drawn, but only once the adapter is notified.
     */
    private final List<FilterAddress> filterList;

    public FilterAddressAdapter(Context context, List<FilterAddress> filterList) {
        this.inflater = LayoutInflater.from(context);
        this.filterList = filterList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflater.inflate(R.layout.item_row_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        holder.title.setText(this.filterList.get(position).getCanton());

        // Both branches set the icon, alpha, background, text colour and selected state. A
        // recycled holder keeps whatever the previous row left, so leaving one out would carry a
        // stale look onto another entry.
        if (this.filterList.get(position).isSelected()) {
            holder.image.setImageResource(R.drawable.ic_place_white_48dp);
            holder.cardView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.colorPrimary));
            holder.title.setTextColor(ContextCompat.getColor(this.context, R.color.white));
            // Restores full opacity, because the unselected branch dims the icon to 0.37 and this
            // holder may have shown an unselected entry before.
            holder.image.setAlpha((float)1);
            holder.cardView.setSelected(true);
        } else {
            holder.image.setAlpha((float) 0.37);
            holder.image.setImageResource(R.drawable.ic_place_black);
            holder.cardView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white_grey));
            holder.title.setTextColor(ContextCompat.getColor(this.context, R.color.dark_grey));
            holder.cardView.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked for a position.
        return this.filterList != null ? this.filterList.size() : 0;
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final ImageView image;
        public final RelativeLayout cardView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            // Makes the whole row take touch events and show its pressed state; no click listener
            // is attached here.
            itemView.setClickable(true);
            this.title = itemView.findViewById(R.id.text_title_filter);
            this.image = itemView.findViewById(R.id.img_filter);
            this.cardView = itemView.findViewById(R.id.item_row_filter_layout);
        }
    }
}
