package ch.garmero.stucard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Library;

import java.util.List;

public class CreditsAdapter extends RecyclerView.Adapter<CreditsAdapter.RecyclerViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Kept as the same list that was passed in; a null list gives zero rows through getItemCount.
     */
    private final List<Library> libraries;

    public CreditsAdapter(Context context, List<Library> libraries) {
        this.inflater = LayoutInflater.from(context);
        this.libraries = libraries;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflater.inflate(R.layout.item_row_credits, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        holder.titleTv.setText(libraries.get(position).getTitle());
        holder.urlTv.setText(libraries.get(position).getLink());

        if(!libraries.get(position).getCopyright().isEmpty()) {
            holder.copyrightTv.setVisibility(View.VISIBLE);
            holder.copyrightTv.setText(libraries.get(position).getCopyright());
        } else {
            holder.copyrightTv.setVisibility(View.GONE);
        }
        holder.licenceTv.setText(libraries.get(position).getLicence());
    }

    @Override
    public int getItemCount() {
        return libraries != null ? libraries.size() : 0;
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        final TextView titleTv;
        final TextView urlTv;
        final TextView copyrightTv;
        final TextView licenceTv;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            titleTv = itemView.findViewById(R.id.text_title_credits);
            urlTv = itemView.findViewById(R.id.text_url_credits);
            copyrightTv = itemView.findViewById(R.id.text_copyrights_credits);
            licenceTv = itemView.findViewById(R.id.text_licence_credits);
        }
    }
}
