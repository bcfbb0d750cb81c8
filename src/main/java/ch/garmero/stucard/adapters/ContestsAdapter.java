/*
 * Shows contests in a RecyclerView and filters them by a search string. The constructor keeps the
 * caller's list as the visible list and copies its elements into a snapshot. updateVisibleContests
 * replaces the visible list with Search results taken from that snapshot, so each search starts
 * from the full set rather than from the previous result. getContestAt reads the visible list, so
 * an adapter position maps to the contest currently shown. Images are loaded with Picasso.
 */
package ch.garmero.stucard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.util.Search;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ContestsAdapter extends RecyclerView.Adapter<ContestsAdapter.RecyclerViewHolder> {
    private final Picasso picasso;
    private List<Contest> contests;
    /**
     * Holds a copy of the elements as of construction, so later changes to the caller's list do
     * not reach searches.
     */
    private final List<Contest> copyContestList;
    private final LayoutInflater inflater;

    public ContestsAdapter(Context context, List<Contest> contests) {
        this.picasso = Picasso.with(context);
        this.contests = contests;
        ArrayList arrayList = new ArrayList();
        this.copyContestList = arrayList;
        arrayList.addAll(contests);
        this.inflater = LayoutInflater.from(context);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.contests_item_row, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        Contest contest = this.contests.get(position);
        holder.title.setText(contest.title());
        holder.teaserTv.setText(contest.teaser());
        // Uses the placeholder when the mood image list is null or empty, or when its first URL is
        // empty. Otherwise the first URL is loaded, with the placeholder shown on error. Both
        // branches set the image, so a recycled holder never keeps an older contest's picture.
        if (contest.getMoodImage() == null || contest.getMoodImage().isEmpty() || contest.getMoodImage().get(0).isEmpty()) {
            this.picasso.load(R.drawable.placeholder).into(holder.image);
        } else {
            this.picasso.load(contest.getMoodImage().get(0)).error(R.drawable.placeholder).into(holder.image);
        }
        // A contest the user took part in is dimmed to 37% opacity and shows the badge (0 is
        // VISIBLE). Any other contest gets full opacity and a hidden badge (4 is INVISIBLE, which
        // keeps its space). Both states are set because holders are reused.
        if (contest.isParticipated()) {
            holder.contestCardView.setAlpha(0.37f);
            holder.participateImg.setVisibility(0);
        } else {
            holder.contestCardView.setAlpha(1.0f);
            holder.participateImg.setVisibility(4);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<Contest> list = this.contests;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    public void updateVisibleContests(String constraint) {
        // The visible list is replaced as a whole, so the full redraw that follows is needed for
        // positions to match the new list.
        this.contests = Search.getMatchingResultsForContests(constraint, this.copyContestList);
        notifyDataSetChanged();
    }

    public Contest getContestAt(int position) {
        return this.contests.get(position);
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public final CardView contestCardView;
        public final ImageView participateImg;
        public final ImageView image;
        public final TextView teaserTv;
        public final TextView title;

        public RecyclerViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.deal_item_title);
            this.image = (ImageView) view.findViewById(R.id.deal_item_image);
            this.teaserTv = (TextView) view.findViewById(R.id.teaser_item_title);
            this.contestCardView = (CardView) view.findViewById(R.id.contest_card_view);
            this.participateImg = (ImageView) view.findViewById(R.id.participate_img);
        }
    }
}
