/*
 * Shows FAQ questions in a RecyclerView and hands a tapped item's id to an OnFaqClick callback.
 * The list is sorted in place, by the Faq type's own ordering, when the adapter is built. On each
 * bind the stored language is read from preferences: German selects question(), any other language
 * selects questionfr().
 */
package ch.garmero.stucard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Faq;
import ch.garmero.stucard.util.Language;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.faq.OnFaqClick;

import java.util.Collections;
import java.util.List;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.RecyclerViewHolder> {
    private final LayoutInflater inflater;
    private final List<Faq> faqs;
    OnFaqClick onFaqClick;

    public FaqAdapter(Context context, List<Faq> faqs, OnFaqClick onFaqClick) {
        this.inflater = LayoutInflater.from(context);
        // Sorting changes the caller's list too, because the adapter keeps that same list object
        // rather than a copy.
        Collections.sort(faqs);
        this.faqs = faqs;
        this.onFaqClick = onFaqClick;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflater.inflate(R.layout.item_row_faq, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        final Faq model = faqs.get(position);

        // The language is read on every bind, so a change in preferences shows once rows are bound
        // again.
        if (Prefs.getLanguage(inflater.getContext()).equals(Language.GERMAN)) {
            holder.question.setText(faqs.get(position).question());
        } else {
            holder.question.setText(faqs.get(position).questionfr());
        }

        // Container with title
        holder.titleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the id leaves the adapter; the callback decides what to show for it.
                onFaqClick.onClick(model.id());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return faqs != null ? faqs.size() : 0;
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public final TextView question;
        public final LinearLayout titleLayout;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            question = (TextView) itemView.findViewById(R.id.faq_title);
            titleLayout = (LinearLayout) itemView.findViewById(R.id.titleLayout);
        }
    }
}
