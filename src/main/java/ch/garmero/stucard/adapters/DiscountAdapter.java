/*
 * Lists deals with their value, title and description, and for online deals adds a section whose
 * content depends on the user's type and the deal's online kind. Users whose stored type is
 * neither "active" nor "temporary" get a prompt that opens LoginActivity. Others see, chosen by
 * getOnlineDealArt, either a button that fetches a code from the Deals repository, a link into
 * WebViewActivity, or nothing. The code request runs on an IO thread and its result is applied on
 * the main thread. Each online row's steps list is filled from the deal's steps and sized so all
 * of them show.
 */
package ch.garmero.stucard.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Deal;
import ch.garmero.stucard.model.DealCode;
import ch.garmero.stucard.repo.Deals;
import ch.garmero.stucard.repo.Tracker;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.login.LoginActivity;
import ch.garmero.stucard.view.webview.WebViewActivity;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.RecyclerViewHolder> {
    private final List<Deal> deals;
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Built once per adapter and shared by every row's code request.
     */
    private final Deals dealRepo;

    public DiscountAdapter(Context context, List<Deal> deals) {
        inflater = LayoutInflater.from(context);
        this.deals = deals;
        this.context = context;
        dealRepo = new Deals(context);
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private final TextView discount;
        private final TextView title;
        private final TextView desc;
        private final ListView stepsList;
        private final TextView urlOrCodeText;
        private final RelativeLayout dealCodeLayout;
        private final Button dealCodeBtn;
        private final LinearLayout onlineLayout;
        private final ProgressBar codeProgressBar;

        public RecyclerViewHolder(View v) {
            super(v);
            discount = v.findViewById(R.id.text_deal_value);
            title = v.findViewById(R.id.text_deal_title);
            desc = v.findViewById(R.id.text_deal_desc);
            stepsList = v.findViewById(R.id.list_steps);
            urlOrCodeText = v.findViewById(R.id.text_url_or_code);
            dealCodeLayout = v.findViewById(R.id.deal_code_layout);
            dealCodeBtn = v.findViewById(R.id.deal_code_btn);
            onlineLayout = v.findViewById(R.id.layout_online);
            codeProgressBar = v.findViewById(R.id.progress);
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewHolder(inflater.inflate(R.layout.item_row_discount, parent, false));
    }


    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        final Deal deal = deals.get(position);

        holder.discount.setText(deals.get(position).value());

        holder.title.setText(deals.get(position).title());
        holder.desc.setText(deals.get(position).description());

        // Offline deals skip everything below and only hide the online section with GONE.
        if (deal.online()) {
            ContextCompat.getDrawable(context, R.drawable.ic_link_black).setBounds(0, 0, 60, 60);

            holder.onlineLayout.setVisibility(View.VISIBLE);

            // The user type is read from preferences on each bind, so a change of login state
            // shows up once rows are bound again.
            if (!Prefs.getTypeOfUser(context).equals("active") &&
                    !Prefs.getTypeOfUser(context).equals("temporary")) {
                holder.stepsList.setVisibility(View.GONE);
                holder.urlOrCodeText.setText(R.string.log_in_for_web_label);
                holder.urlOrCodeText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    holder.urlOrCodeText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, LoginActivity.class));
                        }
                    });
            } else {
                switch (deal.getOnlineDealArt()) {
                    // Code deals: 1 shows the code only, 3 also opens the deal link after copying
                    case 1:
                    // Both code kinds start with the button showing and the text and steps hidden
                    // (set after the listener below); the code appears only after a successful
                    // request.
                    case 3:
                        holder.dealCodeLayout.setVisibility(View.VISIBLE);
                        holder.dealCodeBtn.setVisibility(View.VISIBLE);

                        holder.dealCodeBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The spinner shows while the request runs and is hidden again in
                                // both onError and onNext.
                                holder.codeProgressBar.setVisibility(View.VISIBLE);
                                Tracker.instance().track(context, "OnlineDealCodeRequest", "deal", deal.getId());
                                // getDealCode runs on an IO thread and its results are delivered
                                // on the main thread, so the callbacks below can change views
                                // directly.
                                dealRepo.getDealCode(deal.getId())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<DealCode>() {
                                            @Override
                                            public void onCompleted() {
                                                //Do nothing here
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                // Any failure only hides the spinner and shows a
                                                // short toast with a fixed string. The button stays,
                                                // so the user can ask again.
                                                holder.codeProgressBar.setVisibility(View.GONE);
                                                    Toast.makeText(context, context.getString(R.string.error_login_number), Toast.LENGTH_SHORT).show();
                                            }

                                            @Override
                                            public void onNext(final DealCode dealCode) {
                                                ContextCompat.getDrawable(context, R.drawable.ic_link_black).setBounds(0, 0, 60, 60);
                                                holder.codeProgressBar.setVisibility(View.GONE);
                                                // The holder may have been recycled for another row
                                                // while the request ran. If it is no longer bound,
                                                // or now shows a different deal (compared by
                                                // reference), the result is dropped rather than
                                                // written into the wrong row.
                                                int pos = holder.getAdapterPosition();
                                                if (pos == RecyclerView.NO_POSITION || deals.get(pos) != deal) {
                                                    return;
                                                }

                                                // A true status swaps the button for the code text
                                                // with an icon and shows the steps. A false status
                                                // hides the text and steps and toasts the message
                                                // from the response, leaving the button in place.
                                                if (dealCode.getStatus()) {
                                                    holder.dealCodeLayout.setVisibility(View.GONE);
                                                    holder.dealCodeBtn.setVisibility(View.GONE);
                                                    holder.urlOrCodeText.setVisibility(View.VISIBLE);
                                                    holder.stepsList.setVisibility(View.VISIBLE);

                                                    Drawable img = ContextCompat.getDrawable(context, R.drawable.ic_diverses);
                                                    holder.urlOrCodeText.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);

                                                    // The user type is checked again here because it may
                                                    // have changed between binding the row and the
                                                    // response arriving.
                                                    if (!Prefs.getTypeOfUser(context).equals("active") &&
                                                            !Prefs.getTypeOfUser(context).equals("temporary")) {
                                                        holder.stepsList.setVisibility(View.GONE);
                                                        holder.urlOrCodeText.setText(R.string.log_in_for_code_label);
                                                        holder.urlOrCodeText.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                context.startActivity(new Intent(context, LoginActivity.class));
                                                            }
                                                        });
                                                    } else {
                                                        // From here on, tapping the code text copies it,
                                                        // tracks the copy and, for kind 3, also opens the
                                                        // deal link.
                                                        holder.urlOrCodeText.setText(dealCode.getCode());
                                                        holder.urlOrCodeText.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                // Copies whatever the text view shows at tap time,
                                                                // which in this branch is the code, as plain text
                                                                // with no label.
                                                                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                                                ClipData clip = ClipData.newPlainText(null, holder.urlOrCodeText.getText().toString());
                                                                clipboard.setPrimaryClip(clip);
                                                                Toast.makeText(context, R.string.label_copied, Toast.LENGTH_SHORT).show();

                                                                Tracker.instance().track(context, "OnlineDeal", "status", "copied", "id", deal.getId());
                                                                // Kind 1 stops after copying. Kind 3 opens the deal
                                                                // link in the web view, passing it as both arguments
                                                                // to WebViewActivity.open.
                                                                if (deal.getOnlineDealArt() == 3) {
                                                                    context.startActivity(WebViewActivity.open(context, deal.link(), deal.link()));
                                                                }
                                                            }
                                                        });
                                                    }
                                                } else {
                                                    holder.urlOrCodeText.setVisibility(View.GONE);
                                                    holder.stepsList.setVisibility(View.GONE);
                                                    Toast.makeText(context, dealCode.getMessage(), Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        });
                            }
                        });

                        // Set after the listener is attached, these hide the code text and steps
                        // until a code arrives, overriding what a recycled holder last showed.
                        holder.urlOrCodeText.setVisibility(View.GONE);
                        holder.stepsList.setVisibility(View.GONE);
                        break;
                    // Link deal opened in the web view
                    case 2:
                        // Link deals show the text and steps straight away, with no request;
                        // tapping the text opens deal.link() in WebViewActivity.
                        holder.dealCodeLayout.setVisibility(View.GONE);
                        holder.urlOrCodeText.setVisibility(View.VISIBLE);
                        holder.stepsList.setVisibility(View.VISIBLE);
                        Drawable img  = ContextCompat.getDrawable(context, R.drawable.ic_link_black);
                        holder.urlOrCodeText.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
                            holder.urlOrCodeText.setText(R.string.label_online_deal);
                            holder.urlOrCodeText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    context.startActivity(WebViewActivity.open(context, deal.link(), deal.link()));
                                }
                            });
                        break;
                    default:
                        // Any other kind hides the code layout, text and steps, although the steps
                        // list is still filled and sized below.
                        holder.dealCodeLayout.setVisibility(View.GONE);
                        holder.urlOrCodeText.setVisibility(View.GONE);
                        holder.stepsList.setVisibility(View.GONE);
                        break;
                }
            }

            // Runs for every online row, whichever branch was taken above. Steps are numbered by
            // Util.convertListWithNumbers before going into a plain ArrayAdapter.
            List<String> steps = deal.getSteps();
            holder.stepsList.setAdapter(new ArrayAdapter<>(context, R.layout.steps_list_layout, Util.convertListWithNumbers(steps)));

            // The list height is fixed from the step count so every step shows without the list
            // scrolling inside the row. Each step gets 30 dp plus one divider: 3 steps at 60 px
            // (density 2) with a 2 px divider give 3*60 + 3*2 = 186 px.
            int itemHeight = dp2px(30);
            int height = (steps.size()*itemHeight) + (steps.size() * holder.stepsList.getDividerHeight());

            // Writes the height into the list's existing layout params, which takes effect at the
            // next layout pass; a deal with no steps gives height 0.
            holder.stepsList.getLayoutParams().height = height;
        } else {
            holder.onlineLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Scales by the screen's logical density, rounded to the nearest pixel. For example, 30 dp at
     * a density of 2 gives 60 px.
     */
    private int dp2px(int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return Math.round(dp * displayMetrics.density);
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return deals != null ? deals.size() : 0;
    }
}
