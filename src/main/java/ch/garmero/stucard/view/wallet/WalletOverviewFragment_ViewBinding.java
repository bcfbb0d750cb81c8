/*
 * Connects the fragment's annotated view fields to the views of an inflated layout and clears them
 * again. The constructor looks up each id in the source view and casts it to the field's type.
 * Required lookups throw when the id is missing or has the wrong type, while optional ones leave
 * the field null, as with the Google Pay layout, its title and the wallet info block. unbind sets
 * every field back to null and works only once.
 */
package ch.garmero.stucard.view.wallet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.garmero.stucard.R;

public class WalletOverviewFragment_ViewBinding implements Unbinder {
    private WalletOverviewFragment target;

    /**
     * Holding the target lets unbind clear the same fields later.
     */
    public WalletOverviewFragment_ViewBinding(WalletOverviewFragment target, View source) {
        this.target = target;

        target.cardFace = Utils.findRequiredViewAsType(source, R.id.main_activity_card_face, "field 'cardFace'", CardView.class);
        target.starImg = Utils.findRequiredViewAsType(source, R.id.wallet_star_img, "field 'starImg'", ImageView.class);
        target.rootLayout = Utils.findRequiredView(source, R.id.main_activity_root, "field 'rootLayout'");
        target.cardName = Utils.findRequiredViewAsType(source, R.id.card_user_name, "field 'cardName'", TextView.class);
        target.cardBirthday = Utils.findRequiredViewAsType(source, R.id.card_user_birthday, "field 'cardBirthday'", TextView.class);
        target.imgLocketLayout = Utils.findRequiredViewAsType(source, R.id.card_locket_img_layout, "field 'imgLocketLayout'", RelativeLayout.class);
        target.parentImgLocketLayout = Utils.findRequiredViewAsType(source, R.id.parent_card_locket_img_layout, "field 'parentImgLocketLayout'", RelativeLayout.class);
        // Optional because this layout may not exist in every layout variant; the fragment checks
        // for null before using it.
        target.layout_mobile_google_pay = Utils.findOptionalViewAsType(source, R.id.layout_mobile_google_pay, "field 'layout_mobile_google_pay'", LinearLayout.class);
        target.cardLayoutFrame = Utils.findRequiredViewAsType(source, R.id.main_activity_card_layout, "field 'cardLayoutFrame'", FrameLayout.class);
        target.bankLogo = Utils.findRequiredViewAsType(source, R.id.wallet_bank_logo, "field 'bankLogo'", ImageView.class);
        target.cardChipImg = Utils.findRequiredViewAsType(source, R.id.card_chip_img, "field 'cardChipImg'", ImageView.class);
        target.app_card_image = Utils.findRequiredViewAsType(source, R.id.app_card_image, "field 'app_card_image'", ImageView.class);
        target.maestroOrBonusLayout = Utils.findRequiredView(source, R.id.maestro_or_bonus_layout, "field 'maestroOrBonusLayout'");
        target.google_pay_title = Utils.findOptionalViewAsType(source, R.id.google_pay_title, "field 'google_pay_title'", TextView.class);
        target.walletInfoLayout = Utils.findOptionalViewAsType(source, R.id.wallet_info_user, "field 'walletInfoLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WalletOverviewFragment target = this.target;
        // A second unbind fails, because the first one already dropped the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views after its layout is gone.
        target.cardFace = null;
        target.starImg = null;
        target.rootLayout = null;
        target.cardName = null;
        target.cardBirthday = null;
        target.imgLocketLayout = null;
        target.parentImgLocketLayout = null;
        target.layout_mobile_google_pay = null;
        target.cardLayoutFrame = null;
        target.bankLogo = null;
        target.cardChipImg = null;
        target.app_card_image = null;
        target.maestroOrBonusLayout = null;
        target.google_pay_title = null;
        target.walletInfoLayout = null;
    }
}
