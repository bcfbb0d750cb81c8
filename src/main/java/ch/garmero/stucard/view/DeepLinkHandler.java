/*
 * Turns a deep-link string into in-app navigation on the given activity. processScheme splits the
 * link on "/", stores it in the scheme field and dispatches on the third segment, and each section
 * accepts a bare alias and a dotted alias. The wallet, deals and contests handlers re-split the
 * stored link to read deeper segments. Tab sections switch the activity's tab host, and other
 * targets replace the tab content with a fragment on the back stack. The wheel and CMS targets
 * first load data asynchronously and navigate on the main thread, while links of any unknown shape
 * are ignored without feedback.
 */
package ch.garmero.stucard.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.CmsModel;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.model.WheelObjectModel;
import ch.garmero.stucard.repo.Banks;
import ch.garmero.stucard.repo.CmsRepo;
import ch.garmero.stucard.repo.Contests;
import ch.garmero.stucard.repo.Coupons;
import ch.garmero.stucard.repo.Deals;
import ch.garmero.stucard.repo.Filters;
import ch.garmero.stucard.repo.WheelRepo;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.about.AboutFragment;
import ch.garmero.stucard.view.activatecoupons.ActivateCoupons;
import ch.garmero.stucard.view.cms_view.CmsFragment;
import ch.garmero.stucard.view.contestdetails.ContestDetailFragment;
import ch.garmero.stucard.view.coupons.CouponsOverviewFragment;
import ch.garmero.stucard.view.couponsdetails.CouponDetailsFragment;
import ch.garmero.stucard.view.dealdetails.DealDetailsFragment;
import ch.garmero.stucard.view.faq.FaqOverviewFragment;
import ch.garmero.stucard.view.favorites.FavoritesFragment;
import ch.garmero.stucard.view.feedback.FeedbackFragment;
import ch.garmero.stucard.view.mybank.MyBankFragment;
import ch.garmero.stucard.view.notifications.NotificationsFragment;
import ch.garmero.stucard.view.settings.SettingsFragment;
import ch.garmero.stucard.view.wishdeal.WishDealFragment;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeepLinkHandler {
    private static final String TAG = "DeepLinkHandler";

    /**
     * Path segments are compared with switch on strings, so matching is exact and case-sensitive.
     */
    private static final String FAQ = "faq";
    private static final String MEHR = "mehr";
    private static final String FEEDBACK = "feedback";
    private static final String MEINE_BANK = "meine-bank";
    private static final String SETTINGS = "settings";
    private static final String ABOUT = "about";
    private static final String NOTIFICATIONS = "notifications";
    private static final String PORTEMONNAIE = "portemonnaie";
    private static final String COUPONS = "coupons";
    private static final String RABATTE = "rabatte";
    private static final String WETTBEWERBE = "wettbewerbe";
    private static final String FAVORITEN = "favoriten";
    private static final String WUNSCHDEAL = "wunschdeal";
    private static final String STUCARD_RABATTE = "stucard.rabatte";
    private static final String STUCARD_MEHR  = "stucard.mehr";
    private static final String STUCARD_PORTEMONNAIE  = "stucard.portemonnaie";
    private static final String STUCARD_DEALWHEEL  = "stucard.dealwheel";
    private static final String STUCARD_WETTBEWERBE  = "stucard.wettbewerbe";
    private static final String CODE  = "code";
    private static final String KATEGORIE  = "kategorie";
    private static final String KANTON  = "kanton";
    private static final String PARTNERNAME  = "partnername";
    private static final String PARTNERID  = "partnerid";
    private static final String CMS  = "cms";
    private static final String STUCARD_CMS  = "stucard.cms";
    private static final String DEALWHEEL  = "dealwheel";
    private static final String WHEEL  = "wheel";
    private static final String KATEGORIE1  = "kategorie";

    /**
     * Holds the last link passed to processScheme. processWallet, processDeals and processContests
     * read it, so they only work after processScheme has set it.
     */
    private String scheme;
    /**
     * The host activity, whose fragment manager, tab host and showTabs drive every navigation
     * step.
     */
    private MainActivity activity;

    public DeepLinkHandler(MainActivity activity){
        this.activity = activity;
    }

    public void processScheme(String inputScheme){
        // The link is stored before dispatch because the section handlers re-split this field
        // instead of receiving the array.
        scheme = inputScheme;
        String[] inputSchemeURI = inputScheme.split("/");
        // Fewer than three segments means there is no section; for example, "x:/faq" splits to
        // length 2.
        if(inputSchemeURI.length < 3) return;
        String query = inputSchemeURI[2];
        Log.d(TAG, query);
        switch(query){
            case STUCARD_MEHR:
            case MEHR:
                // The more section needs exactly one route segment, and a link with extra segments
                // is ignored entirely.
                if(inputSchemeURI.length == 4) {
                    processMoreView(inputSchemeURI[3]);
                }
                break;
            case STUCARD_PORTEMONNAIE:
            case PORTEMONNAIE:
                processWallet();
                break;
            case STUCARD_RABATTE:
            case RABATTE:
                processDeals();
                break;
            case STUCARD_CMS:
            case CMS:
                // A CMS link needs exactly one fourth segment, which is used as the page id.
                if(inputSchemeURI.length == 4){
                    getCmsFromServer(inputSchemeURI[3]);
                }
                break;
            case STUCARD_DEALWHEEL:
            case DEALWHEEL:
                getWheelFromApi();
                break;
            case STUCARD_WETTBEWERBE:
            case WETTBEWERBE:
                processContests();
                break;
        }
    }

    /**
     * Length 3 opens the wallet tab. Otherwise index 3 exists because processScheme already
     * required at least three segments, and routes other than code and coupons are ignored.
     */
    private void processWallet(){
        String[] walletUri = scheme.split("/");
        if(walletUri.length == 3) {
            showWallet();
        }else{
            String route = walletUri[3];
            switch (route) {
                case CODE:
                    showCode();
                    break;
                case COUPONS:
                    // coupons alone opens the overview, coupons/<id> opens one coupon, and deeper
                    // paths do nothing.
                    if (walletUri.length == 4) {
                        showCoupons();
                    } else if (walletUri.length == 5) {
                        showCouponDetails(walletUri[4]);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A bare deals link opens the tab. A fourth segment is either a keyword that takes a value in
     * segment five or, for any other text, a deal id. A keyword with the wrong segment count hits
     * its break and does nothing; it is not read as an id.
     */
    private void processDeals(){
        String[] dealsUri = scheme.split("/");
        if(dealsUri.length == 3){
            showDeals();
        }else{
            String route = dealsUri[3];
            Filters mFilters;
            switch (route){
                case KATEGORIE:
                    if(dealsUri.length == 5){
                        mFilters = new Filters(activity.getApplicationContext());
                        // The filter is reset and the favourites flag cleared before the category
                        // is selected, so the tab shows only that category; showDeals then reveals
                        // the filtered tab.
                        mFilters.deselectAllDealsFilter();
                        mFilters.updateFavoriteDealsFlag(false);
                        mFilters.updateDealFilterCategories(dealsUri[4], true);
                        showDeals();
                    }
                    break;
                case KANTON:
                    if(dealsUri.length == 5){
                        showDealsByKanton(dealsUri[4]);
                    }
                    break;
                case PARTNERNAME:
                    if(dealsUri.length == 5){
                        showDealDetailsByPartnerName(dealsUri[4]);
                    }
                    break;
                case PARTNERID:
                    if(dealsUri.length == 5){
                        showDealDetailsByParnerId(dealsUri[4]);
                    }
                    break;
                default:
                    if(dealsUri.length == 4) {
                        showDealDetails(dealsUri[3]);
                    }
            }
        }
    }

    /**
     * Same shape as processDeals, but kategorie is the only keyword and any other fourth segment
     * is taken as a contest id.
     */
    private void processContests(){
        String[] contestUri = scheme.split("/");
        if(contestUri.length == 3){
            showContests();
        }else{
            String route = contestUri[3];
            Filters mFilters;
            if(route.equals(KATEGORIE)){
                if(contestUri.length == 5) {
                    mFilters = new Filters(activity.getApplicationContext());
                    // Contest filters are cleared and favourites turned off, then the single
                    // category is selected before the contests tab opens.
                    mFilters.deselectAllContestFilter();
                    mFilters.updateFavoriteContestFlag(false);
                    mFilters.updateFilterCategories(contestUri[4], true);
                    showContests();
                }
            }else{
                if(contestUri.length == 4){
                    showContestDetails(contestUri[3]);
                }
            }
        }
    }

    /**
     * Maps a route under the more section to its screen; unknown routes do nothing.
     */
    private void processMoreView(String inputRoute){
        switch (inputRoute){
            case FAVORITEN:
                showFavorite();
                break;
            case MEINE_BANK:
                showUserBank();
                break;
            case NOTIFICATIONS:
                showNotifications();
                break;
            case SETTINGS:
                showSettings();
                break;
            case FEEDBACK:
                showFeedback();
                break;
            case WUNSCHDEAL:
                showWishdeal();
                break;
            case FAQ:
                showFaq();
                break;
            case ABOUT:
                showAbout();
                break;
        }
    }

    /**
     * Wallet, deals and contests are tabs 1, 2 and 3 of the activity's tab host.
     */
    private void showWallet(){
        showTabAtIndex(1);
    }

    /**
     * Replacing the tab content and adding the transaction to the back stack lets back return to
     * the previous screen; the other fragment targets below follow the same pattern.
     */
    private void showCoupons(){
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.tabcontent, CouponsOverviewFragment.newInstance()).addToBackStack(null)
                .commit();
    }

    private void showCode(){
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.tabcontent, ActivateCoupons.newInstance()).addToBackStack(null)
                .commit();
    }

    private void showCouponDetails(String couponId){
        // Navigation happens only when the coupon is known for deep linking, so an unknown id
        // leaves the screen unchanged. The second argument is passed as an empty string.
        if(!Coupons.hasCouponForDeepLink(couponId, activity)) return;
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.tabcontent, CouponDetailsFragment.newInstanceFromDeepLink(couponId, "")).addToBackStack(null)
                .commit();
    }

    private void showDealDetails(String dealId){
        // All deal-detail routes end here, so this existence check also covers the partner name
        // and partner id lookups.
        if(!Deals.hasDeal(dealId, activity)) return;
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.tabcontent, DealDetailsFragment.newInstance(dealId)).addToBackStack(null)
                .commit();
    }

    private void showDeals(){
        showTabAtIndex(2);
    }

    private void showDealDetailsByPartnerName(String partnerName){
        // Resolves a single deal for the partner name; if none is found nothing is shown.
        Deal deal = Deals.findOneDealByPartnerName(activity.getApplicationContext(), partnerName);
        if(deal != null)
            showDealDetails(deal.getId());
    }

    /**
     * Opens the deals tab filtered by canton. The link carries an underscore where the stored name
     * has a space, so this one name is rewritten, matched case-insensitively. The tab opens only
     * when showDealsByCanton returns true.
     */
    void showDealsByKanton(String kantonName){
        if(kantonName.equalsIgnoreCase("Appenzell_Innerrhoden")){
            kantonName = "Appenzell Innerrhoden";
        }

        Deals deals = new Deals(activity.getApplicationContext());
        if(deals.showDealsByCanton(kantonName))
            showDeals();
    }

    private void showDealDetailsByParnerId(String partnerId){
        // The id must be decimal digits. Any other id is ignored without navigation.
        int parnterIdInt;
        try {
            // parseInt also accepts a leading sign and throws for values outside the int range,
            // which the catch turns into the same silent return.
            parnterIdInt = Integer.parseInt(partnerId);
        } catch (NumberFormatException e) {
            return;
        }
        // The partner id may match no deal, in which case nothing happens.
        Deal deal = Deals.getDealByPartnerId(activity.getApplicationContext(), parnterIdInt);
        if(deal != null)
            showDealDetails(deal.getId());
    }

    private void showContestDetails(String contestId){
        // Unknown contest ids are ignored.
        if(!Contests.hasContest(contestId, activity)) return;
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.tabcontent, ContestDetailFragment.newInstance(contestId)).addToBackStack(null)
                .commit();
    }

    private void showContests(){
        showTabAtIndex(3);
    }

    /**
     * When the tab widget is visible, the tab is switched directly. When it is hidden, a fragment
     * covers the tabs, so the back stack is cleared and the tabs are shown again before the tab is
     * selected; this keeps the target tab from staying under a detail screen.
     */
    private void showTabAtIndex(Integer index){
        if(activity.tabHost.getTabWidget().getVisibility() == View.VISIBLE) {
            activity.tabHost.setCurrentTab(index);
        }else {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry.
            activity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            activity.showTabs();
            activity.tabHost.setCurrentTab(index);
        }
    }

    private void showNotifications(){
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.tabcontent, NotificationsFragment.newInstance())
                .addToBackStack(null)
                .commit();
    }

    private void showFavorite(){
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.tabcontent, FavoritesFragment.newInstance())
                .addToBackStack(null)
                .commit();
    }

    private void showUserBank(){
        // The bank screen opens only when the stored user type is "active" and Banks.userBankId
        // returns true; otherwise the link does nothing.
        if (Prefs.getTypeOfUser(activity).equals("active") && Banks.userBankId(activity)) {
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .replace(android.R.id.tabcontent, MyBankFragment.newInstance())
                    .addToBackStack(null)
                    .commit();
        }
    }

    private void showSettings(){
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.tabcontent, SettingsFragment.newInstance())
                .addToBackStack(null)
                .commit();
    }

    private void showFeedback(){
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.tabcontent, FeedbackFragment.newInstance())
                .addToBackStack(null)
                .commit();
    }

    private void showWishdeal(){
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.tabcontent, WishDealFragment.newInstance())
                .addToBackStack(null)
                .commit();
    }

    private void showFaq(){
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.tabcontent, FaqOverviewFragment.newInstance())
                .addToBackStack(null)
                .commit();
    }

    private void showAbout(){
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.tabcontent, AboutFragment.newInstance())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Loads wheel data on the io scheduler and delivers it on the main thread so showWheel can
     * open dialogs. Errors and completion are ignored, so a failed request shows nothing.
     */
    void getWheelFromApi() {
        WheelRepo wheelRepo = new WheelRepo(activity.getApplicationContext());
        wheelRepo.getWheelOnUI()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WheelObjectModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(WheelObjectModel result) {
                        // Runs once for each emitted model.
                        showWheel(result);
                    }
                });
    }

    /**
     * A disabled wheel shows the expired dialog. Otherwise the participation count is compared
     * with the daily limit: count 3 with limit 3 shows the limit dialog, count 2 with limit 3
     * opens the wheel, and a limit of 0 always shows the limit dialog.
     */
    void showWheel(WheelObjectModel wheelObjectModel) {
        if(!wheelObjectModel.isEnabled()){
            showWheelIsDisabledDialog();
        }else{
            if(wheelObjectModel.getParticipatedCount() >= wheelObjectModel.getParticipationDayLimit()){
                showWheelDialog();
            }else{
                DealWheel.show(activity, wheelObjectModel);
            }
        }
    }

    /**
     * Message-only dialog whose OK button just dismisses it.
     */
    private void showWheelIsDisabledDialog(){
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.wheel_expired_message))
                .setNeutralButton(activity.getString(R.string.global_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Same dialog shape, with the app name as title and the limit-reached message.
     */
    private void showWheelDialog(){
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.app_name))
                .setMessage(activity.getString(R.string.wheel_participation_limit_reached))
                .setNeutralButton(activity.getString(R.string.global_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Fetches the CMS page by id off the main thread. Each result is saved through the repository,
     * and then getCmsFromRealm runs a second read whose result is shown. Request errors are
     * ignored, so nothing is shown on failure.
     */
    void getCmsFromServer(String cmsId){
        CmsRepo cmsRepo = new CmsRepo(activity.getApplicationContext());
        cmsRepo.getCmsById(cmsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CmsModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CmsModel result) {
                        // The save comes first, so the following read starts only after the
                        // fetched page has been handed to saveCms.
                        cmsRepo.saveCms(result);
                        getCmsFromRealm(cmsRepo);
                    }
                });
    }

    /**
     * Second asynchronous step: reads a CMS model from the repository and passes each emission to
     * showAppCmsPage on the main thread. Errors are ignored.
     */
    private void getCmsFromRealm(CmsRepo cmsRepo){
        cmsRepo.getCmsFromRealm()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CmsModel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CmsModel cmsModel) {
                        showAppCmsPage(cmsModel);
                    }
                });
    }

    /**
     * Unlike the other targets, the transaction is tagged "cms" and its back-stack entry is named
     * "home", so the fragment can be found by tag and the entry popped by name.
     */
    void showAppCmsPage(CmsModel cmsModel){
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.tabcontent,CmsFragment.newInstance(cmsModel), "cms").addToBackStack("home")
                .commit();
    }


}
