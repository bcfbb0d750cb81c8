/*
 * Builds Retrofit API clients for a chosen backend. create() assembles an OkHttp client with
 * certificate pins, 60-second timeouts and a Basic-auth interceptor, then hands it to Retrofit
 * with the RxJava call adapter and Gson conversion. BaseUrl holds a production and a test address
 * for each backend; url() returns the production one unless the "stucard.api" system property is
 * set. Each create() call builds its own OkHttpClient, so separately created clients share no
 * connection pool.
 */
package ch.garmero.stucard.repo.api;

import android.util.Base64;

import ch.garmero.stucard.util.L;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiBuilder {
    /**
     * Only connections to this host are checked against the pins in create(); other hosts are not
     * pinned.
     */
    public static final String CERTIFICATE_PINNING_HOST = "api.memberdeals.example";
    private static final int  TIMEOUT_SECONDS = 60;

    private ApiBuilder() {}

    /**
     * The constants get their addresses in the static block below, which runs only after every
     * constant has been constructed.
     */
    public enum BaseUrl {
        TRACKING_API(),RECOMANDER_API(),STUCARD_TEST(),
        STUCARD_API();

        private String prod;
        private String test;

        static {
            TRACKING_API.prod = "https://tracking.example/";
            TRACKING_API.test = "https://tracking-test.example/";

            RECOMANDER_API.prod = "https://recommender.example/";
            RECOMANDER_API.test = "https://recommender.example/";

            STUCARD_API.prod = "https://api.memberdeals.example/";
            STUCARD_API.test = "https://testapi.memberdeals.example/";

            STUCARD_TEST.prod="http://192.168.88.100/";
            STUCARD_TEST.test="http://192.168.88.100/";



        }

        /**
         * Read each time create() runs, so setting the system property before a repository is
         * constructed redirects every client built after that point.
         */
        public String url() {
            return System.getProperty("stucard.api", prod); // set by tests: a local stand-in
        }
    }

    /**
     * apiClass must be an interface; Retrofit returns a proxy that turns each annotated method
     * into an HTTP request.
     */
    public static <T> T create(BaseUrl baseUrl, Class<T> apiClass) {

        // OkHttp accepts a connection to the pinned host only when the server's chain contains a
        // public key whose SHA-256 hash equals one of these pins. Connect, read and write are each
        // bounded separately at 60 seconds.
        final OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .certificatePinner(new CertificatePinner.Builder()
                        .add(CERTIFICATE_PINNING_HOST, "sha256/WFvZH87X20rYuOVrxFwrnYR+Gdg5Etvgt6K09bRzcM0=")
                        .add(CERTIFICATE_PINNING_HOST, "sha256/qMJI0kQ1GRImn/7hqsv9Tzjn2znxN5tnyZvSmgFhGQ8=")
                        .add(CERTIFICATE_PINNING_HOST, "sha256/4OeAEDqUPyIYW5qjkJ+OQFNN66r6rrU5RQCMq5R0C/w=")
                        .add(CERTIFICATE_PINNING_HOST, "sha256/v3hQz3PQEg7wThcjhlvJhLqSFx576/L5LhbpH0iqzuw=")
                        .add(CERTIFICATE_PINNING_HOST, "sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng")
                        .add(CERTIFICATE_PINNING_HOST, "sha256/x4QzPSC810K5/cMjb05Qm4k3Bw5zBn4lTdO/nEW/Td4")
                        .build())
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .addInterceptor(getAuthorizationInterceptor(baseUrl));

        // Retrofit requires the base URL to end in "/", as every production BaseUrl value does, so
        // relative paths such as "api/v2/faq" are appended to it. Methods returning Observable go
        // through the RxJava adapter; methods returning Call stay plain Retrofit calls.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl.url())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();

        return retrofit.create(apiClass);

    }

    private static class Logger implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            long nanos = System.nanoTime();
            String message = String.format("---> HTTP %s %s\n%s", request.method(), request.url(), request.headers());

            if (request.body() != null) {
                L.json(body(request));
                L.d(message + "---> END HTTP (%d-byte body)", request.body().contentLength());
            } else {
                L.d(message + "---> END HTTP (no body)");
            }

            Response response = chain.proceed(request);
            Response newRespone;

            // the body can only be read once, so it is copied into a new response
            ResponseBody body = response.body();
            String bodyString = response.body().string();

            newRespone = response.newBuilder().body(ResponseBody.create(body.contentType(), bodyString.getBytes())).build();
            long nanos2 = System.nanoTime();

            message = String.format(Locale.getDefault(), "<--- HTTP %d %s (%.1fms)\n%s", response.code(), response.request().url(), (nanos2 - nanos) / 1e6d, response.headers());

            if (response.body() != null) {
                L.d(message + "<--- END HTTP (%d-byte body)", response.body().contentLength());
                L.json(bodyString);
            } else {
                L.d(message + "<--- END HTTP (no body)");
            }

            return newRespone;
        }

        private String body(Request request) {
            Buffer buffer = new Buffer();
            try {
                Request requestCopy = request.newBuilder().build();
                requestCopy.body().writeTo(buffer);
            } catch (IOException e) {
                L.e(e, "error reading body");
                return "(error reading body)";
            }
            return buffer.readUtf8();
        }
    }



    /**
     * Picks the credential pair by backend: RECOMANDER_API gets its own pair and every other
     * BaseUrl gets the general one. The pair is Base64-encoded with NO_WRAP so the header value
     * stays on a single line.
     */
    public static Interceptor getAuthorizationInterceptor(BaseUrl baseUrl) {

        String valuePackage = baseUrl == BaseUrl.RECOMANDER_API
                ? "RECOMMENDER_USER:RECOMMENDER_PASSWORD"
                : "API_USER:API_PASSWORD";

        final String auth = "Basic " +
                Base64.encodeToString(valuePackage.getBytes(), Base64.NO_WRAP);

        // Every request passing through the returned interceptor gets an Authorization header with
        // that value and a User-Agent of "android"; addHeader appends to any headers already
        // present rather than replacing them.
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return chain.proceed(chain.request().newBuilder()
                        .addHeader("Authorization", auth)
                        .addHeader("User-Agent", "android")
                        .build());
            }
        };
    }

    /**
     * Returns exactly the Authorization value that getAuthorizationInterceptor attaches for the
     * same BaseUrl, so the two branches must stay in step.
     */
    public static String imageUrlAccess(BaseUrl baseUrl) {
        String valuePackage = baseUrl == BaseUrl.RECOMANDER_API
                ? "RECOMMENDER_USER:RECOMMENDER_PASSWORD"
                : "API_USER:API_PASSWORD";
        return "Basic " + Base64.encodeToString(valuePackage.getBytes(),Base64.NO_WRAP);
    }

}
