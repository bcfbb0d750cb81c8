/*
 * Shows the user's card and wallet shortcuts, laid out by screen orientation and by the stored
 * user type. The presenter loads the user info and the payment app in the background and hands
 * them back through showUser and showPayment, which fill in the card and reveal the payment,
 * hotline and Google Pay or Samsung Pay entries. Landscape shows only the card and hides the tabs,
 * while portrait adds the coupon buttons and the payment shortcuts. The hotline goes from a
 * CALL_PHONE permission check to a confirmation dialog and then a direct call. The paymentApp
 * stored by showPayment is read later by the hotline click and the permission result, and the star
 * rotation is built in onCreateView, started in onResume and cancelled in onStop.
 */
package ch.garmero.stucard.view.wallet;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.PaymentApp;
import ch.garmero.stucard.model.UserInfo;
import ch.garmero.stucard.repo.Banks;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.repo.UserLogin;
import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.activatecoupons.ActivateCoupons;
import ch.garmero.stucard.view.coupons.CouponsOverviewFragment;
import ch.garmero.stucard.view.login.LoginActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

public class WalletOverviewFragment extends Fragment implements WalletView {
    /**
     * Request code that ties the CALL_PHONE request in checkPhoneCallPermission to its answer in
     * onRequestPermissionsResult.
     */
    private static final int CALL_PHONE_REQUEST = 110;
    private WalletPresenter presenter;
    @BindView(R.id.main_activity_root)
    View rootLayout;
    @BindView(R.id.card_user_name)
    TextView cardName;
    @BindView(R.id.card_user_birthday)
    TextView cardBirthday;
    /**
     * Endless star rotation, created in onCreateView; onStop cancels it, so onCreateView must have
     * run first.
     */
    private RotateAnimation anim;
    @BindView(R.id.main_activity_card_face)
    CardView cardFace;
    @BindView(R.id.wallet_star_img)
    ImageView starImg;
    @BindView(R.id.card_locket_img_layout)
    RelativeLayout imgLocketLayout;
    @BindView(R.id.app_card_image)
    ImageView app_card_image;
    @BindView(R.id.parent_card_locket_img_layout)
    RelativeLayout parentImgLocketLayout;
    /**
     * Looked up only in portrait; in landscape it stays null, and showPayment uses that null to
     * stop early.
     */
    private LinearLayout paymentBanksBtn;
    @BindView(R.id.layout_mobile_google_pay)
    LinearLayout layout_mobile_google_pay;
    @BindView(R.id.main_activity_card_layout)
    FrameLayout cardLayoutFrame;
    @BindView(R.id.wallet_bank_logo)
    ImageView bankLogo;
    @BindView(R.id.card_chip_img)
    ImageView cardChipImg;
    @BindView(R.id.maestro_or_bonus_layout)
    View maestroOrBonusLayout;
    ImageView paymentImg;
    TextView paymentNameTv;
    @BindView(R.id.google_pay_title)
    TextView google_pay_title;
    /**
     * Bank code of the logged-in user; an empty value hides the bank logo, chip and card-type
     * layout in showUser.
     */
    private String bankCode;
    /**
     * Set by showPayment; the hotline click and the permission result read the security number
     * from it.
     */
    private PaymentApp paymentApp;
    /**
     * Hotline button, found only in portrait; showUser uses a null value to skip the click
     * listener.
     */
    LinearLayout securityPhone;
    @BindView(R.id.wallet_info_user)
    LinearLayout walletInfoLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        presenter = new WalletPresenter(this);
        // Resolved once per fragment, from the bank id of the stored login.
        bankCode = Banks.getUserBankCode(getActivity(), UserLogin.getUser(getActivity()).getBankId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet, container, false);
        ButterKnife.bind(this, view);
        // Both loads run in the background, and their results come back on the main thread to
        // showUser and showPayment.
        presenter.fetchUserInfo();
        presenter.fetchPayment();
        Tracker.instance().track(getContext(), "Navigation", "visited", "Wallet");

        ButterKnife.bind(this, view);
        // The landscape branch returns early, so the code after this if/else runs only for other
        // orientations.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ((MainActivity) getActivity()).hideTabs();

