/*
 * Backs a RecyclerView list that mixes deals and contests from one Offer list, with a text filter.
 * The constructor keeps the full list and shows all of it; updateVisibleOffers replaces the
 * visible list with a search result taken over the full list and redraws. getItemViewType tags
 * each visible offer 0 for a Deal and 1 otherwise, onCreateViewHolder inflates the matching row,
 * and onBindViewHolder fills it: deals get a location label, a flag and an image, and contests get
 * a teaser, an image and a participated state. Images load through Picasso, with a placeholder as
 * fallback.
 */
package ch.garmero.stucard.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Contest;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.model.Offer;
import ch.garmero.stucard.util.Search;

import com.squareup.picasso.Picasso;

import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int DISTANCE_THRESHOLD_KM = 1000; //in meter

    private final LayoutInflater inflater;
    /**
     * Full, unfiltered list that is never replaced, so every search filters from it rather than
     * from the previous result.
     */
    private final List<Offer> allOffers;
    private final Picasso picasso;
    /**
     * List actually shown. It starts as the same list object as allOffers and is swapped by
     * updateVisibleOffers; getItemCount and getOfferAt read from it, so positions refer to the
     * filtered list.
     */
    private List<Offer> offers;
    private Context context;

    public OfferAdapter(Context context, List<Offer> offers) {
        inflater = LayoutInflater.from(context);
        picasso = Picasso.with(context);
        allOffers = offers;
        this.offers = allOffers;
        this.context = context;


    }

    public void updateVisibleOffers(String text) {
        // Filters the full list rather than the current one, so widening the search text brings
        // hidden offers back. notifyDataSetChanged is used because the whole list can change at
        // once.
        this.offers = Search.getMatchingResultsForOffers(text, allOffers);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 gets the deal row and type 1 the contest row; any other value falls back to the
        // deal row.
        switch (viewType) {
            case 0:
                return new ViewHolder1(inflater.inflate(R.layout.item_row_deals, parent, false));
            case 1:
                return new ViewHolder2(inflater.inflate(R.layout.contests_item_row, parent, false));
            default:
                return new ViewHolder1(inflater.inflate(R.layout.item_row_deals, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only a Deal yields 0; every other Offer yields 1 and is bound as a Contest.
        if (offers.get(position) instanceof Deal) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Offer object = offers.get(position);

        // The holder was created for the type that getItemViewType returned for this position's
        // offer, so the casts below match both the offer and the holder.
        switch (holder.getItemViewType()) {
            case 0:
                Deal deal = (Deal) object;
                ViewHolder1 viewHolder1 = (ViewHolder1) holder;

                int nearestLocation = deal.getNearestLocation();
                Log.d("mylog", "" +nearestLocation);
                // INVISIBLE rather than GONE keeps the flag's space, so the row keeps the same
                // layout whether or not the flag shows.
                if (deal.isColourkey_deal()) {
                    viewHolder1.deal_item_colourkey_flag.setVisibility(View.VISIBLE);
                } else {
                    viewHolder1.deal_item_colourkey_flag.setVisibility(View.INVISIBLE);
                }
                // Online is checked first, so an online deal shows the online label whatever its
                // distance. A distance of 0 clears both text and icon; because rows are recycled,
                // they must be reset here rather than left over from an earlier row.
                if (deal.online()) {
                    viewHolder1.dealLocationTv.setText(R.string.label_online);
                    final Drawable onlineLocationIcon = ContextCompat.getDrawable(context, R.drawable.ic_language_black_24dp);
                    viewHolder1.locationIcon.setImageDrawable(onlineLocationIcon);
                } else if (nearestLocation == 0) {
                    viewHolder1.dealLocationTv.setText("");
                    viewHolder1.locationIcon.setImageDrawable(null);
                } else {
                    // It's localized
                    Drawable locationIcon = ContextCompat.getDrawable(context, R.drawable.ic_place_black);
                    viewHolder1.locationIcon.setImageDrawable(locationIcon);

                    // Example: 850 is formatted with units_fmt_m as 850, while 2500 goes to
                    // units_fmt_km as 2500 / 1000 = 2.5. The float cast keeps the fraction that
                    // integer division would drop.
                    if (nearestLocation <= DISTANCE_THRESHOLD_KM) {
                        viewHolder1.dealLocationTv.setText(String.format(context.getString(R.string.units_fmt_m), nearestLocation));
                    } else {
                        viewHolder1.dealLocationTv.setText(String.format(context.getString(R.string.units_fmt_km), (float) nearestLocation / 1000));
                    }
                }



                viewHolder1.title.setText(deal.partner());
                viewHolder1.price.setText(deal.value());

                // The first mood image is used when the list has one and it is not an empty
                // string, and a failed load shows the placeholder. Otherwise the placeholder is
                // loaded explicitly, so a recycled row never keeps the previous deal's picture.
                if ( !(deal.getMoodImage().isEmpty())
                        && !(deal.getMoodImage().get(0).isEmpty()) ) {
                    picasso
                            .load(deal.getMoodImage().get(0))
                            .error(R.drawable.placeholder)
                            .into(viewHolder1.image);
                }
                else{
                    picasso
                            .load(R.drawable.placeholder)
                            .into(viewHolder1.image);
                }
                break;
            case 1:
                Contest contest = (Contest) object;
                ViewHolder2 viewHolder2 = (ViewHolder2) holder;

                viewHolder2.title.setText(contest.title());
                viewHolder2.teaserTv.setText(contest.teaser());

                // Unlike the deal branch, this also checks for a null mood list; a failed contest
                // image load sets no error drawable.
                if (( contest.getMoodImage() != null )
                        && !(contest.getMoodImage().isEmpty())
                        && !(contest.getMoodImage().get(0).isEmpty())) {
                    picasso.load(contest.getMoodImage().get(0)).into(viewHolder2.image);
                }else {
                    picasso.load(R.drawable.placeholder).into(viewHolder2.image);
                }

                // A participated contest is dimmed to 37% opacity and shows the participation
                // marker. The else branch restores both, which is needed because holders are
                // reused across rows.
                if (contest.isParticipated()) {
                    viewHolder2.contestCardView.setAlpha(0.37f);
                    viewHolder2.participateImg.setVisibility(View.VISIBLE);
                } else {
                    viewHolder2.contestCardView.setAlpha(1f);
                    viewHolder2.participateImg.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null visible list counts as empty.
        return offers != null ? offers.size() : 0;
    }

    /**
     * The position is within the filtered list, matching what the RecyclerView shows.
     */
    public Offer getOfferAt(int position) {
        return offers.get(position);
    }

    private class ViewHolder1 extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView image;
        final TextView price;
        final TextView dealLocationTv;
        final ImageView locationIcon;
        final ImageView deal_item_colourkey_flag;

        ViewHolder1(View view) {
            super(view);
            title = view.findViewById(R.id.deal_item_title);
            image = view.findViewById(R.id.deal_item_image);
            price = view.findViewById(R.id.deal_item_price);
            dealLocationTv = view.findViewById(R.id.deal_location_text);
            locationIcon = view.findViewById(R.id.location_img_icon);
            deal_item_colourkey_flag = view.findViewById(R.id.deal_item_colourkey_flag);
        }
    }

    /**
     * The contest row looks up the deal title and image view ids inside contests_item_row.
     */
    private class ViewHolder2 extends RecyclerView.ViewHolder {
        final TextView title;
        final ImageView image;
        final TextView teaserTv;
        final CardView contestCardView;
        final ImageView participateImg;

        ViewHolder2(View view) {
            super(view);
            title = view.findViewById(R.id.deal_item_title);
            image = view.findViewById(R.id.deal_item_image);
            teaserTv = view.findViewById(R.id.teaser_item_title);
            contestCardView = view.findViewById(R.id.contest_card_view);
            participateImg = view.findViewById(R.id.participate_img);
        }
    }
}
