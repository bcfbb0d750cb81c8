/*
 * Builds a chain of AlertDialogs around the deal wheel, and every method is static. show lists
 * each option's content and its button calls spin. spin asks WheelRepo for a spin on an io thread,
 * posts the won option as a participation, and only then shows the result on the main thread.
 * showResult picks its title from the price type and, for a deal, coupon or contest, adds a button
 * that swaps the matching details fragment into the tab content.
 */
package ch.garmero.stucard.view;

import android.app.AlertDialog;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.WheelModel;
import ch.garmero.stucard.model.WheelObjectModel;
import ch.garmero.stucard.repo.WheelRepo;
import ch.garmero.stucard.view.contestdetails.ContestDetailFragment;
import ch.garmero.stucard.view.couponsdetails.CouponDetailsFragment;
import ch.garmero.stucard.view.dealdetails.DealDetailsFragment;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The deal wheel as dialogs, for Home's wheel card and the dealwheel deep link: the wheel's
 * options, a spin (counted as a participation), then the won option.
 */
public class DealWheel {

    /**
     * Static helpers only; no instances.
     */
    private DealWheel() {}

    public static void show(FragmentActivity activity, WheelObjectModel wheel) {
        // One line per option: content ["10% off", "Pizza"] becomes "10% off, Pizza", and the
        // lines are joined with line breaks into the message.
        List<String> options = new ArrayList<>();
        for (WheelModel option : wheel.getWheelModelList()) {
            options.add(label(option));
        }
        new AlertDialog.Builder(activity)
                .setTitle(wheel.getName())
                .setMessage(TextUtils.join("\n", options))
                .setPositiveButton(R.string.deal_wheel_button, (dialog, which) -> spin(activity))
                .show();
    }

    /**
     * Spins, then counts the won option as the participation. Errors are swallowed, as in
     * DeepLinkHandler.getWheelFromApi, so a failed spin shows nothing.
     */
    private static void spin(FragmentActivity activity) {
        // Built from the application context; the activity is still captured by the lambdas below
        // for the result dialog.
        WheelRepo wheelRepo = new WheelRepo(activity.getApplicationContext());
        // flatMap waits for participateWheel to emit, then map swaps its WheelResponse for the won
        // option, so onNext receives the WheelModel; if participation emits nothing, no result
        // dialog appears.
        wheelRepo.spinWheel()
                .flatMap(won -> wheelRepo.participateWheel(won.getId()).map(response -> won))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WheelModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(WheelModel won) {
                        // Runs on the main thread because of observeOn, as building and showing a
                        // dialog requires.
                        showResult(activity, won);
                    }
                });
    }

    /**
     * The title follows the price type; a won deal, coupon or contest gets a button that opens it
     * as the Home feed opens that kind.
     */
    private static void showResult(FragmentActivity activity, WheelModel won) {
        AlertDialog.Builder result = new AlertDialog.Builder(activity)
                .setTitle(title(won.getPriceType()))
                .setMessage(label(won))
                .setNeutralButton(R.string.global_ok, null);
        // Any type other than these three matches no case, so the dialog keeps only its OK button.
        switch (won.type()) {
            case "deal":
                result.setPositiveButton(R.string.wheel_v2_goto_deal_button, (dialog, which) -> open(activity,
                        DealDetailsFragment.newInstance(won.getDeal().getId(), "Home"), "deal_detail"));
                break;
            case "coupon":
                result.setPositiveButton(R.string.wheel_v2_instant_price_button_title, (dialog, which) -> open(activity,
                        CouponDetailsFragment.newInstanceFromDeepLink(won.getCoupon().getCouponId(), "Home"), "coupon_details"));
                break;
            case "contest":
                result.setPositiveButton(R.string.wheel_v2_main_price_button_title, (dialog, which) -> open(activity,
                        ContestDetailFragment.newInstance(won.getContest().getId(), "Home"), "contest_details"));
                break;
        }
        result.show();
    }

    /** Any price type other than these three has nothing to win. */
    private static int title(String priceType) {
        // "instant_price" gives wheel_v2_instant_price; equals is called on the literal, so a null
        // price type matches nothing and gets the sorry title.
        if ("main_price".equals(priceType)) return R.string.wheel_v2_main_price;
        if ("instant_price".equals(priceType)) return R.string.wheel_v2_instant_price;
        if ("special_deal".equals(priceType)) return R.string.wheel_v2_special_deal;
        return R.string.wheel_v2_sorry;
    }

    private static String label(WheelModel option) {
        // Null content gives an empty line for that option.
        return option.getContent() == null ? "" : TextUtils.join(", ", option.getContent());
    }

    /**
     * Replaces whatever fragment fills android.R.id.tabcontent and records the transaction under
     * the back-stack name "home", so Back pops it and returns to the fragment shown before.
     */
    private static void open(FragmentActivity activity, Fragment details, String tag) {
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.tabcontent, details, tag)
                .addToBackStack("home")
                .commit();
    }
}
