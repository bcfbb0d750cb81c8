/*
 * Sends a user's feedback text to the feedback endpoint and reports the outcome to a FeedBackView
 * as a single boolean.
 */
package ch.garmero.stucard.repo;

import ch.garmero.stucard.repo.api.ApiBuilder;
import ch.garmero.stucard.repo.api.FeedbackApi;
import ch.garmero.stucard.util.Prefs;
import ch.garmero.stucard.util.Util;
import ch.garmero.stucard.view.feedback.FeedBackView;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedBack {
    private FeedbackApi api;
    private FeedBackView view;

    public FeedBack(FeedBackView view) {
        this(view, ApiBuilder.create(ApiBuilder.BaseUrl.STUCARD_API, FeedbackApi.class));
    }

    private FeedBack(FeedBackView view, FeedbackApi api) {
        this.view = view;
        this.api = api;
    }

    /**
     * Token, language and member id all come from the view's context. The call runs
     * asynchronously, so the method returns before any result. A completed response counts as
     * success only with a successful HTTP status, and a transport failure reports false.
     */
    public void sendFeedBack(String message) {
        api.sendFeedBack(Prefs.getToken(view.context()),
                Util.getLanguage(Prefs.getLanguage(view.context())),
                UserLogin.getUser(view.context()).getMemberId(),
                "Feedback",
                message).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                view.isSendSuccessful(response.isSuccessful());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                view.isSendSuccessful(false);
            }
        });
    }

}
