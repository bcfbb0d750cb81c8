/*
 * Shows coupons in a RecyclerView as full-width 2:1 cards, with text search. The constructor
 * copies the coupons into a snapshot that updateVisibleCoupons searches through
 * Search.getMatchingResultsForCoupons. onBindViewHolder fills in the texts, hides the expiry line
 * for used coupons, sizes the image from the screen width, and loads the coupon image and the
 * partner logo with Glide. Both image requests carry an Authorization header from
 * ApiBuilder.imageUrlAccess. sendUsedCoupon always marks a coupon as used through the Coupons
 * repo. Online it also reports the coupon to the server; offline it saves a FailedCoupons record
 * instead.
 */
package ch.garmero.stucard.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Coupon;
import ch.garmero.stucard.model.FailedCoupons;
import ch.garmero.stucard.repo.Coupons;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.util.Search;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.MainActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.RecyclerViewHolder> {
    private List<Coupon> couponList;
    /**
     * A copy of the constructor's elements; searches always start from this full set, not from the
     * list currently shown.
     */
    private final List<Coupon> copyCouponList;
    private Context context;
    private Coupons couponRepo;
    private final LayoutInflater inflater;

    public CouponsAdapter(Context context, List<Coupon> coupons) {
        this.inflater = LayoutInflater.from(context);
        this.couponList = coupons;
        ArrayList arrayList = new ArrayList();
        this.copyCouponList = arrayList;
        arrayList.addAll(coupons);
        this.couponRepo = new Coupons(context);
        this.context = context;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(this.inflater.inflate(R.layout.item_row_coupon, parent, false));
    }

    public void updateVisibleCoupons(String constraint) {
        this.couponList = Search.getMatchingResultsForCoupons(constraint, this.copyCouponList);
        notifyDataSetChanged();
    }

    /**
     * Width is the full display width and height is half of it; on a 1080 px wide display the view
     * becomes 1080 x 540. This relies on the view already having layout params from inflation into
     * its parent.
     */
    private void setDisplayWidth(Activity context, View view) {
        ViewGroup.LayoutParams couponParams = view.getLayoutParams();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        couponParams.width = displayMetrics.widthPixels;
        couponParams.height = displayMetrics.widthPixels / 2;
        view.setLayoutParams(couponParams);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        Coupon coupon = this.couponList.get(position);
        holder.title.setText(String.format("%s %s", coupon.getCoupondeals(), coupon.getCouponDescription()));
        holder.couponPartnerName.setText(coupon.getPartnerName());
        // getActivateStatus must not be null here. Used coupons hide the expiry line (8 is GONE,
        // which frees its space); others show it (0 is VISIBLE). Both states are set because
        // holders are reused.
        if (coupon.getActivateStatus().equals("used")) {
            holder.couponExpireDate.setVisibility(8);
        } else {
            holder.couponExpireDate.setVisibility(0);
        }
        if (coupon.getExpireDate() != null) {
            // The text is the valid-coupon label followed by the converted date; with no date, the
            // text is cleared so a recycled row shows no stale date.
            holder.couponExpireDate.setText(String.format("%s %s", this.context.getString(R.string.valid_coupon_label), Util.convertToNormalDate(coupon.getExpireDate())));
        } else {
            holder.couponExpireDate.setText("");
        }
        // The cast requires the adapter's context to be a MainActivity; any other context throws
        // ClassCastException.
        setDisplayWidth((MainActivity) this.context, holder.couponImage);
        // The header value is computed once here and passed to the builder as a plain string. The
        // 700 x 350 override keeps the same 2:1 ratio as the view sized above.
        GlideUrl couponImageUrl = new GlideUrl(coupon.getImageUrl(), new LazyHeaders.Builder().addHeader("Authorization", ApiBuilder.imageUrlAccess(ApiBuilder.BaseUrl.STUCARD_API)).build());
        Glide.with(this.context).load(couponImageUrl).apply(new RequestOptions().override(700, 350)).error(R.drawable.placeholder).into(holder.couponImage);
        GlideUrl couponPartnerImgUrl = new GlideUrl(coupon.getPartnerLogo(), new LazyHeaders.Builder().addHeader("Authorization", ApiBuilder.imageUrlAccess(ApiBuilder.BaseUrl.STUCARD_API)).build());
        // thumbnail(0.5f) first shows a half-size version of the logo while the full 120 x 120
        // decode loads; the placeholder replaces it on error.
        Glide.with(this.context).load(couponPartnerImgUrl).thumbnail(0.5f).apply(new RequestOptions().override(120, 120)).error(R.drawable.placeholder).into(holder.couponPartnerImg);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<Coupon> list = this.couponList;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    private void sendUsedCoupon(String couponCode, String couponId) {
        // Either way the coupon is marked as "used" locally. Online, it is also sent to the
        // server; offline, a FailedCoupons entry with its id, code and "used" status is saved
        // instead.
        if (Util.isNetworkAvailable(this.context)) {
            this.couponRepo.useCouponToServer(couponCode, couponId);
            this.couponRepo.makeCouponUsed(couponCode, "used");
        } else {
            this.couponRepo.makeCouponUsed(couponCode, "used");
            this.couponRepo.saveCouponFail(new FailedCoupons(couponId, couponCode, "used"));
        }
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        final TextView couponExpireDate;
        final ImageView couponImage;
        final ImageView couponPartnerImg;
        final TextView couponPartnerName;
        final TextView title;

        public RecyclerViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.text_coupon_title);
            this.couponImage = (ImageView) view.findViewById(R.id.coupon_item_img);
            this.couponPartnerImg = (ImageView) view.findViewById(R.id.coupon_item_partner_img);
            this.couponPartnerName = (TextView) view.findViewById(R.id.coupon_item_partner_name);
            this.couponExpireDate = (TextView) view.findViewById(R.id.coupon_item_expire_date);
        }
    }
}
