/*
 * Displays each Address as a single line of text, using the address's formatted() string in the
 * item_row_locations layout. The list is held as given, and every row is read from it by position
 * when RecyclerView binds. The rows have no click handling and no selection state.
 */
package ch.garmero.stucard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Address;

import java.util.List;

public class LocationsAdapter extends RecyclerView.Adapter<LocationsAdapter.RecyclerViewHolder> {
    private final LayoutInflater inflater;
    private final List<Address> addresses;

    public LocationsAdapter(Context context, List<Address> addresses) {
        this.inflater = LayoutInflater.from(context);
        this.addresses = addresses;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflater.inflate(R.layout.item_row_locations, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        Address address = this.addresses.get(position);
        // The whole row text comes from formatted(); no other Address field is shown.
        holder.title.setText(address.formatted());
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows, so binding is never attempted.
        return this.addresses != null ? this.addresses.size() : 0;
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public RecyclerViewHolder(View itemView) {
            super(itemView);

            this.title = itemView.findViewById(R.id.location_item_tv);
        }
    }
}
