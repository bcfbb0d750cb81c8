/*
 * Lists contest categories as selectable filter tiles in the shared item_row_filter layout. On
 * each bind the row's title comes from getName or getNameFr, depending on the language stored in
 * Prefs. The selected flag then chooses the colours and an icon resource from
 * FilterContestViewUtil. The flag is read, never written, here, so the owner must change the list
 * entry and notify the adapter for a tile to switch state.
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
import ch.garmero.stucard.model.FilterContestCategory;
import ch.garmero.stucard.util.Language;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.contests.FilterContestViewUtil;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Filter Adapter for Filtering Contests by categories
 */
public class FilterContestCategoryAdapter extends RecyclerView.Adapter<FilterContestCategoryAdapter.RecyclerViewHolder> {
    private final LayoutInflater inflater;
    /**
     * Kept by reference; positions passed to onBindViewHolder index straight into it.
     */
    private final List<FilterContestCategory> filterList;
    private final Picasso picasso;
    private final Context context;

    public FilterContestCategoryAdapter(Context context, List<FilterContestCategory> filterList) {
        this.inflater = LayoutInflater.from(context);
        this.filterList = filterList;
        this.context = context;
        // One Picasso instance is taken per adapter from the given context.
        this.picasso = Picasso.with(context);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflater.inflate(R.layout.item_row_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {

        // German and English share getName; every other language shown uses getNameFr.
        if (Prefs.getLanguage(context) == Language.GERMAN || Prefs.getLanguage(context) == Language.ENGLISH) {
            holder.title.setText(this.filterList.get(position).getName());
        } else {
            holder.title.setText(this.filterList.get(position).getNameFr());
        }

        // Each branch sets background, text colour, icon and selected state, so a recycled holder
        // never keeps the look of the row it showed before.
        if (this.filterList.get(position).isSelected()) {
            holder.cardView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.colorPrimary));
            holder.title.setTextColor(ContextCompat.getColor(this.context, R.color.white));
            // whiteImage and grayImage map the untranslated name to a drawable resource id. The
            // lookup therefore works the same in every language, with the white icon drawn on the
            // primary-colour background.
            holder.image.setImageResource(FilterContestViewUtil.whiteImage(this.filterList.get(position).getName()));
            holder.cardView.setSelected(true);
        } else {
            holder.cardView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white_grey));
            holder.title.setTextColor(ContextCompat.getColor(this.context, R.color.dark_grey));
            holder.image.setImageResource(FilterContestViewUtil.grayImage(this.filterList.get(position).getName()));
            holder.cardView.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items.
        return this.filterList != null ? this.filterList.size() : 0;
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        final TextView title;
        final ImageView image;
        final RelativeLayout cardView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);

            // Makes each tile take touches and show pressed feedback; this class attaches no click
            // handler.
            itemView.setClickable(true);

            this.title = itemView.findViewById(R.id.text_title_filter);
            this.image = itemView.findViewById(R.id.img_filter);
            this.cardView = itemView.findViewById(R.id.item_row_filter_layout);
        }
    }
}
