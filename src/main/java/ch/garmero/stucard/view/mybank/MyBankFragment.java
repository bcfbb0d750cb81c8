/*
 * Shows the user's bank as a title, an HTML description, a banner image and a link button.
 * onCreateView starts one of two presenter loads, depending on whether Banks reports the stored
 * bank as empty. It then hides the content behind a progress bar and sizes the image. The
 * presenter later calls getMyBank on the main thread, which reveals and fills the content. onStart
 * reconfigures the host MainActivity's toolbar and orientation, and onStop pauses the presenter.
 */
package ch.garmero.stucard.view.mybank;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.UserBank;
import ch.garmero.stucard.repo.Banks;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.util.Language;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.view.MainActivity;
import ch.garmero.stucard.view.webview.WebViewActivity;

import com.squareup.picasso.Picasso;

/*
Fragment Class for My Bank Screen
 */
@SuppressWarnings("ALL")
public class MyBankFragment extends Fragment implements MyBankView {

    //Views from MyBank Screen
    @BindView(R.id.mybank_layout)
    LinearLayout myBankLayout;
    @BindView(R.id.name_mybank)
    TextView myBankName;
    @BindView(R.id.desc_mybank)
    TextView myBankDesc;
    @BindView(R.id.images_slider)
    ImageView myBankImage;
    @BindView(R.id.text_url_or_code_mybank)
    TextView urlBtn;

    @BindView(R.id.mybank_progressbar)
    ProgressBar myProgressBar;

    /**
     * Created in onCreate, so it exists before onCreateView uses it.
     */
    MyBankPresenter presenter;

    public MyBankFragment() {/* Required empty public constructor*/}

    public static MyBankFragment newInstance() {
        return new MyBankFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs a navigation event each time a fragment instance is created.
        Tracker.instance().track(getContext(), "Navigation", "visited", "My Bank");
        presenter = new MyBankPresenter(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mybank, container, false);
        ButterKnife.bind(this, view);
        // When nothing is stored, getMyBankOnUI loads through the repository's getBankOnUI, and
        // otherwise the stored copy is read. Either way the result arrives later through
        // getMyBank.
        if (Banks.isMyBankEmpty(getActivity())) {
            presenter.getMyBankOnUI();
        } else {
            presenter.getMyBank();
        }
        // The result is delivered asynchronously on the main thread, so getMyBank cannot run
        // before these lines hide the layout, even though the load has already started.
        myBankLayout.setVisibility(View.GONE);
        myProgressBar.setVisibility(View.VISIBLE);
        setDisplayWidth(getActivity(), myBankImage);

        return view;

    }

    /**
     * Sizes the view to the full screen width and half that height in pixels; for example, a
     * 1080-pixel-wide display gives 1080 by 540. Integer division drops the remainder, so a width
     * of 1081 also gives a height of 540.
     */
    public static void setDisplayWidth(Activity activity, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();

         /*
         For the width, we will set it the width of the screen of the phone and not from the source as this may vary depending
          on the screen resolution of the phone.
         */
        params.width = displayMetrics.widthPixels;
        /*
        The image is shown with a width:height aspect ratio of 2:1
         */
        params.height = (displayMetrics.widthPixels / 2);

        // Reassigning the params makes the view lay out again with the new size.
        view.setLayoutParams(params);
    }


    @Override
    public void onStart() {
        super.onStart();
        // The cast requires the fragment to be hosted by MainActivity; any other host throws
        // ClassCastException.
        MainActivity activity = (MainActivity) getActivity();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        activity.hideTabs();

        //Show UP Arrow on ToolBar
        setHasOptionsMenu(true);
        ((MainActivity) getActivity()).changeTitle("");
        // The setHasOptionsMenu call above lets onOptionsItemSelected receive taps on the up arrow
        // enabled here.
        if (activity.getSupportActionBar() != null)
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        activity.setToolbarTransparent();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The up arrow acts as the back button, and the call still falls through to super,
            // whose result is returned.
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onStop() {
        super.onStop();
        // The presenter's pause runs on every stop, possibly while a load started in onCreateView
        // is still pending.
        presenter.pause();
    }

    @Override
    public Context context() {
        // Returns the hosting activity, which is null while the fragment is detached; the
        // presenter constructor calls this from onCreate, when an activity is attached.
        return getActivity();
    }

    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        // Converts CRLF pairs to <br /> because HTML rendering collapses raw line breaks into
        // spaces, so "a\r\nb" shows on two lines. A lone "\n" is not converted.
        html = html.replace("\r\n", "<br />");
        Spanned result;
        // The overload with flags exists from API level N (24); older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            result = Html.fromHtml(html);
        }
        return result;
    }

    @Override
    public void getMyBank(final UserBank userBank, boolean getUi) {
        myBankLayout.setVisibility(View.VISIBLE);
        myProgressBar.setVisibility(View.GONE);

        if (userBank.getTitleDe() != null) {
            myBankName.setText(userBank.getTitleDe());
        }
        if (userBank.getContentDe() != null) {
            myBankDesc.setText(fromHtml(userBank.getContentDe()));
            // LinkMovementMethod makes the links in the parsed HTML tappable.
            myBankDesc.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (userBank.getMoodImageDe() != null) {
            // Picasso loads the image asynchronously into the view that setDisplayWidth sized.
            Picasso.with(getActivity()).load(userBank.getMoodImageDe()).into(myBankImage);
        }

        // The link button is hidden only when the URL for the current language, German or French,
        // is null or empty; any other language leaves it as it is.
        if ((userBank.getBankUrlDe() == null || userBank.getBankUrlDe().isEmpty()) && Prefs.getLanguage(getActivity()) == Language.GERMAN) {
            urlBtn.setVisibility(View.GONE);
        }

        if ((userBank.getBankUrlFr() == null || userBank.getBankUrlFr().isEmpty()) && Prefs.getLanguage(getActivity()) == Language.FRENCH) {
            urlBtn.setVisibility(View.GONE);
        }
        urlBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is chosen at tap time: French uses the French URL and every other
                // language the German one. The same string is passed as both arguments.
                String url = Prefs.getLanguage(getActivity()) == Language.FRENCH ? userBank.getBankUrlFr() : userBank.getBankUrlDe();
                startActivity(WebViewActivity.open(getActivity(), url, url));
            }
        });
    }
}
