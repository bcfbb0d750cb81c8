/*
 * Shows contest highlights as cards with a title, a teaser, a mood image and a participation
 * marker. onBindViewHolder fills text straight from the Contest. It loads the first mood image
 * through Picasso, falling back to a placeholder. Contests the user already took part in are
 * dimmed and marked.
 */
package ch.garmero.stucard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Contest;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Contest Adapter to display Contest Highlights
 */
public class HighlightsContestAdapter extends RecyclerView.Adapter<HighlightsContestAdapter.RecyclerViewHolder> {
    private final LayoutInflater inflater;
    private final Picasso picasso;
    /**
     * Held by reference; the adapter never changes it.
     */
    private final List<Contest> contests;

    public HighlightsContestAdapter(Context context, List<Contest> contests) {
        this.picasso = Picasso.with(context);
        this.contests = contests;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflater.inflate(R.layout.item_row_contest_highlights, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        Contest contest = this.contests.get(position);

        holder.title.setText(contest.title());
        holder.teaserTv.setText(contest.teaser());

        // The image is loaded only when the list is non-null, non-empty and its first URL is not
        // empty. Any other case loads the placeholder. Both paths go through Picasso, so a
        // recycled card drops its old request.
        if (contest.getMoodImage() != null && !contest.getMoodImage().isEmpty() && !contest.getMoodImage().get(0).isEmpty()) {
            this.picasso.load(contest.getMoodImage().get(0)).into(holder.image);
        } else {
            this.picasso.load(R.drawable.placeholder).into(holder.image);
        }

        // Both branches set alpha and badge visibility, because a recycled card may have shown a
        // participated contest before. Dimming to 0.37 is undone with alpha 1.
        if (contest.isParticipated()) {
            holder.contestCardView.setAlpha((float) 0.37);
            holder.participateImg.setVisibility(View.VISIBLE);
        } else {
            holder.contestCardView.setAlpha((float) 1);
            // INVISIBLE keeps the badge's space reserved so card layout does not shift between
            // states.
            holder.participateImg.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list means no cards.
        return this.contests != null ? this.contests.size() : 0;
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView image;
        final TextView teaserTv;
        final CardView contestCardView;
        final ImageView participateImg;

        public RecyclerViewHolder(View itemView) {
            super(itemView);

            this.title = itemView.findViewById(R.id.deal_item_title);
            this.image = itemView.findViewById(R.id.deal_item_image);
            this.teaserTv = itemView.findViewById(R.id.teaser_item_title);
            this.contestCardView = itemView.findViewById(R.id.contest_card_view);
            this.participateImg = itemView.findViewById(R.id.participate_img);
        }
    }
}
