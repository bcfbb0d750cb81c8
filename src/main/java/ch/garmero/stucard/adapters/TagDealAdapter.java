/*
 * Binds a fixed list of deals to RecyclerView rows using the notification detail layout. Each row
 * shows the deal's title, its value in the type field and its logo loaded by Picasso. The list is
 * held as given and never filtered.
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
import ch.garmero.stucard.model.Deal;

import com.squareup.picasso.Picasso;

import java.util.List;

public class TagDealAdapter extends RecyclerView.Adapter<TagDealAdapter.RecyclerViewHolder> {
    private final LayoutInflater inflater;
    private final List<Deal> dealsList;
    private final Picasso picasso;

    public TagDealAdapter(Context context, List<Deal> dealsList) {
        inflater = LayoutInflater.from(context);
        this.dealsList = dealsList;
        this.picasso = Picasso.with(context);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflater.inflate(R.layout.item_row_notifications_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        holder.title.setText(dealsList.get(position).title());
        // The deal's value goes into the view named type.
        holder.type.setText(dealsList.get(position).value());

        // The image of a recycled row is replaced by this deal's logo load.
        picasso.load(dealsList.get(position).logo()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows instead of throwing.
        return dealsList != null ? dealsList.size() : 0;
    }


    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final TextView type;
        public final ImageView image;

        public RecyclerViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.text_title_notification_details);
            type = view.findViewById(R.id.text_type_notification_details);
            image = view.findViewById(R.id.img_notification_details);
        }

    }
}
