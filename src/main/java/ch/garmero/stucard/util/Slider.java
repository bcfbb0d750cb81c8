/*
 * Builds and controls the app's side drawer for a MainActivity. setupSlider first turns every
 * readable picture in a public pictures folder into a looping, square-cropped frame animation that
 * becomes the profile icon, and falls back to a fixed drawable when there are none. It then builds
 * an account header with the user's name, plus a drawer list whose items and click mapping depend
 * on whether the user is active and has a bank. The built Drawer is kept in the result field, and
 * the open, close and toggle methods act on it, so setupSlider must run before any of them.
 */
package ch.garmero.stucard.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.UserInfo;
import ch.garmero.stucard.repo.Banks;
import ch.garmero.stucard.repo.UserLogin;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.about.AboutFragment;
import ch.garmero.stucard.view.camera.CameraActivity;
import ch.garmero.stucard.view.faq.FaqOverviewFragment;
import ch.garmero.stucard.view.favorites.FavoritesFragment;
import ch.garmero.stucard.view.feedback.FeedbackFragment;
import ch.garmero.stucard.view.notifications.NotificationsFragment;
import ch.garmero.stucard.view.settings.SettingsFragment;
import ch.garmero.stucard.view.webview.WebViewActivity;
import ch.garmero.stucard.view.wishdeal.WishDealFragment;

import com.mikepenz.materialdrawer.AccountHeader;
import com.mikepenz.materialdrawer.AccountHeaderBuilder;
import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.DrawerBuilder;
import com.mikepenz.materialdrawer.holder.BadgeStyle;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.ProfileDrawerItem;
import com.mikepenz.materialdrawer.model.SecondaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.io.File;
import java.util.Locale;

public class Slider {
    /**
     * Holds the drawer built at the end of setupSlider; it stays null until then, and
     * isDrawerOpen, closeDrawer, openDrawer and checkDrawable all dereference it.
     */
    public Drawer result;

    // create the slider (drawer) in the app
    public void setupSlider(final MainActivity activity) {
        // get the currently logged in user
        UserInfo user = UserLogin.getUser(activity);
        // get the variables ready
        BitmapFactory.Options options;
        // Reused for each decoded file in the loop below; it holds the full decoded bitmap before
        // the square crop is taken from it.
        Bitmap source;
        ColorDrawable blue = new ColorDrawable(0xFF009EE2);
        AnimationDrawable animationDrawable = new AnimationDrawable();

        // add the image to the slider
        // get the directory and check if it exists
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "stucard.android");
        // Creating the folder up front lets listFiles below return a listing rather than null on
        // first use; if creation fails, the null check before the loop skips all frame handling.
        if (!directory.exists()) directory.mkdirs();

        // get pictures to animate
        File[] files = directory.listFiles();
        // Every file in this folder that decodes to an image is taken as an animation frame.
        if ((files != null) && (files.length > 0)) {
            for (File file : files) {
                // get the bitmap for the actual frame
                options = new BitmapFactory.Options();
                // Decodes at a quarter of the width and height, so a 2000x3000 photo arrives as
                // 500x750, the size used in the crop example below.
                options.inSampleSize = 4;
                // The crop below takes a square with the side length of the shorter side, centred.
                // For example, for 500x750 the top is 750/2 - 500/2 = 125, so rows 125
                // to 624 are kept. Each frame then shows for 250 ms.
                source = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                // Files that are not images decode to null and are skipped, so the folder may hold
                // other files without breaking the animation.
                if (source == null) continue;
                // crop the frame in quadrat format
                int side = Math.min(source.getWidth(), source.getHeight());
                // For a square source both offsets are 0 and the crop spans the whole bitmap,
                // which is why the recycle below checks whether the frame is the source itself.
                Bitmap drawable = Bitmap.createBitmap(
                        source,
                        source.getWidth() / 2 - side / 2,
                        source.getHeight() / 2 - side / 2,
                        side,
                        side
                );

                // convert and add the new frame into the animation
                animationDrawable.addFrame(new BitmapDrawable(activity.getResources(), drawable), 250);
                // recycle the source bitmap unless the crop returned it as the frame
                if (drawable != source) source.recycle();
            }

            // make it run continuous
            animationDrawable.setOneShot(false);
        }
        animationDrawable.start();

