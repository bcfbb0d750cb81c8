/*
 * Posts a wish-deal text as feedback under the fixed category "Wunschdeal" and reports the outcome
 * to the WishDealView as one boolean. The view supplies the Context used to read the token, the
 * language and the current user's member id.
 */
package ch.garmero.stucard.repo;

import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.FeedbackApi;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.wishdeal.WishDealView;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WishDeals {

    private FeedbackApi api;
    private WishDealView view;

    public WishDeals (WishDealView view) {
        this(view, ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API,FeedbackApi.class));
    }

    private WishDeals(WishDealView view, FeedbackApi api){
        this.view = view;
        this.api = api;
    }

    /**
     * The request runs asynchronously through enqueue, so this method returns before any result
     * reaches the view.
     */
    public void sendFeedBack(String understandText) {
        api.sendFeedBack(Prefs.getToken(view.context())
                , Util.getLanguage(Prefs.getLanguage(view.context()))
                , UserLogin.getUser(view.context()).getMemberId(),"Wunschdeal" , understandText)
                .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // True only for an HTTP 2xx status; a server error reply reports false, just as a
                // network failure does.
                view.isSendSuccessful(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.isSendSuccessful(false);
            }
        });
    }
}