            // Turns once around its centre every 23000 ms, that is every 23 seconds, repeating
            // without end at constant speed.
            anim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setInterpolator(new LinearInterpolator());
            anim.setRepeatCount(Animation.INFINITE);
            anim.setDuration(23000);
            // Active users see the card without the lock overlay; any other type sees the lock
            // over a dimmed card.
            if (Prefs.getTypeOfUser(getActivity()).equals("active")) {
                parentImgLocketLayout.setVisibility(View.GONE);
            } else {
                // The overlay is dark grey at 60% opacity, and the card below it is dimmed to 30%.
                imgLocketLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.dark_grey));
                imgLocketLayout.setAlpha(0.6f);
                cardLayoutFrame.setAlpha(0.3f);
                // Only guests can tap the lock to reach the login screen.
                if (Prefs.getTypeOfUser(getActivity()).equals("guest")) {
                    imgLocketLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                        }
                    });
                }
            }
            Tracker.instance().track(getContext(), "Navigation", "visited", "WalletLandscape");
            return view;
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // The payment shortcut and the hotline start hidden; showPayment shows them only when
            // the payment app has the data they need.
            paymentBanksBtn = view.findViewById(R.id.layout_mobile_payment);

            paymentBanksBtn.setVisibility(View.GONE);

            LinearLayout couponBtn = view.findViewById(R.id.btn_wallet_coupon);
            LinearLayout enterCode = view.findViewById(R.id.use_coupon_btn);
            securityPhone = view.findViewById(R.id.security_phone_btn);
            paymentNameTv = view.findViewById(R.id.payment_name);
            paymentImg = view.findViewById(R.id.payment_img);

            securityPhone.setVisibility(View.GONE);

            couponBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.instance().track(context(), "WalletButtonClick", "button", "coupons");
                    // Puts the coupon list in the tab content and adds the change to the back
                    // stack, so Back returns to the wallet; onStart clears that stack again.
                    getParentFragmentManager()
                            .beginTransaction()
                            .replace(android.R.id.tabcontent, CouponsOverviewFragment.newInstance())
                            .addToBackStack(null)
                            .commit();
                }
            });

            enterCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.instance().track(context(), "WalletButtonClick", "button", "entercode");
                    getParentFragmentManager()
                            .beginTransaction()
                            .replace(android.R.id.tabcontent, ActivateCoupons.newInstance())
                            .addToBackStack(null)
                            .commit();
                }
            });
            // The same entry opens Samsung Pay on Samsung devices and Google Pay elsewhere, so its
            // title follows the device.
            if(Util.isSamsungDevice()){
                google_pay_title.setText(R.string.samsung_pay_title);
            }else{
                google_pay_title.setText(R.string.wallet_googlepay);
            }
            ((MainActivity) getActivity()).showTabs();
        }


        anim = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setDuration(23000);

        // Same lock handling as in landscape, except that temporary users also get the wallet info
        // block.
        if (Prefs.getTypeOfUser(getActivity()).equals("active")) {
            parentImgLocketLayout.setVisibility(View.GONE);
        } else {
            imgLocketLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.dark_grey));
            imgLocketLayout.setAlpha(0.6f);
            cardLayoutFrame.setAlpha(0.3f);
            if (Prefs.getTypeOfUser(getActivity()).equals("temporary")) {
                walletInfoLayout.setVisibility(View.VISIBLE);
            }
            if (Prefs.getTypeOfUser(getActivity()).equals("guest"))
                imgLocketLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                });
        }
        // This layout is bound as optional, so it can be null and is checked first.
        if (layout_mobile_google_pay != null) {
            layout_mobile_google_pay.setOnClickListener(v -> {
                if (Util.isSamsungDevice()) {
                    Tracker.instance().track(context(), "WalletButtonClick", "button", "Samsung Pay");
                    Util.openApplicationWithUrl(context(), "com.samsung.android.spay");
                } else {
                    Tracker.instance().track(context(), "WalletButtonClick", "button", "Google Pay");
                    Util.openApplicationWithUrl(context(), getString(R.string.google_pay_url));
                }
            });
        }
        return view;
    }

    /**
     * If the permission is already granted, the dialog opens at once. Otherwise it is requested,
     * and onRequestPermissionsResult opens the dialog once the user grants it.
     */
    private void checkPhoneCallPermission(final String phone) {
        int permissionCheck = ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CALL_PHONE);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.CALL_PHONE)) {
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE},
                        CALL_PHONE_REQUEST);
            } else {
                requestPermissions(new String[]{Manifest.permission.CALL_PHONE},
                        CALL_PHONE_REQUEST);
            }
        } else {
            showPhoneDialog(phone);
        }
    }

    /**
     * ACTION_CALL places the call without showing the dialer, so it depends on the CALL_PHONE
     * permission checked earlier.
     */
    private void makeCall(String phone) {
        Intent phoneIntent = new Intent(Intent.ACTION_CALL);
        phoneIntent.setData(Uri.parse("tel:" + phone));
        startActivity(phoneIntent);
    }

    /**
     * Acts only for active users and only while no payment app has been stored.
     */
    private void hideCardLogoAndCardChip() {
        if (Prefs.getTypeOfUser(getActivity()).equals("active")) {
            if (paymentApp == null) {
                cardChipImg.setVisibility(View.GONE);
                maestroOrBonusLayout.setVisibility(View.GONE);
                bankLogo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case CALL_PHONE_REQUEST: {
                // An empty result array means the request was cancelled; then no dialog appears.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Takes the number from the stored paymentApp, because the number passed to
                    // checkPhoneCallPermission is not kept.
                    showPhoneDialog(paymentApp.getSecurityNumber());
                }
                return;
            }
        }
    }

    /**
     * The message string is formatted with the phone number. "Yes" calls that number, and "No"
     * only closes the dialog.
     */
    public void showPhoneDialog(final String phone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.security_phone_text);
        String dialogOptionMessage = String.format(this.getString(R.string.security_phone_message_dialog_label), phone);
        builder.setMessage(dialogOptionMessage);
        builder.setNegativeButton(R.string.global_no, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setPositiveButton(R.string.global_yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                makeCall(phone);
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pops every back-stack entry, including those added by the coupon buttons, so the wallet
        // is the root again whenever it starts.
        getParentFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // Lets the activity follow the sensor again, so the user can switch between the landscape
        // card and the portrait wallet.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        MainActivity main = (MainActivity) getActivity();
        // Toolbar and tabs are changed only when the activity has an action bar.
        if (main.getSupportActionBar() != null) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                main.hideTabs();
                main.hideToolbar();
            } else {
                main.showTabs();
                main.setNormalToolbar();
                main.changeTitle(this.getResources().getString(R.string.tab_wallet));
                main.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                main.getSupportActionBar().setHomeButtonEnabled(false);
            }
        }
    }

    public void onResume() {
        super.onResume();
        if (Prefs.getTypeOfUser(getActivity()).equals("active")) {
            // Posting to the star view runs the start in the view's message queue, and only active
            // users see the star turn.
            starImg.post(new Runnable() {
                @Override
                public void run() {
                    starImg.startAnimation(anim);
                }
            });
        }
    }

    public void onPause() {
        super.onPause();
        // Passes the pause on to the presenter, which handles the subscriptions it registered.
        this.presenter.pause();
    }

    public void onStop() {
        super.onStop();
        // Stops the rotation that onResume started; anim is set in onCreateView, which runs before
        // onStop.
        anim.cancel();
    }

    @Override
    public void showUser(UserInfo u) {
        // With no bank code there is no bank to show, so the logo, the chip and the card-type
        // layout are removed.
        if (bankCode.isEmpty()) {
            bankLogo.setVisibility(View.GONE);
            maestroOrBonusLayout.setVisibility(View.GONE);
            cardChipImg.setVisibility(View.GONE);
        }
        // Name, birthday and bank logo are filled in only for active users; other types keep the
        // layout's defaults.
        if (Prefs.getTypeOfUser(getActivity()).equals("active")) {
            String name = u.getName();
            String lastname = u.getLastname();
            String fullCardName = convertName(name, lastname);
            cardName.setText(fullCardName);
            // A missing birthday shows as an empty text rather than a converted date.
            String birthday = u.getBirthday() != null ? Util.convertToNormalDate(u.getBirthday()) : "";
            cardBirthday.setText(birthday);
            bankLogo.setImageResource(Util.getBankLogo(bankCode));
        }
        // Landscape shows the card alone, without the hotline button.
        if (securityPhone == null) return;
        // The hotline number is read from paymentApp at click time, so it needs showPayment to
        // have run first.
        securityPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.instance().track(context(), "WalletButtonClick", "button", "hotline");
                checkPhoneCallPermission(paymentApp.getSecurityNumber());
            }
        });
    }

    /**
     * Uses an initial when name plus last name, joined without a space, exceed 17 characters.
     * "Alexandra" and "Vanderbilt" make 19, so the result is "A. Vanderbilt". "Anna" and "Meier"
     * make 9, so it is "Anna Meier". In the long case the first name must not be empty, because
     * its first character is read.
     */
    public String convertName(String name, String lastname) {
        String fullName = name.concat(lastname);
        return (fullName.length() > 17) ? Character.toUpperCase(name.charAt(0)) + ". " + lastname : name + " " + lastname;
    }

    @Override
    public void showPayment(final PaymentApp paymentApp) {
        if (layout_mobile_google_pay != null) {
            // Shows the Google Pay or Samsung Pay entry only when the payment app reports wallet
            // compatibility.
            if (paymentApp.getWallet_compatibility()) {
                layout_mobile_google_pay.setVisibility(View.VISIBLE);
            } else {
                layout_mobile_google_pay.setVisibility(View.GONE);
            }
        }
        // The card image request carries an Authorization header from ApiBuilder for the STUCARD
        // API.
        GlideUrl glideUrl = new GlideUrl(paymentApp.getApp_card_image(),
                new LazyHeaders.Builder()
                        .addHeader("Authorization", ApiBuilder.imageUrlAccess(ApiBuilder.BaseUrl.STUCARD_API))
                        .build());
        // A half-size thumbnail loads first, and both the original and the resized image are
        // cached on disk.
        Glide.with(getContext())
                .load(glideUrl)
                .thumbnail(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(app_card_image);
        // Landscape shows the card alone, without the payment views.
        if (paymentBanksBtn == null) return;
        // Shown here when a payment name exists; the check further down hides it again if the name
        // or the Android package is missing, so it stays visible only when both are present.
        if(paymentApp.getPaymentNaming()!=null&&!paymentApp.getPaymentNaming().isEmpty())
       paymentBanksBtn.setVisibility(View.VISIBLE);
        // The hotline appears only when a security number is present.
        if(paymentApp.getSecurityNumber()!=null&&!paymentApp.getSecurityNumber().isEmpty())
            securityPhone.setVisibility(View.VISIBLE);
        // Stored for the hotline click and for onRequestPermissionsResult.
        this.paymentApp = paymentApp;
        paymentNameTv.setText(paymentApp.getPaymentNaming());
        paymentImg.setImageResource(checkPaymentImage(paymentApp.getPaymentSolution()));
        paymentBanksBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.instance().track(context(), "WalletButtonClick", "button", "payment");
                Util.openApplication(getActivity(), paymentApp);
            }
        });
        // Hides the button when the payment name or package is null or empty.
        if (paymentApp.getPaymentNaming() == null || paymentApp.getPaymentNaming().isEmpty() ||
                paymentApp.getPackageAndroid() == null || paymentApp.getPackageAndroid().isEmpty())
            paymentBanksBtn.setVisibility(View.GONE);
        hideCardLogoAndCardChip();
    }

    @Override
    public Context context() {
        // Returns the application context, which the presenter's repositories and the tracker use;
        // it lives as long as the app, not the activity.
        return getActivity().getApplicationContext();
    }

    /**
     * Both Twint payment names map to the Twint icon; any other solution gets the other wallet
     * icon.
     */
    private int checkPaymentImage(String paymentSolution) {
        return (paymentSolution.equals(getString(R.string.global_twint)) || paymentSolution.equals(getString(R.string.global_zkb_twint))) ?
                R.drawable.sidebar_twint : R.drawable.portemonnaie_paymit;
    }
}
