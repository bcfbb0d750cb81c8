/*
 * Stand-in for the app's back end: the STUCARD_API and TRACKING_API base URLs of
 * ch.garmero.stucard.repo.api.ApiBuilder, which cannot be reached from here. For tests and local
 * runs only, never shipped with the app.
 *
 * A JDK HttpServer on 127.0.0.1 that serves every route the app's code calls, with the paths,
 * form fields and JSON keys of the Retrofit interfaces and model classes. Its state starts from
 * backend.json (a test resource beside this package) and changes with the requests; nothing is
 * written back. start() also sets the system property stucard.api, which ApiBuilder.BaseUrl.url()
 * reads, so the app talks to this server. Codes that would go out by SMS or e-mail are written to
 * the log (standard output); tests read them with lastCode(phone).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class BackendStub {
    /** The system property that ApiBuilder.BaseUrl.url() reads. */
    public static final String PROPERTY = "stucard.api";
    /** The Basic value that ApiBuilder sends to STUCARD_API and TRACKING_API. */
    private static final String AUTH = "Basic "
            + Base64.getEncoder().encodeToString("API_USER:API_PASSWORD".getBytes(StandardCharsets.UTF_8));
    private static final ZoneId ZONE = ZoneId.of("Europe/Zurich");
    private static final DateTimeFormatter RFC_3339 = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    private static final String[] DAYS_DE = {"Montag", "Dienstag", "Mittwoch", "Donnerstag", "Freitag", "Samstag", "Sonntag"};
    private static final String[] DAYS_FR = {"lundi", "mardi", "mercredi", "jeudi", "vendredi", "samedi", "dimanche"};
    private static final String[] SWITCHES = {"status", "partner", "survey", "coupon", "deal", "special"};
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Random RANDOM = new SecureRandom();
    private static final Object LOCK = new Object();
    private static final byte[] PNG = png();

    private static HttpServer server;
    private static ExecutorService executor;
    private static String base;
    private static JsonObject s;

    private BackendStub() {}

    /**
     * Starts the server on a free port of 127.0.0.1 with the state of backend.json, points the
     * app at it (system property stucard.api) and returns its base URL, e.g.
     * "http://127.0.0.1:41234/". While it runs, further calls return the same URL.
     */
    public static String start() {
        return start(0);
    }

    public static synchronized String start(int port) {
        if (server != null) {
            return base;
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        synchronized (LOCK) {
            s = load();
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.createContext("/", BackendStub::handle);
        server.setExecutor(executor);
        server.start();
        System.setProperty(PROPERTY, base);
        log("listening on " + base);
        return base;
    }

    /** Stops the server and drops its state; the next start() begins again from backend.json. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            System.clearProperty(PROPERTY);
        }
    }

    /** The last code "sent by SMS" to this phone number, or null. */
    public static String lastCode(String phone) {
        synchronized (LOCK) {
            JsonObject sms = obj(s, "sms");
            return sms.has(phone(phone)) ? sms.get(phone(phone)).getAsString() : null;
        }
    }

    /** The last password reset code for this e-mail address or phone number, or null. */
    public static String lastResetCode(String login) {
        synchronized (LOCK) {
            JsonObject m = byLogin(login);
            JsonObject codes = obj(s, "reset_codes");
            return m != null && codes.has(str(m, "token")) ? codes.get(str(m, "token")).getAsString() : null;
        }
    }

    /** A copy of the whole current state (members, tracking events, feedback, ...). */
    public static JsonObject state() {
        synchronized (LOCK) {
            return s.deepCopy();
        }
    }

    /** Changes the current state, as the back office would (e.g. ends the deal wheel). */
    public static void change(java.util.function.Consumer<JsonObject> edit) {
        synchronized (LOCK) {
            edit.accept(s);
        }
    }

    /** Runs the server until the process ends; the optional argument is the port. */
    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        log("Basic auth " + AUTH + "; member tokens, phones and codes are in backend.json");
    }

    private static JsonObject load() {
        try (InputStream in = BackendStub.class.getResourceAsStream("/backend.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("${base}", base);
            return new JsonParser().parse(text).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ---------------------------------------------------------------------------------------
    // HTTP

    /** An HTTP error whose JSON body carries the message, as Util.convertHttpError reads it. */
    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Req {
        final String method;
        final String[] seg;
        final String path;
        final String rawQuery;
        final String body;
        final Map<String, String> form = new HashMap<>();
        final HttpExchange ex;
        final boolean fr;
        List<String> p = new ArrayList<>();

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            String raw = ex.getRequestURI().getRawPath().replaceAll("^/+", "");
            seg = raw.split("/", -1);
            for (int i = 0; i < seg.length; i++) {
                seg[i] = decode(seg[i].replace("+", "%2B"));
            }
            path = String.join("/", seg);
            rawQuery = ex.getRequestURI().getRawQuery();
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            parse(rawQuery);
            if (!body.startsWith("[") && !body.startsWith("{")) {
                parse(body);
            }
            fr = "fr".equals(header("x-accept-language"));
        }

        private void parse(String text) {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                form.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        /** Matches method and path; each * of the pattern is one captured path segment. */
        boolean on(String verb, String pattern) {
            String[] ps = pattern.split("/");
            if (!verb.equals(method) || ps.length != seg.length) {
                return false;
            }
            List<String> got = new ArrayList<>();
            for (int i = 0; i < ps.length; i++) {
                if (ps[i].equals("*")) {
                    got.add(seg[i]);
                } else if (!ps[i].equals(seg[i])) {
                    return false;
                }
            }
            p = got;
            return true;
        }

        String header(String name) {
            String value = ex.getRequestHeaders().getFirst(name);
            return value == null ? "" : value;
        }

        String f(String name) {
            return form.getOrDefault(name, "").trim();
        }

        int pi(int i) {
            try {
                return Integer.parseInt(p.get(i));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        String t(String de, String fr) {
            return this.fr ? fr : de;
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static void handle(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        String what = ex.getRequestMethod() + " " + ex.getRequestURI();
        try {
            Req r = new Req(ex);
            // Glide and the Picasso instances built with ApiBuilder's interceptor send the Basic
            // header; the plain Picasso.with(...) loads of deal, contest and bank pictures do
            // not, nor does the slider for the carousel, so those pictures live under pub/.
            if (!r.path.startsWith("pub/") && !AUTH.equals(r.header("Authorization"))) {
                ex.getResponseHeaders().set("WWW-Authenticate", "Basic realm=\"api\"");
                throw new Fail(401, "Unauthorized");
            }
            if (r.method.equals("GET") && (r.path.startsWith("img/") || r.path.startsWith("pub/"))) {
                type = "image/png";
                out = PNG;
            } else {
                JsonElement result;
                synchronized (LOCK) {
                    result = route(r);
                }
                if (result == null) {
                    code = 204;
                    out = null;
                } else {
                    out = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (Fail f) {
            code = f.code;
            out = GSON.toJson(msg(false, f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            out = GSON.toJson(msg(false, e.toString())).getBytes(StandardCharsets.UTF_8);
            e.printStackTrace();
        }
        log(what + " -> " + code);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out == null ? -1 : out.length);
        if (out != null) {
            ex.getResponseBody().write(out);
        }
        ex.close();
    }

    private static JsonElement route(Req r) {
        JsonObject m = member(r.header("X-API-TOKEN"));

        // login, registration, password reset
        if (r.on("POST", "api/v2/login/phone/code")) return sendPhoneCode(r);
        if (r.on("POST", "api/v2/login/phone/verify")) return verifyPhoneCode(r);
        if (r.on("POST", "api/v3/login/check")) return login(r);
        if (r.on("POST", "api/v2/member/new/login")) return shortRegister(r, m);
        if (r.on("POST", "api/v2/member/register")) return register(r);
        if (r.on("POST", "api/v2/login/reset/code")) return resetCode(r);
        if (r.on("POST", "api/v2/login/reset/verify")) {
            resetMember(r);
            return msg(true, r.t("Der Code ist gültig.", "Le code est valable."));
        }
        if (r.on("POST", "api/v2/login/reset/new")) return resetPassword(r);
        if (r.on("GET", "api/v2/member/content/information_ban")) {
            if (num(user(need(r, m)), "is_banned") != 1) throw new Fail(404, r.t("Kein gesperrtes Konto.", "Aucun compte bloqué."));
            return local(r, s.getAsJsonObject("ban"));
        }

        // profile, ToS, country, settings
        if (r.on("GET", "api/v2/is_member_or_tos_updated/*")) {
            if (m == null) throw new Fail(403, r.t("Mitglied nicht gefunden.", "Membre introuvable."));
            return userInfo(m);
        }
        if (r.on("POST", "api/v2/member/tos/update")) {
            user(need(r, m)).addProperty("is_tos_accepted", true);
            return msg(true, r.t("Nutzungsbedingungen akzeptiert.", "Conditions acceptées."));
        }
        if (r.on("GET", "api/v2/tos")) return s.get("tos");
        if (r.on("GET", "api/v2/location/country-by-ip")) {
            JsonObject o = new JsonObject();
            o.addProperty("current_country", str(s, "country"));
            return o;
        }
        if (r.on("GET", "api/v2/notification/status")) return m == null ? s.get("settings_default") : settings(m);
        if (r.on("POST", "api/v2/notification/status")) return changeSettings(r, m);
        if (r.on("POST", "api/v2/member/settings/activate_tracking/set")) {
            return setFlag(r, m, "activate_tracking", r.f("activate_tracking"));
        }
        if (r.on("POST", "api/v2/member/settings/enable_google_tag_manager/set")) {
            return setFlag(r, m, "google_tag_manager_enabled", r.f("enable"));
        }
        if (r.on("POST", "api/v2/notification/refresh")) {
            if (m == null) return msg(false, r.t("Bitte melde dich an.", "Merci de te connecter."));
            JsonObject push = new JsonObject();
            push.addProperty("notification_id", r.f("notification_id"));
            push.addProperty("device_id", r.f("device_id"));
            m.add("push", push);
            return msg(true, "OK");
        }

        // catalogue
        if (r.on("GET", "api/v3/bank")) return pub(s.get("banks"));
        if (r.on("GET", "api/v2/userbank")) return bankPart(r, need(r, m), "_userbank");
        if (r.on("GET", "api/v3/bankmobilepayment")) return bankPart(r, need(r, m), "_payment");
        if (r.on("GET", "api/v2/location/geolocations")) return s.get("geolocations");
        if (r.on("GET", "api/v2/campaign/regional")) return campaigns(m);
        if (r.on("GET", "api/v2/faq")) return s.get("faq");
        if (r.on("GET", "api/v2/topSearch")) return s.get("top_search");
        if (r.on("GET", "api/v2/filter")) return filter();
        if (r.on("GET", "api/v4/deal-wheel")) return wheel(m);
        if (r.on("POST", "api/v4/deal-wheel/spin")) return spin(r, need(r, m));
        if (r.on("POST", "api/v3/deal-wheel/participate")) return participateWheel(r, need(r, m));
        if (r.on("GET", "api/v4/appcmspage")) {
            for (JsonElement e : arr(s, "cms")) {
                JsonObject info = e.getAsJsonObject().getAsJsonObject("info");
                if (bool(info, "home_screen_active") && within(info, "start_date", "end_date")
                        && (age(m) == 0 || (age(m) >= num(info, "min_age") && age(m) <= num(info, "max_age")))) {
                    return cms(r, e.getAsJsonObject(), m);
                }
            }
            throw new Fail(404, r.t("Keine Startseite aktiv.", "Aucune page d'accueil active."));
        }
        if (r.on("GET", "api/v4/appcmspage/*")) {
            for (JsonElement e : arr(s, "cms")) {
                if (str(e.getAsJsonObject().getAsJsonObject("info"), "id").equals(r.p.get(0))) return cms(r, e.getAsJsonObject(), m);
            }
            throw new Fail(404, r.t("Seite nicht gefunden.", "Page introuvable."));
        }

        // deals
        if (r.on("GET", "api/v4/partnerdeal/partner/*")) {
            JsonArray a = new JsonArray();
            for (JsonElement d : arr(s, "deals")) {
                if (str(d.getAsJsonObject(), "partnerId").equals(r.p.get(0))) a.add(deal(d.getAsJsonObject()));
            }
            return a;
        }
        if (r.on("GET", "api/v4/partnerdeal/*/*")) {
            JsonArray a = new JsonArray();
            for (JsonObject d : deals(r.pi(0), r.pi(1))) a.add(deal(d));
            return a;
        }
        if (r.on("GET", "api/v4/partnerdeal/*")) {
            JsonArray a = new JsonArray();
            JsonObject d = find(arr(s, "deals"), "id", r.p.get(0));
            if (d != null) a.add(deal(d));
            return a;
        }
        if (r.on("GET", "api/v2/partnerdealcodes/*")) return dealCode(r, m);
        if (r.on("GET", "api/v2/opening_hours")) return openingHours(r);
        if (r.on("GET", "api/v3/highlights/*/*")) return highlights(r.pi(0), r.pi(1));
        if (r.on("GET", "api/v2/partnerdeal/recommended/deal-ids")) return recommended(m);
        if (r.on("GET", "api/v2/wishdeal")) return wishes(m, "wish_deals", "dealid");
        if (r.on("POST", "api/v2/newwishdeal")) return wish(r, m, "wish_deals", r.f("dealid"), "deals", true);
        if (r.on("POST", "api/v2/removewishdeal")) return wish(r, m, "wish_deals", r.f("dealid"), "deals", false);

        // contests
        if (r.on("GET", "api/v2/contest")) {
            JsonArray a = new JsonArray();
            for (JsonElement c : arr(s, "contests")) {
                if (open(c.getAsJsonObject())) a.add(contest(c.getAsJsonObject(), m));
            }
            return a;
        }
        if (r.on("POST", "api/v2/participate/*/*") || r.on("POST", "api/v2/participate/*/*/*")) return participate(r, m);
        if (r.on("GET", "api/v2/wishcontest")) return wishes(m, "wish_contests", "contestid");
        if (r.on("POST", "api/v2/newwishcontest")) return wish(r, m, "wish_contests", r.f("contestid"), "contests", true);
        if (r.on("POST", "api/v2/removewishcontest")) return wish(r, m, "wish_contests", r.f("contestid"), "contests", false);

        // coupons
        if (r.on("GET", "api/v3/coupons/new") || r.on("GET", "api/v3/coupons/used")) {
            boolean usedList = r.path.endsWith("used");
            JsonArray a = new JsonArray();
            for (JsonElement e : m == null ? new JsonArray() : arr(m, "coupons")) {
                JsonObject c = e.getAsJsonObject();
                if (usedList ? used(c) : !used(c) && !expired(c)) a.add(coupon(c));
            }
            return a;
        }
        if (r.on("POST", "api/v3/package/code")) return packageCode(r, m);
        if (r.on("GET", "api/v3/activatecoupon/*")) {
            JsonObject c = memberCoupon(r, m);
            if (used(c)) throw new Fail(409, r.t("Der Coupon wurde schon eingelöst.", "Le coupon a déjà été utilisé."));
            if (!bool(c, "active")) {
                c.addProperty("active", true);
                c.addProperty("activated_date", now());
                c.addProperty("extra_code", newCode());
            }
            JsonObject o = new JsonObject();
            o.addProperty("code", str(c, "extra_code"));
            return o;
        }
        if (r.on("GET", "api/v3/seencoupon/*")) {
            memberCoupon(r, m).addProperty("seen", true);
            return msg(true, "OK");
        }
        if (r.on("GET", "api/v3/usecoupon/*")) {
            JsonObject c = memberCoupon(r, m);
            c.addProperty("used", true);
            c.addProperty("used_date", now());
            return msg(true, "OK");
        }

        // notifications, messages, feedback, surveys
        if (r.on("GET", "api/v2/notification/overview")) return overview(r, m);
        if (r.on("POST", "api/v2/notification/mark_seen")) {
            for (JsonElement n : arr(need(r, m), "notifications")) n.getAsJsonObject().addProperty("is_seen", true);
            return msg(true, "OK");
        }
        if (r.on("POST", "api/v2/notification/mark_open/*")) {
            JsonObject n = find(arr(need(r, m), "notifications"), "id", r.p.get(0));
            if (n == null) throw new Fail(404, r.t("Mitteilung nicht gefunden.", "Notification introuvable."));
            n.addProperty("is_open", true);
            n.addProperty("is_seen", true);
            return msg(true, "OK");
        }
        if (r.on("GET", "api/v2/notification/messages")) return m == null ? new JsonArray() : arr(m, "messages");
        if (r.on("POST", "api/v2/notification/message/send")) {
            JsonObject member = need(r, m);
            if (r.f("content").isEmpty()) throw new Fail(400, r.t("Die Nachricht ist leer.", "Le message est vide."));
            JsonObject message = new JsonObject();
            message.addProperty("id", next());
            message.addProperty("subject", "");
            message.addProperty("content", r.f("content"));
            message.addProperty("sender", "member");
            message.addProperty("created_at", now());
            message.addProperty("readed_at", now());
            arr(member, "messages").add(message);
            return message;
        }
        if (r.on("POST", "api/v2/feedback/mark_seen")) return markMessagesSeen(r, need(r, m));
        if (r.on("POST", "api/v2/feedback/*/*")) {
            if (r.f("text").isEmpty()) throw new Fail(400, r.t("Der Text ist leer.", "Le texte est vide."));
            JsonObject entry = new JsonObject();
            entry.addProperty("member_id", m != null ? num(user(m), "member_id") : r.pi(0));
            entry.addProperty("category", r.p.get(1));
            entry.addProperty("text", r.f("text"));
            entry.addProperty("date", now());
            arr(s, "feedback").add(entry);
            return msg(true, r.t("Danke für dein Feedback!", "Merci pour ton avis !"));
        }
        if (r.on("GET", "api/v2/survey")) {
            if (m == null) return null;
            for (JsonElement e : arr(s, "surveys")) {
                if (!has(arr(m, "surveys_done"), str(e.getAsJsonObject(), "id"))) return pub(e);
            }
            return null;
        }
        if (r.on("GET", "api/v2/survey/*")) {
            JsonObject survey = find(arr(s, "surveys"), "id", r.p.get(0));
            if (survey == null) throw new Fail(404, r.t("Umfrage nicht gefunden.", "Sondage introuvable."));
            return pub(survey);
        }
        if (r.on("POST", "api/v2/finishsurvey")) return finishSurvey(r, m);

        // tracking (TRACKING_API)
        if (r.on("POST", "v1/events")) {
            if (r.header("x-access-token").isEmpty()) throw new Fail(403, "Missing x-access-token");
            JsonArray events = new JsonParser().parse(r.body).getAsJsonArray();
            arr(s, "events").addAll(events);
            return msg(true, "Stored " + events.size() + " events");
        }
        throw new Fail(404, "No route for " + r.method + " " + r.path);
    }

    // ---------------------------------------------------------------------------------------
    // members and login

    /** The member of an X-API-TOKEN; an empty, unknown or removed member's token gives null. */
    private static JsonObject member(String token) {
        if (token.isEmpty()) {
            return null;
        }
        for (JsonElement e : arr(s, "members")) {
            JsonObject m = e.getAsJsonObject();
            if (token.equals(str(m, "token")) && !bool(m, "removed")) return m;
        }
        return null;
    }

    /** Finds a member by e-mail address (any case) or phone number. */
    private static JsonObject byLogin(String login) {
        String phone = phone(login);
        for (JsonElement e : arr(s, "members")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject u = user(m);
            boolean mail = !login.isEmpty() && login.trim().equalsIgnoreCase(str(u, "email"));
            if (!bool(m, "removed") && (mail || (!phone.isEmpty() && phone.equals(phone(str(u, "mobile")))))) return m;
        }
        return null;
    }

    private static JsonObject need(Req r, JsonObject m) {
        if (m == null) throw new Fail(403, r.t("Bitte melde dich an.", "Merci de te connecter."));
        return m;
    }

    private static JsonObject user(JsonObject m) {
        return m.getAsJsonObject("user");
    }

    /** UserInfo as the app reads it; current_country is where the request comes from. */
    private static JsonObject userInfo(JsonObject m) {
        JsonObject u = user(m).deepCopy();
        u.addProperty("current_country", str(s, "country"));
        return u;
    }

    private static JsonObject userResponse(JsonObject m) {
        JsonObject o = msg(true, "OK");
        o.addProperty("token", str(m, "token"));
        o.addProperty("user_type", str(m, "type"));
        o.add("user", userInfo(m));
        return o;
    }

    private static JsonObject newMember(String type, String mobile) {
        JsonObject u = new JsonObject();
        u.addProperty("mobile", mobile);
        u.addProperty("vorname", "");
        u.addProperty("nachname", "");
        u.addProperty("email", "");
        u.addProperty("birthday", "");
        u.addProperty("is_tos_accepted", false);
        u.addProperty("member_id", next());
        u.addProperty("bank_id", 0);
        u.addProperty("activate_tracking", 0);
        u.addProperty("google_tag_manager_enabled", 0);
        u.addProperty("is_banned", 0);
        JsonObject m = new JsonObject();
        m.addProperty("token", "tok-" + Long.toHexString(RANDOM.nextLong()));
        m.addProperty("type", type);
        m.addProperty("password", "");
        m.add("user", u);
        arr(s, "members").add(m);
        log("new " + type + " member " + num(u, "member_id") + " token " + str(m, "token"));
        return m;
    }

    private static String phone(String text) {
        return text == null ? "" : text.replaceAll("[\\s/().-]", "");
    }

    private static JsonElement sendPhoneCode(Req r) {
        String phone = phone(r.f("value"));
        if (!phone.matches("\\+?[0-9]{9,15}")) {
            throw new Fail(422, r.t("Ungültige Telefonnummer.", "Numéro de téléphone invalide."));
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        obj(s, "phone_codes").addProperty(phone, code);
        obj(s, "sms").addProperty(phone, code);
        log("SMS to " + phone + ": your STUcard code is " + code);
        return msg(true, r.t("Code gesendet.", "Code envoyé."));
    }

    /** A right code logs the phone's member in; an unknown phone number becomes a new guest. */
    private static JsonElement verifyPhoneCode(Req r) {
        String phone = phone(r.f("phone"));
        JsonObject codes = obj(s, "phone_codes");
        if (!codes.has(phone) || !codes.get(phone).getAsString().equals(r.f("code"))) {
            throw new Fail(422, r.t("Der Code ist falsch.", "Le code est incorrect."));
        }
        codes.remove(phone);
        JsonObject m = byLogin(phone);
        return userResponse(m != null ? m : newMember("guest", phone));
    }

    private static JsonElement login(Req r) {
        JsonObject m = byLogin(r.f("email"));
        if (m == null || r.f("password").isEmpty() || !r.f("password").equals(str(m, "password"))) {
            throw new Fail(422, r.t("E-Mail oder Passwort ist falsch.", "E-mail ou mot de passe incorrect."));
        }
        return userResponse(m);
    }

    /** The short form: bank, names and birthday turn a guest (or a new member) temporary. */
    private static JsonElement shortRegister(Req r, JsonObject m) {
        if (r.f("vorname").isEmpty() || r.f("nachname").isEmpty()) {
            throw new Fail(400, r.t("Bitte Vor- und Nachname angeben.", "Merci d'indiquer prénom et nom."));
        }
        if (find(arr(s, "banks"), "id", r.f("bankid")) == null) {
            throw new Fail(422, r.t("Unbekannte Bank.", "Banque inconnue."));
        }
        String birthday = birthday(r, r.f("dob"));
        if (m == null) {
            m = newMember("temporary", "");
        }
        JsonObject u = user(m);
        u.addProperty("vorname", r.f("vorname"));
        u.addProperty("nachname", r.f("nachname"));
        u.addProperty("birthday", birthday);
        u.addProperty("bank_id", Integer.parseInt(r.f("bankid")));
        if (str(m, "type").equals("guest")) {
            m.addProperty("type", "temporary");
        }
        return userResponse(m);
    }

    /** The full form; it attaches to the member of the phone number it carries, if any. */
    private static JsonElement register(Req r) {
        for (String field : new String[]{"firstname", "lastname", "birthday", "email", "password"}) {
            if (r.f(field).isEmpty()) {
                throw new Fail(400, r.t("Bitte alle Pflichtfelder ausfüllen.", "Merci de remplir tous les champs obligatoires."));
            }
        }
        String birthday = birthday(r, r.f("birthday"));
        JsonObject m = r.f("mobile").isEmpty() ? null : byLogin(r.f("mobile"));
        JsonObject owner = byLogin(r.f("email"));
        if (owner != null && owner != m) {
            throw new Fail(409, r.t("Diese E-Mail-Adresse ist schon registriert.", "Cette adresse e-mail est déjà enregistrée."));
        }
        if (m == null) {
            m = newMember("temporary", phone(r.f("mobile")));
        }
        JsonObject u = user(m);
        u.addProperty("vorname", r.f("firstname"));
        u.addProperty("nachname", r.f("lastname"));
        u.addProperty("email", r.f("email"));
        u.addProperty("birthday", birthday);
        u.addProperty("bank_id", r.f("bank").matches("[0-9]+") ? Integer.parseInt(r.f("bank")) : 0);
        m.addProperty("password", r.f("password"));
        if (str(m, "type").equals("guest")) {
            m.addProperty("type", "temporary");
        }
        JsonObject address = new JsonObject();
        for (String field : new String[]{"title", "namekanal", "street", "zip", "place"}) {
            address.addProperty(field, r.f(field));
        }
        m.add("address", address);
        return userResponse(m);
    }

    /** yyyy-MM-dd (as the forms send it) or RFC 3339, stored as RFC 3339 at local midnight. */
    private static String birthday(Req r, String text) {
        try {
            LocalDate day = text.length() > 10 ? OffsetDateTime.parse(text, RFC_3339).toLocalDate() : LocalDate.parse(text);
            return day.atStartOfDay(ZONE).format(RFC_3339);
        } catch (RuntimeException e) {
            throw new Fail(422, r.t("Ungültiges Geburtsdatum.", "Date de naissance invalide."));
        }
    }

    private static JsonElement resetCode(Req r) {
        JsonObject m = byLogin(r.f("email"));
        if (m == null) {
            throw new Fail(404, r.t("Kein Konto mit dieser E-Mail-Adresse oder Nummer.", "Aucun compte avec cette adresse ou ce numéro."));
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        obj(s, "reset_codes").addProperty(str(m, "token"), code);
        log("reset code for " + r.f("email") + ": " + code);
        JsonObject o = msg(true, r.t("Wir haben dir einen Code geschickt.", "Nous t'avons envoyé un code."));
        if ("beta".equals(r.f("return_code_for_beta"))) {
            o.addProperty("activation_code", code);
        }
        return o;
    }

    private static JsonObject resetMember(Req r) {
        JsonObject m = byLogin(r.f("email"));
        JsonObject codes = obj(s, "reset_codes");
        if (m == null || !codes.has(str(m, "token")) || !codes.get(str(m, "token")).getAsString().equals(r.f("code"))) {
            throw new Fail(422, r.t("Der Code ist ungültig.", "Le code n'est pas valable."));
        }
        return m;
    }

    private static JsonElement resetPassword(Req r) {
        JsonObject m = resetMember(r);
        if (r.f("password").isEmpty()) {
            throw new Fail(400, r.t("Bitte ein Passwort angeben.", "Merci d'indiquer un mot de passe."));
        }
        m.addProperty("password", r.f("password"));
        obj(s, "reset_codes").remove(str(m, "token"));
        return msg(true, r.t("Dein Passwort wurde geändert.", "Ton mot de passe a été modifié."));
    }

    // ---------------------------------------------------------------------------------------
    // settings and bank

    private static JsonObject settings(JsonObject m) {
        if (!m.has("settings")) {
            m.add("settings", s.getAsJsonObject("settings_default").deepCopy());
        }
        return m.getAsJsonObject("settings");
    }

    /** Each switch of the settings screen posts its one field; "status" is the main switch "all". */
    private static JsonElement changeSettings(Req r, JsonObject m) {
        if (m == null) return msg(false, r.t("Bitte melde dich an.", "Merci de te connecter."));
        int changed = 0;
        for (String key : SWITCHES) {
            if (r.form.containsKey(key)) {
                settings(m).addProperty(key.equals("status") ? "all" : key, r.f(key).equals("1"));
                changed++;
            }
        }
        return changed == 0 ? msg(false, "No switch sent") : msg(true, r.t("Gespeichert.", "Enregistré."));
    }

    private static JsonElement setFlag(Req r, JsonObject m, String key, String value) {
        if (m == null) return msg(false, r.t("Bitte melde dich an.", "Merci de te connecter."));
        if (!value.equals("0") && !value.equals("1")) return msg(false, "0 or 1 expected");
        user(m).addProperty(key, Integer.parseInt(value));
        return msg(true, r.t("Gespeichert.", "Enregistré."));
    }

    private static JsonElement bankPart(Req r, JsonObject m, String part) {
        JsonObject bank = find(arr(s, "banks"), "id", str(user(m), "bank_id"));
        if (bank == null || !bank.has(part)) throw new Fail(404, r.t("Für deine Bank gibt es keine Angaben.", "Aucune donnée pour ta banque."));
        return bank.get(part);
    }

    private static JsonElement campaigns(JsonObject m) {
        JsonArray a = new JsonArray();
        for (JsonElement e : arr(s, "campaigns")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject ages = c.getAsJsonObject("age");
            if (within(c, "from_date", "to_date") && (age(m) == 0 || (age(m) >= num(ages, "min") && age(m) <= num(ages, "max")))) a.add(c);
        }
        return a;
    }

    // ---------------------------------------------------------------------------------------
    // deals and contests

    /** A deal as the app reads it: server-only keys dropped, the category filled in. */
    private static JsonObject deal(JsonObject d) {
        JsonObject o = pub(d).getAsJsonObject();
        JsonObject c = find(arr(s, "categories"), "id", str(d, "_category"));
        JsonObject category = new JsonObject();
        category.addProperty("id", str(c, "id"));
        category.addProperty("name", str(c, "name"));
        category.addProperty("image", str(c, "image"));
        o.add("category", category);
        return o;
    }

    /** The deals for an age in years (0 = unknown) and a bank id (0 = none). */
    private static List<JsonObject> deals(int age, int bank) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : arr(s, "deals")) {
            JsonObject d = e.getAsJsonObject();
            boolean ok = (!d.has("_min_age") || age >= num(d, "_min_age")) && (!d.has("_max_age") || age <= num(d, "_max_age"));
            if (ok && d.has("_banks")) {
                ok = false;
                for (JsonElement b : d.getAsJsonArray("_banks")) ok |= b.getAsInt() == bank;
            }
            if (ok) list.add(d);
        }
        return list;
    }

    /** Online deals hand out their discount code, or one personal code of their pool. */
    private static JsonElement dealCode(Req r, JsonObject m) {
        JsonObject d = find(arr(s, "deals"), "id", r.p.get(0));
        if (d == null) throw new Fail(404, r.t("Deal nicht gefunden.", "Deal introuvable."));
        JsonObject o = new JsonObject();
        if (m == null || str(m, "type").equals("guest")) {
            o.addProperty("status", false);
            o.addProperty("message", r.t("Melde dich mit deiner STUcard an, um den Code zu sehen.", "Connecte-toi avec ta STUcard pour voir le code."));
            return o;
        }
        JsonObject given = obj(m, "deal_codes");
        String code = given.has(str(d, "id")) ? given.get(str(d, "id")).getAsString() : null;
        if (code == null && d.has("_codes") && d.getAsJsonArray("_codes").size() > 0) {
            code = d.getAsJsonArray("_codes").remove(0).getAsString();
            given.addProperty(str(d, "id"), code);
        } else if (code == null && !d.has("_codes") && !str(d, "discountCode").isEmpty()) {
            code = str(d, "discountCode");
        }
        o.addProperty("code", code);
        o.addProperty("status", code != null);
        o.addProperty("message", code != null ? "OK" : d.has("_codes") ? r.t("Alle Codes sind vergeben.", "Tous les codes ont été attribués.")
                : r.t("Für diesen Deal gibt es keinen Code.", "Ce deal n'a pas de code."));
        return o;
    }

    /**
     * The query is "<partner>, <street1>, <zip> <city>" (as Address.formatted() writes it); the
     * answer has the shape of a place-details reply, with status ZERO_RESULTS when unknown.
     */
    private static JsonElement openingHours(Req r) {
        String query = r.f("address");
        JsonObject o = new JsonObject();
        for (JsonElement e : arr(s, "deals")) {
            JsonObject d = e.getAsJsonObject();
            for (JsonElement a : arr(d, "addrs")) {
                JsonObject ad = a.getAsJsonObject();
                String street = str(ad, "street1").trim();
                String formatted = (street.isEmpty() ? "" : street + ", ") + str(ad, "zip") + " " + str(ad, "city");
                if (!ad.has("_hours") || !query.equals(str(d, "partner") + ", " + formatted)) continue;
                JsonArray week = new JsonArray();
                for (int i = 0; i < 7; i++) {
                    String h = ad.getAsJsonArray("_hours").get(i).getAsString();
                    week.add((r.fr ? DAYS_FR : DAYS_DE)[i] + ": " + (h.isEmpty() ? r.t("Geschlossen", "Fermé") : h));
                }
                int today = LocalDate.now(ZONE).getDayOfWeek().getValue() - 1;
                String hours = ad.getAsJsonArray("_hours").get(today).getAsString();
                o.addProperty("status", "OK");
                o.addProperty("open_now", openNow(hours));
                o.add("opening_hours", week);
                o.addProperty("opening_hours_today", hours.isEmpty() ? r.t("Geschlossen", "Fermé") : hours);
                return o;
            }
        }
        o.addProperty("status", "ZERO_RESULTS");
        return o;
    }

    /** "11:00 – 14:00, 17:30 – 22:30"; a closing time before the opening one is after midnight. */
    private static boolean openNow(String hours) {
        LocalTime now = LocalTime.now(ZONE);
        for (String range : hours.split(",")) {
            String[] ends = range.split("–");
            if (ends.length != 2) continue;
            LocalTime from = LocalTime.parse(ends[0].trim());
            String to = ends[1].trim().equals("24:00") ? "23:59" : ends[1].trim();
            LocalTime until = LocalTime.parse(to);
            if (until.isAfter(from) ? !now.isBefore(from) && now.isBefore(until) : !now.isBefore(from) || now.isBefore(until)) return true;
        }
        return false;
    }

    /** Newest deals and contests, most wished deals and the carousel for this age and bank. */
    private static JsonElement highlights(int age, int bank) {
        List<JsonObject> visible = deals(age, bank);
        List<JsonObject> newest = new ArrayList<>(visible);
        newest.sort(Comparator.comparingInt((JsonObject d) -> num(d, "id")).reversed());
        List<JsonObject> liked = new ArrayList<>();
        Map<String, Integer> likes = new HashMap<>();
        for (JsonObject d : visible) {
            int n = 0;
            for (JsonElement m : arr(s, "members")) n += has(arr(m.getAsJsonObject(), "wish_deals"), str(d, "id")) ? 1 : 0;
            likes.put(str(d, "id"), n);
            if (n > 0) liked.add(d);
        }
        liked.sort(Comparator.comparingInt((JsonObject d) -> likes.get(str(d, "id"))).reversed());
        List<JsonObject> contests = new ArrayList<>();
        for (JsonElement c : arr(s, "contests")) {
            if (open(c.getAsJsonObject())) contests.add(c.getAsJsonObject());
        }
        contests.sort(Comparator.comparingInt((JsonObject c) -> num(c, "id")).reversed());
        JsonArray carousel = new JsonArray();
        for (JsonElement e : arr(s, "carousel")) {
            JsonObject c = e.getAsJsonObject();
            if (within(c, "start", "end") && (age == 0 || (age >= num(c, "agemin") && age <= num(c, "agemax")))) carousel.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("newDeals", ids(newest));
        o.add("favoriteDeals", ids(liked));
        o.add("carousel", carousel);
        o.add("newWettbewerbe", ids(contests));
        o.addProperty("deal_wheel_enabled", bool(s.getAsJsonObject("wheel"), "is_enabled"));
        return o;
    }

    private static JsonArray ids(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list.subList(0, Math.min(5, list.size()))) {
            JsonObject id = new JsonObject();
            id.addProperty("id", str(o, "id"));
            a.add(id);
        }
        return a;
    }

    /** Deals of the categories the member wished, then the others; never already wished ones. */
    private static JsonElement recommended(JsonObject m) {
        JsonArray wished = m == null ? new JsonArray() : arr(m, "wish_deals");
        List<String> categories = new ArrayList<>();
        for (JsonElement id : wished) {
            JsonObject d = find(arr(s, "deals"), "id", id.getAsString());
            if (d != null) categories.add(str(d, "_category"));
        }
        List<JsonObject> picks = new ArrayList<>();
        for (JsonObject d : deals(age(m), m == null ? 0 : num(user(m), "bank_id"))) {
            if (!has(wished, str(d, "id"))) picks.add(d);
        }
        picks.sort(Comparator.comparing((JsonObject d) -> !categories.contains(str(d, "_category"))));
        JsonArray a = new JsonArray();
        for (JsonObject d : picks.subList(0, Math.min(5, picks.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("item_id", num(d, "id"));
            o.addProperty("recommender", categories.contains(str(d, "_category")) ? "category" : "popular");
            o.addProperty("version", "1");
            a.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("version", "1");
        o.add("deals", a);
        return o;
    }

    /** The filter lists: the categories, cantons and contest categories in use. */
    private static JsonElement filter() {
        JsonArray categories = new JsonArray();
        JsonArray cantons = new JsonArray();
        JsonArray contestCategories = new JsonArray();
        for (JsonElement e : arr(s, "categories")) {
            JsonObject c = e.getAsJsonObject();
            boolean used = false;
            for (JsonElement d : arr(s, "deals")) {
                JsonObject deal = d.getAsJsonObject();
                used |= str(deal, "_category").equals(str(c, "id")) || (bool(deal, "onlinedeal") && str(c, "name").equalsIgnoreCase("online"));
            }
            if (used) categories.add(c);
        }
        for (JsonElement e : arr(s, "cantons")) {
            boolean used = false;
            for (JsonElement d : arr(s, "deals")) {
                for (JsonElement a : arr(d.getAsJsonObject(), "addrs")) used |= str(a.getAsJsonObject(), "canton").equals(str(e.getAsJsonObject(), "name"));
            }
            if (used) cantons.add(e);
        }
        for (JsonElement e : arr(s, "contest_categories")) {
            if (find(arr(s, "contests"), "_category", str(e.getAsJsonObject(), "id")) != null) contestCategories.add(e);
        }
        JsonObject o = new JsonObject();
        o.add("partnerkategorie", categories);
        o.add("canton", cantons);
        o.add("contestkategory", contestCategories);
        return o;
    }

    private static JsonObject contest(JsonObject c, JsonObject m) {
        JsonObject o = pub(c).getAsJsonObject();
        JsonObject cc = find(arr(s, "contest_categories"), "id", str(c, "_category"));
        JsonObject category = new JsonObject();
        category.addProperty("id", str(cc, "id"));
        category.addProperty("name", str(cc, "name"));
        o.add("category", category);
        o.addProperty("isParticipated", m != null && obj(m, "participations").has(str(c, "id")));
        return o;
    }

    private static boolean open(JsonObject c) {
        String end = str(c, "endDate");
        return end.equals("0000-00-00") || !LocalDate.parse(end).isBefore(LocalDate.now(ZONE));
    }

    /** typeId 1 needs nothing, 2 one answer id, 3 answer_text, 5 answer ids like "24,26,". */
    private static JsonElement participate(Req r, JsonObject m) {
        if (m == null) return msg(false, r.t("Bitte melde dich an.", "Merci de te connecter."));
        JsonObject c = find(arr(s, "contests"), "id", r.p.get(1));
        if (c == null || !open(c)) return msg(false, r.t("Dieser Wettbewerb ist beendet.", "Ce concours est terminé."));
        JsonObject participations = obj(m, "participations");
        if (participations.has(str(c, "id"))) return msg(false, r.t("Du nimmst schon teil.", "Tu participes déjà."));
        String answer = r.p.size() > 2 ? r.p.get(2) : "";
        int type = num(c, "typeId");
        if (type == 3) {
            answer = r.f("answer_text");
            if (answer.isEmpty()) return msg(false, r.t("Bitte schreib eine Antwort.", "Merci d'écrire une réponse."));
        } else if (type == 2 || type == 5) {
            List<String> chosen = new ArrayList<>();
            for (String id : answer.split(",")) {
                if (!id.isEmpty()) chosen.add(id);
            }
            boolean valid = !chosen.isEmpty() && (type == 5 || chosen.size() == 1);
            for (String id : chosen) valid &= find(arr(c, "answers"), "id", id) != null;
            if (!valid) return msg(false, r.t("Bitte wähle eine Antwort.", "Merci de choisir une réponse."));
        }
        participations.addProperty(str(c, "id"), answer);
        return msg(true, r.t("Danke für deine Teilnahme!", "Merci pour ta participation !"));
    }

    /**
     * The wheel with the deal or contest that each option names; participated_count adds the
     * member's participations of today to the count in the data.
     */
    private static JsonObject wheel(JsonObject m) {
        JsonObject w = s.getAsJsonObject("wheel").deepCopy();
        int today = 0;
        for (JsonElement e : m == null ? new JsonArray() : arr(m, "wheel_participations")) {
            if (str(e.getAsJsonObject(), "date").equals(LocalDate.now(ZONE).toString())) today++;
        }
        w.addProperty("participated_count", num(w, "participated_count") + today);
        for (JsonElement e : arr(w, "options")) {
            JsonObject o = e.getAsJsonObject();
            JsonObject d = find(arr(s, "deals"), "id", str(o, "object_id"));
            JsonObject c = find(arr(s, "contests"), "id", str(o, "object_id"));
            if (str(o, "object_type").equals("deal") && d != null) o.add("deal", deal(d));
            if (str(o, "object_type").equals("contest") && c != null) o.add("contest", contest(c, m));
        }
        return w;
    }

    /** One of the wheel's options, drawn at random by winning_chance_weight. */
    private static JsonElement spin(Req r, JsonObject m) {
        JsonArray options = wheel(m).getAsJsonArray("options");
        int total = 0;
        for (JsonElement e : options) total += num(e.getAsJsonObject(), "winning_chance_weight");
        int pick = RANDOM.nextInt(Math.max(total, 1));
        for (JsonElement e : options) {
            pick -= num(e.getAsJsonObject(), "winning_chance_weight");
            if (pick < 0) return e;
        }
        throw new Fail(404, r.t("Das Glücksrad hat nichts zu gewinnen.", "La roue n'a rien à gagner."));
    }

    /** Counts the won option (form field wheel_option) for the member, for today. */
    private static JsonElement participateWheel(Req r, JsonObject m) {
        if (find(arr(s.getAsJsonObject("wheel"), "options"), "id", r.f("wheel_option")) == null) {
            throw new Fail(404, r.t("Unbekannte Option.", "Option inconnue."));
        }
        JsonObject p = new JsonObject();
        p.addProperty("option", r.f("wheel_option"));
        p.addProperty("date", LocalDate.now(ZONE).toString());
        arr(m, "wheel_participations").add(p);
        return msg(true, r.t("Danke für deine Teilnahme!", "Merci pour ta participation !"));
    }

    private static JsonElement wishes(JsonObject m, String list, String key) {
        JsonArray a = new JsonArray();
        for (JsonElement id : m == null ? new JsonArray() : arr(m, list)) {
            JsonObject o = new JsonObject();
            o.add(key, id);
            a.add(o);
        }
        return a;
    }

    private static JsonElement wish(Req r, JsonObject m, String list, String id, String catalogue, boolean add) {
        if (m == null) return msg(false, r.t("Bitte melde dich an.", "Merci de te connecter."));
        if (find(arr(s, catalogue), "id", id) == null) return msg(false, r.t("Unbekannte Id.", "Id inconnu."));
        JsonArray wishes = arr(m, list);
        for (int i = wishes.size() - 1; i >= 0; i--) {
            if (wishes.get(i).getAsString().equals(id)) wishes.remove(i);
        }
        if (add) {
            wishes.add(id);
        }
        return msg(true, add ? r.t("Zu den Favoriten hinzugefügt.", "Ajouté aux favoris.") : r.t("Aus den Favoriten entfernt.", "Retiré des favoris."));
    }

    private static JsonElement cms(Req r, JsonObject page, JsonObject m) {
        JsonArray deals = new JsonArray();
        for (JsonElement id : arr(page, "_deals")) {
            JsonObject d = find(arr(s, "deals"), "id", id.getAsString());
            if (d != null) deals.add(deal(d));
        }
        JsonArray contests = new JsonArray();
        for (JsonElement id : arr(page, "_contests")) {
            JsonObject c = find(arr(s, "contests"), "id", id.getAsString());
            if (c != null) contests.add(contest(c, m));
        }
        JsonObject data = new JsonObject();
        data.add("deals", deals);
        data.add("contests", contests);
        data.add("carousel", page.get("carousel"));
        JsonObject info = page.getAsJsonObject("info").deepCopy();
        if (r.fr && page.has("_fr")) {
            page.getAsJsonObject("_fr").entrySet().forEach(e -> info.add(e.getKey(), e.getValue()));
        }
        JsonObject o = new JsonObject();
        o.add("info", info);
        o.add("data", data);
        return o;
    }

    // ---------------------------------------------------------------------------------------
    // coupons

    /** A member's coupon: the coupon's own fields plus coupon_member_id, active and codes. */
    private static JsonObject coupon(JsonObject c) {
        JsonObject o = pub(find(arr(s, "coupons"), "id", str(c, "id"))).getAsJsonObject();
        o.addProperty("coupon_member_id", str(c, "coupon_member_id"));
        o.addProperty("active", bool(c, "active"));
        if (c.has("activated_date")) {
            o.addProperty("activated_date", str(c, "activated_date"));
        }
        o.addProperty("extra_code", str(c, "extra_code"));
        return o;
    }

    /** Used, or activated longer ago than its validation time. */
    private static boolean used(JsonObject c) {
        if (bool(c, "used")) return true;
        if (!bool(c, "active")) return false;
        int minutes = Integer.parseInt(str(find(arr(s, "coupons"), "id", str(c, "id")), "validationtime"));
        return OffsetDateTime.parse(str(c, "activated_date"), RFC_3339).plusMinutes(minutes).isBefore(OffsetDateTime.now());
    }

    private static boolean expired(JsonObject c) {
        String end = str(find(arr(s, "coupons"), "id", str(c, "id")), "expire_date");
        return !end.isEmpty() && OffsetDateTime.parse(end, RFC_3339).isBefore(OffsetDateTime.now());
    }

    private static JsonObject memberCoupon(Req r, JsonObject m) {
        JsonObject c = find(arr(need(r, m), "coupons"), "coupon_member_id", r.p.get(0));
        if (c == null) throw new Fail(404, r.t("Coupon nicht gefunden.", "Coupon introuvable."));
        return c;
    }

    /** Each activation code works once; it gives the member the coupons of its package. */
    private static JsonElement packageCode(Req r, JsonObject m) {
        JsonObject member = m != null ? m : r.f("mobile_number").isEmpty() ? null : byLogin(r.f("mobile_number"));
        JsonArray a = new JsonArray();
        JsonObject redeemed = obj(s, "redeemed_codes");
        for (JsonElement e : arr(s, "packages")) {
            for (JsonElement code : arr(e.getAsJsonObject(), "codes")) {
                if (member == null || !code.getAsString().equalsIgnoreCase(r.f("activateCode")) || redeemed.has(code.getAsString())) continue;
                redeemed.addProperty(code.getAsString(), num(user(member), "member_id"));
                for (JsonElement id : arr(e.getAsJsonObject(), "coupons")) {
                    JsonObject c = new JsonObject();
                    c.addProperty("coupon_member_id", String.valueOf(next()));
                    c.add("id", id);
                    arr(member, "coupons").add(c);
                    a.add(coupon(c));
                }
            }
        }
        return a;
    }

    private static String newCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            b.append(i == 4 ? "-" : "").append(letters.charAt(RANDOM.nextInt(letters.length())));
        }
        return b.toString();
    }

    // ---------------------------------------------------------------------------------------
    // notifications, messages, surveys

    private static JsonElement overview(Req r, JsonObject m) {
        JsonArray list = new JsonArray();
        int unseen = 0;
        int unread = 0;
        if (m != null) {
            for (JsonElement e : arr(m, "notifications")) {
                list.add(local(r, e.getAsJsonObject()));
                unseen += bool(e.getAsJsonObject(), "is_seen") ? 0 : 1;
            }
            for (JsonElement e : arr(m, "messages")) {
                JsonObject message = e.getAsJsonObject();
                unread += str(message, "sender").equals("admin") && str(message, "readed_at").isEmpty() ? 1 : 0;
            }
        }
        JsonObject information = new JsonObject();
        information.addProperty("total_new_messages", String.valueOf(unread));
        information.addProperty("notification_total_count", unseen);
        JsonObject o = new JsonObject();
        o.add("notifications", list);
        o.add("information", information);
        return o;
    }

    /** Marks the support's messages up to the timestamp as read (the raw "+" of the offset kept). */
    private static JsonElement markMessagesSeen(Req r, JsonObject m) {
        String raw = "";
        for (String pair : (r.rawQuery == null ? "" : r.rawQuery).split("&")) {
            if (pair.startsWith("timestamp=")) raw = decode(pair.substring(10).replace("+", "%2B"));
        }
        OffsetDateTime until;
        try {
            until = OffsetDateTime.parse(raw, RFC_3339);
        } catch (RuntimeException e) {
            until = OffsetDateTime.now(ZONE);
        }
        int n = 0;
        for (JsonElement e : arr(m, "messages")) {
            JsonObject message = e.getAsJsonObject();
            if (str(message, "sender").equals("admin") && str(message, "readed_at").isEmpty()
                    && !OffsetDateTime.parse(str(message, "created_at"), RFC_3339).isAfter(until)) {
                message.addProperty("readed_at", until.format(RFC_3339));
                n++;
            }
        }
        return msg(true, n + " read");
    }

    /** Records the answers; on x-or-y and like-or-dislike slides "0" and "1" count into the stats. */
    private static JsonElement finishSurvey(Req r, JsonObject m) {
        if (m == null) return msg(false, r.t("Bitte melde dich an.", "Merci de te connecter."));
        JsonObject sent = new JsonParser().parse(r.body).getAsJsonObject();
        JsonObject survey = find(arr(s, "surveys"), "id", str(sent, "surveyId"));
        if (survey == null) throw new Fail(404, r.t("Umfrage nicht gefunden.", "Sondage introuvable."));
        if (has(arr(m, "surveys_done"), str(survey, "id"))) return msg(false, r.t("Schon beantwortet.", "Déjà répondu."));
        arr(m, "surveys_done").add(str(survey, "id"));
        String type = str(survey.getAsJsonObject("type"), "acroname");
        for (JsonElement e : arr(sent, "surveyAnswers")) {
            JsonObject answer = e.getAsJsonObject();
            JsonObject slide = find(arr(survey, "slides"), "id", str(answer, "slideId"));
            if (slide != null && (type.equals("xory") || type.equals("likeordislike"))) {
                String key = str(answer, "answers").equals("0") ? "x_count" : str(answer, "answers").equals("1") ? "y_count" : null;
                if (key != null) obj(slide, "stats").addProperty(key, num(obj(slide, "stats"), key) + 1);
            }
            JsonObject record = answer.deepCopy();
            record.addProperty("surveyId", str(survey, "id"));
            record.addProperty("member_id", num(user(m), "member_id"));
            arr(s, "survey_answers").add(record);
        }
        return msg(true, r.t("Danke!", "Merci !"));
    }

    // ---------------------------------------------------------------------------------------
    // JSON helpers

    private static JsonObject msg(boolean status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    /** A copy without the server-only keys (those starting with "_"). */
    private static JsonElement pub(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(pub(x)));
            return a;
        }
        if (!e.isJsonObject()) {
            return e;
        }
        JsonObject o = new JsonObject();
        e.getAsJsonObject().entrySet().forEach(x -> {
            if (!x.getKey().startsWith("_")) o.add(x.getKey(), pub(x.getValue()));
        });
        return o;
    }

    /** pub(o) with its "_fr" texts for a French request. */
    private static JsonObject local(Req r, JsonObject o) {
        JsonObject copy = pub(o).getAsJsonObject();
        if (r.fr && o.has("_fr")) {
            o.getAsJsonObject("_fr").entrySet().forEach(e -> copy.add(e.getKey(), e.getValue()));
        }
        return copy;
    }

    private static JsonArray arr(JsonObject o, String key) {
        if (!o.has(key)) {
            o.add(key, new JsonArray());
        }
        return o.getAsJsonArray(key);
    }

    private static JsonObject obj(JsonObject o, String key) {
        if (!o.has(key)) {
            o.add(key, new JsonObject());
        }
        return o.getAsJsonObject(key);
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static int num(JsonObject o, String key) {
        return str(o, key).isEmpty() ? 0 : o.get(key).getAsInt();
    }

    private static boolean bool(JsonObject o, String key) {
        return !str(o, key).isEmpty() && o.get(key).getAsBoolean();
    }

    private static JsonObject find(JsonArray a, String key, String value) {
        for (JsonElement e : a) {
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean has(JsonArray a, String value) {
        for (JsonElement e : a) {
            if (e.getAsString().equals(value)) return true;
        }
        return false;
    }

    /** Today lies between the two yyyy-MM-dd dates (both included). */
    private static boolean within(JsonObject o, String from, String to) {
        String today = LocalDate.now(ZONE).toString();
        return str(o, from).compareTo(today) <= 0 && str(o, to).substring(0, 10).compareTo(today) >= 0;
    }

    /** The member's age in years, 0 when unknown (like Util.ageInYearsFromBirthday). */
    private static int age(JsonObject m) {
        try {
            return Period.between(OffsetDateTime.parse(str(user(m), "birthday"), RFC_3339).toLocalDate(), LocalDate.now(ZONE)).getYears();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String now() {
        return OffsetDateTime.now(ZONE).format(RFC_3339);
    }

    /** A new id for members, member coupons and messages. */
    private static int next() {
        int id = num(s, "next_id") == 0 ? 9000 : num(s, "next_id");
        s.addProperty("next_id", id + 1);
        return id;
    }

    /** The placeholder picture: a plain 16x16 grey PNG. */
    private static byte[] png() {
        try {
            ByteArrayOutputStream file = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(file);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(16);
            h.writeInt(16);
            h.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < 16; y++) {
                    z.write(0);
                    for (int x = 0; x < 16 * 3; x++) z.write(0xC8);
                }
            }
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return file.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.writeInt(data.length);
        out.writeBytes(type);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
