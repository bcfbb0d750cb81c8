/*
 * Supplies ListView-style views for survey slides, each with a background image, a partner name
 * and an optional partner logo. Rows are recycled through a ViewHolder kept in the view's tag. All
 * instances load images through one static Picasso, built on the first construction from the
 * application context with an OkHttp client that carries an authorization interceptor; later
 * constructions reuse it whatever context they pass.
 */
package ch.garmero.stucard.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ch.garmero.stucard.R;
import ch.garmero.stucard.model.Slide;
import ch.garmero.stucard.repo.api.ApiBuilder;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import okhttp3.OkHttpClient;

public class SurveyAdapter extends BaseAdapter {

    private Context context;
    private List<Slide> images;
    private LayoutInflater layoutInflater;
    private Picasso picasso;
    /**
     * Static, so it outlives any one adapter; it is created lazily and never rebuilt.
     */
    private static Picasso sharedPicasso;


    public SurveyAdapter(Context context, List<Slide> images) {
        this.context=context;
        this.images=images;
        layoutInflater= LayoutInflater.from(context);
        // Image downloads go through an OkHttp client carrying the STUCARD_API authorization
        // interceptor, so the adapters share one Picasso of their own instead of Picasso.with.
        if (sharedPicasso == null) {
            OkHttpClient client = new OkHttpClient.Builder().
                    addInterceptor(ApiBuilder.getAuthorizationInterceptor(ApiBuilder.BaseUrl.STUCARD_API)).build();
            // Building from the application context keeps the shared instance from holding on to
            // the first caller's context.
            sharedPicasso = new Picasso.Builder(context.getApplicationContext())
                    .downloader(new OkHttp3Downloader(client))
                    .build();
        }
        picasso = sharedPicasso;

    }


    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int i) {
        return images.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain positions, so they are not stable when the list changes.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        final Slide slide=images.get(position);
        // A null view means there is no row to recycle: inflate one and cache its child views in a
        // tag. Otherwise reuse the cached holder.
        if (view==null){
            viewHolder=new ViewHolder();
            view=layoutInflater.inflate(R.layout.item_row_survey, parent,false);
            viewHolder.backgroundImg=(ImageView)view.findViewById(R.id.img_survey);
            viewHolder.logoImage=(ImageView)view.findViewById(R.id.partner_logo);
            viewHolder.partnerLayout= view.findViewById(R.id.partner_layout);
            viewHolder.partnerText= view.findViewById(R.id.survey_parnter_name_tv);

            view.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder) view.getTag();
        }

        picasso
                .load(images.get(position).getImageOne())
                .into(viewHolder.backgroundImg);

        viewHolder.partnerText.setText(images.get(position).getPartnerName());


        // Resets the logo before any new load. Cancelling stops a pending load for an earlier
        // slide from landing in this recycled row, and the logo and partner layout stay hidden
        // unless this slide's logo loads.
        picasso.cancelRequest(viewHolder.logoImage);
        viewHolder.logoImage.setImageDrawable(null);
        viewHolder.logoImage.setVisibility(View.GONE);
        viewHolder.partnerLayout.setVisibility(View.GONE);

        // A null or empty logo string leaves both the logo and the partner layout hidden.
        if (slide.getPartnerLogo()!=null) {

            if (!slide.getPartnerLogo().isEmpty()) {
                picasso
                        .load(slide.getPartnerLogo())
                        .into(viewHolder.logoImage, new Callback() {
                            @Override
                            public void onSuccess() {
                                Log.d("mylog", "success");
                                // Only a successful load shows the partner block and the logo; on
                                // error they stay hidden.
                                viewHolder.partnerLayout.setVisibility(View.VISIBLE);
                                viewHolder.logoImage.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onError() {
                                Log.d("mylog", "fail");
                            }
                        });
            }

        }

        return view;


    }


    /**
     * Caches the row's views so findViewById runs once per inflated row.
     */
    public class ViewHolder{
        ImageView backgroundImg;
        ImageView logoImage;
        RelativeLayout partnerLayout;
        TextView partnerText;
    }
}