        // build the header of the slider
        AccountHeaderBuilder headerBuilder = new AccountHeaderBuilder();
        headerBuilder.withActivity(activity);
        headerBuilder.withTranslucentStatusBar(true);
        headerBuilder.withHeaderBackground(blue);
        // Both stay empty for user types other than temporary and active, and the profile then
        // shows no name or lastname.
        String firstName = "", sliderProfileLastname = "";
        if (Prefs.getTypeOfUser(activity).equals("temporary") || Prefs.getTypeOfUser(activity).equals("active")) {
            // Upper-cases only the first letter and keeps the rest as stored, for example "anna"
            // becomes "Anna".
            firstName = user.getName().substring(0, 1).toUpperCase() + user.getName().substring(1);
        }
        // The two branches differ only in the icon: the animation when at least one frame was
        // decoded, otherwise R.drawable.profile.
        if (animationDrawable.getNumberOfFrames() > 0) {
            // The email slot of the profile item carries the upper-cased last name for temporary
            // and active users.
            headerBuilder.addProfiles(new ProfileDrawerItem()
                    .withName(Prefs.getTypeOfUser(activity).equals("temporary") || Prefs.getTypeOfUser(activity).equals("active") ? firstName : "")
                    .withEmail(Prefs.getTypeOfUser(activity).equals("active") || Prefs.getTypeOfUser(activity).equals("temporary") ? user.getLastname().toUpperCase() : sliderProfileLastname)
                    .withIcon(animationDrawable)
            );
        } else {
            headerBuilder.addProfiles(new ProfileDrawerItem()
                    .withName(Prefs.getTypeOfUser(activity).equals("active") || Prefs.getTypeOfUser(activity).equals("temporary") ? firstName : "")
                    .withEmail(Prefs.getTypeOfUser(activity).equals("active") || Prefs.getTypeOfUser(activity).equals("temporary") ? user.getLastname().toUpperCase() : sliderProfileLastname)
                    .withIcon(R.drawable.profile)
            );
        }
        // With a single profile, tapping the header does not open a profile selection list, so the
        // listener below handles the tap instead.
        headerBuilder.withSelectionListEnabledForSingleProfile(false);
        // A tap on the profile picture opens the camera. true keeps the drawer open, so
        // MainActivity.onRestart rebuilds it with the new pictures.
        headerBuilder.withOnAccountHeaderListener((view, profile, current) -> {
            activity.startActivity(new Intent(activity, CameraActivity.class));
            return true;
        });
        AccountHeader headerResult = headerBuilder.build();

