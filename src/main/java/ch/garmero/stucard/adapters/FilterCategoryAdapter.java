/*
 * Shows FilterCategory entries as selectable tiles, using the same item_row_filter layout as the
 * address filter. Each bind picks the label by the language stored in Prefs and picks the icon
 * through FilterCategoryViewUtil. The icon depends on the category's name and on whether it is
 * selected. The selected flag is only read here; the adapter repaints only when its owner notifies
 * it.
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
import ch.garmero.stucard.model.FilterCategory;
import ch.garmero.stucard.util.Language;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.deals.FilterCategoryViewUtil;

import java.util.List;

public class FilterCategoryAdapter extends RecyclerView.Adapter<FilterCategoryAdapter.RecyclerViewHolder> {

    private final LayoutInflater inflater;
    private final List<FilterCategory> filterList;
    private final Context context;

    public FilterCategoryAdapter(Context context, List<FilterCategory> filterList) {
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
        // Fetched once and reused for the label, the selection check and both icon lookups.
        FilterCategory category = this.filterList.get(position);

        // German and English both use getName; any other stored language falls to getNameFr. Prefs
        // is read once per comparison, so up to twice per bind.
        if (Prefs.getLanguage(context) == Language.GERMAN || Prefs.getLanguage(context) == Language.ENGLISH) {
            holder.title.setText(category.getName());
        } else {
            holder.title.setText(category.getNameFr());
        }

        if (category.isSelected()) {
            holder.cardView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.colorPrimary));
            holder.title.setTextColor(ContextCompat.getColor(this.context, R.color.white));
            // The icon is keyed by getName, not by the shown label, so a French-language user gets
            // the same icon. The boolean asks for the selected variant, and false in the other
            // branch asks for the unselected one.
            holder.image.setImageDrawable(FilterCategoryViewUtil.getFilterDrawable(context, true, category.getName()));
            holder.cardView.setSelected(true);
        } else {
            // Every property set in the selected branch is reset here, because recycled holders
            // keep the previous row's styling.
            holder.cardView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white_grey));
            holder.title.setTextColor(ContextCompat.getColor(this.context, R.color.dark_grey));
            holder.image.setImageDrawable(FilterCategoryViewUtil.getFilterDrawable(context, false, category.getName()));
            holder.cardView.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return this.filterList != null ? this.filterList.size() : 0;
    }

    /**
     * Views are looked up once per inflated row, not on every bind.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView image;
        final RelativeLayout cardView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            itemView.setClickable(true);
            this.title = itemView.findViewById(R.id.text_title_filter);
            this.image = itemView.findViewById(R.id.img_filter);
            this.cardView = itemView.findViewById(R.id.item_row_filter_layout);
        }
    }
}
