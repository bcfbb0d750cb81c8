/*
 * Supplies address suggestions to an autocomplete text field. The constructor keeps the full
 * address list, and getFilter always returns the same CustomFilter. Its performFiltering builds a
 * new list of matches from the full list, and publishResults swaps that list into suggestions,
 * which getCount, getItem and getView then read. getItem returns only the display text, while
 * getObjectItem returns the matching Address, so a click position can be mapped back to the model.
 */
package ch.garmero.stucard.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Address;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteAdapter extends BaseAdapter implements Filterable {
    /**
     * The full source list is only read here, never changed; performFiltering reads it on the
     * filter's worker thread.
     */
    private List<Address> originalList;
    /**
     * Starts empty, so getCount is 0 and nothing is shown until the first filter result is
     * published.
     */
    private List<Address> suggestions = new ArrayList();
    private Filter filter = new CustomFilter();
    private Context context;
    LayoutInflater inflater;

    public AutoCompleteAdapter(Context ctx, List<Address> origList) {
        this.context = ctx;
        this.originalList = origList;
        inflater = LayoutInflater.from(ctx);
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.suggestions.size();
    }

    @Override // android.widget.Adapter
    public Object getItem(int position) {
        // Returns the city-and-zip string, not the Address; use getObjectItem for the model at the
        // same position.
        return this.suggestions.get(position).getCityAndZip();
    }

    public Address getObjectItem(int position) {
        return this.suggestions.get(position);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated once, and its ViewHolder is stored as the view's tag; a recycled
        // row reuses that holder, which avoids repeated findViewById calls.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.auto_complete_item, parent, false);
            holder = new ViewHolder();
            holder.autoText = (TextView) convertView.findViewById(R.id.textViewItem);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (this.suggestions.size() > 0) {
            Log.d("mytag", this.suggestions.get(position).getCityAndZip());
            holder.autoText.setText(this.suggestions.get(position).getCityAndZip());
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView autoText;

        private ViewHolder() {
        }
    }

    @Override // android.widget.Filterable
    public Filter getFilter() {
        return this.filter;
    }

    private class CustomFilter extends Filter {
        private CustomFilter() {
        }

        @Override // android.widget.Filter
        protected Filter.FilterResults performFiltering(CharSequence constraint) {
            List<Address> filtered = new ArrayList<Address>();
            // A null constraint, such as cleared text, or a null source list yields an empty
            // result.
            if (AutoCompleteAdapter.this.originalList != null && constraint != null) {
                for (int i = 0; i < AutoCompleteAdapter.this.originalList.size(); i++) {
                    // Case-insensitive prefix match on either the city-and-zip text or the zip
                    // alone. For example, if getCityAndZip gave "Bern 3000" and getZip gave
                    // "3000", both "be" and "30" would match.
                    if (AutoCompleteAdapter.this.originalList.get(i).getCityAndZip().toLowerCase().startsWith(constraint.toString().toLowerCase()) || AutoCompleteAdapter.this.originalList.get(i).getZip().toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        filtered.add(AutoCompleteAdapter.this.originalList.get(i));
                    }
                }
            }
            Filter.FilterResults filterResults = new Filter.FilterResults();
            // The results carry a new list; the adapter adopts it on the UI thread.
            filterResults.values = filtered;
            filterResults.count = filtered.size();
            return filterResults;
        }

        @Override // android.widget.Filter
        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
            // A null values field falls back to an empty list. With matches, the list is told that
            // the data changed; with none, notifyDataSetInvalidated marks the data as no longer
            // valid.
            AutoCompleteAdapter.this.suggestions = results.values != null ? (List<Address>) results.values : new ArrayList<Address>();
            if (results.count > 0) {
                AutoCompleteAdapter.this.notifyDataSetChanged();
            } else {
                AutoCompleteAdapter.this.notifyDataSetInvalidated();
            }
        }
    }
}