        // create the drawer and remember the `Drawer` result object
        DrawerBuilder drawerBuilder = new DrawerBuilder();
        drawerBuilder.withActivity(activity);
        drawerBuilder.withDisplayBelowStatusBar(true);
        drawerBuilder.withAccountHeader(headerResult);
        // Gravity.END makes the drawer slide in from the end edge, which is the right side in
        // left-to-right layouts.
        drawerBuilder.withDrawerGravity(Gravity.END);
        // -1L selects no item, so no entry is highlighted when the drawer first opens.
        drawerBuilder.withSelectedItem(-1L);
        BadgeStyle badgeStyle = new BadgeStyle();
        badgeStyle.withColor(Color.RED);
        badgeStyle.withTextColor(Color.WHITE);
        // The badge appears only for a positive count; Locale.ENGLISH keeps the digits in ASCII
        // whatever the device language is.
        int badge = Prefs.getNotificationsCount(activity);
        PrimaryDrawerItem notify = new PrimaryDrawerItem();
        notify.withIcon(R.drawable.notification_slider_item).withName(activity.getResources().getString(R.string.label_profile_notify_settings));
        if (badge > 0) {
            notify.withBadge(String.format(Locale.ENGLISH, "%d", badge)).withBadgeStyle(badgeStyle);
        }
        if (Prefs.getTypeOfUser(activity).equals("active") && Banks.userBankId(activity)) {
            // active users with a bank also get the MyBank item
            drawerBuilder.addDrawerItems(
                    notify,
                    new SecondaryDrawerItem().withIcon(R.drawable.favorite_selector).withName(activity.getResources().getString(R.string.label_profile_favorite)),
                    new SecondaryDrawerItem().withIcon(R.drawable.bank_selector).withName(activity.getResources().getString(R.string.label_profile_mybank)),
                    new SecondaryDrawerItem().withIcon(R.drawable.settings_selector).withName(activity.getResources().getString(R.string.label_profile_settings)),
                    new SecondaryDrawerItem().withIcon(R.drawable.feedback_selector).withName(activity.getResources().getString(R.string.label_profile_feedback)),
                    new SecondaryDrawerItem().withIcon(R.drawable.tour_selector).withName(activity.getResources().getString(R.string.label_profile_wishdeal)),
                    new SecondaryDrawerItem().withIcon(R.drawable.faq_selector).withName(activity.getResources().getString(R.string.label_profile_faq)),
                    new SecondaryDrawerItem().withIcon(R.drawable.credits_selector).withName(activity.getResources().getString(R.string.label_profile_about))
            );
        } else {
            // Without MyBank, settings and every later item move up by one position compared with
            // the branch above.
            drawerBuilder.addDrawerItems(
                    notify,
                    new SecondaryDrawerItem().withIcon(R.drawable.favorite_selector).withName(activity.getResources().getString(R.string.label_profile_favorite)),
                    new SecondaryDrawerItem().withIcon(R.drawable.settings_selector).withName(activity.getResources().getString(R.string.label_profile_settings)),
                    new SecondaryDrawerItem().withIcon(R.drawable.feedback_selector).withName(activity.getResources().getString(R.string.label_profile_feedback)),
                    new SecondaryDrawerItem().withIcon(R.drawable.tour_selector).withName(activity.getResources().getString(R.string.label_profile_wishdeal)),
                    new SecondaryDrawerItem().withIcon(R.drawable.faq_selector).withName(activity.getResources().getString(R.string.label_profile_faq)),
                    new SecondaryDrawerItem().withIcon(R.drawable.credits_selector).withName(activity.getResources().getString(R.string.label_profile_about))
            );
        }
        drawerBuilder.withOnDrawerItemClickListener(new Drawer.OnDrawerItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position, IDrawerItem drawerItem) {
                // The condition is evaluated again on every click, and the case numbers follow the
                // item order added above, with notifications at 1; in this branch MyBank is 3 and
                // About is 8.
                if (Prefs.getTypeOfUser(activity).equals("active") && Banks.userBankId(activity)) {
                    switch (position) {
                        case 1:
                            // Every fragment replaces the content of android.R.id.tabcontent and
                            // is pushed onto the "more" back stack, so pressing back returns to
                            // the previous screen; only some are given tags for later lookup.
                            activity.getSupportFragmentManager().beginTransaction()
                                    .replace(android.R.id.tabcontent, NotificationsFragment.newInstance(), "fragment_notify")
                                    .addToBackStack("more")
                                    .commit();
                            break;
                        case 2:
                            activity.getSupportFragmentManager().beginTransaction()
                                    .replace(android.R.id.tabcontent, FavoritesFragment.newInstance(), "fragment_profile_wishlist")
                                    .addToBackStack("more")
                                    .commit();
                            break;
                        case 3:
                            // Opens the bank URL in a separate WebViewActivity instead of a
                            // fragment, and passes the same value for both arguments.
                            activity.startActivity(WebViewActivity.open(activity,
                                    Banks.getBankUrl(activity.context()),
                                    Banks.getBankUrl(activity.context())
                            ));
                            break;
                        case 4:
                            activity.getSupportFragmentManager().beginTransaction()
                                    .replace(android.R.id.tabcontent, SettingsFragment.newInstance())
                                    .addToBackStack("more")
                                    .commit();
                            break;
                        case 5:
                            activity.getSupportFragmentManager().beginTransaction()
                                    .replace(android.R.id.tabcontent, FeedbackFragment.newInstance(), "fragment_profile_feedback")
                                    .addToBackStack("more")
                                    .commit();
                            break;
                        case 6:
                            activity.getSupportFragmentManager().beginTransaction()
                                    .replace(android.R.id.tabcontent, WishDealFragment.newInstance())
                                    .addToBackStack("more")
                                    .commit();
                            break;
                        case 7:
                            activity.getSupportFragmentManager().beginTransaction()
                                    .replace(android.R.id.tabcontent, FaqOverviewFragment.newInstance())
                                    .addToBackStack("more")
                                    .commit();
                            break;
                        case 8:
                            activity.getSupportFragmentManager().beginTransaction()
                                    .replace(android.R.id.tabcontent, AboutFragment.newInstance())
                                    .addToBackStack("more")
                                    .commit();
                            break;
                    }
                } else {
                    // Same screens as above without MyBank, so settings is 3 and About is 7; any
                    // other position, the header included, does nothing.
                    switch (position) {
                        case 1:
                            activity.getSupportFragmentManager().beginTransaction()
                                    .replace(android.R.id.tabcontent, NotificationsFragment.newInstance(), "fragment_notify")
                                    .addToBackStack("more")
                                    .commit();
                            break;
                        case 2:
                            activity.getSupportFragmentManager().beginTransaction()
                                    .replace(android.R.id.tabcontent, FavoritesFragment.newInstance(), "fragment_profile_wishlist")
                                    .addToBackStack("more")
                                    .commit();
                            break;
                        case 3:
                            activity.getSupportFragmentManager().beginTransaction()
                                    .replace(android.R.id.tabcontent, SettingsFragment.newInstance())
                                    .addToBackStack("more")
                                    .commit();
                            break;
                        case 4:
                            activity.getSupportFragmentManager().beginTransaction()
                                    .replace(android.R.id.tabcontent, FeedbackFragment.newInstance(), "fragment_profile_feedback")
                                    .addToBackStack("more")
                                    .commit();
                            break;
                        case 5:
                            activity.getSupportFragmentManager().beginTransaction()
                                    .replace(android.R.id.tabcontent, WishDealFragment.newInstance())
                                    .addToBackStack("more")
                                    .commit();
                            break;
                        case 6:
                            activity.getSupportFragmentManager().beginTransaction()
                                    .replace(android.R.id.tabcontent, FaqOverviewFragment.newInstance())
                                    .addToBackStack("more")
                                    .commit();
                            break;
                        case 7:
                            activity.getSupportFragmentManager().beginTransaction()
                                    .replace(android.R.id.tabcontent, AboutFragment.newInstance())
                                    .addToBackStack("more")
                                    .commit();
                            break;
                    }
                }
                // Returning false leaves the click to the drawer's default handling after the
                // screen has been switched.
                return false;
            }
        });
        // Building attaches the drawer to the activity and stores it for the control methods
        // below.
        result = drawerBuilder.build();
    }

    // check if the slider (drawer) is visible
    public boolean isDrawerOpen() {
        return result.isDrawerOpen();
    }

    // close the drawer
    public void closeDrawer() {
        result.closeDrawer();
    }

    // open the drawer
    public void openDrawer() {
        result.openDrawer();
    }

    // function to open / close the drawer on click
    public void checkDrawable() {
        // Toggles the drawer: it closes when open and opens otherwise, so repeated calls alternate
        // between the two states.
        if (result.isDrawerOpen()) {
            result.closeDrawer();
        } else {
            result.openDrawer();
        }
    }
}
