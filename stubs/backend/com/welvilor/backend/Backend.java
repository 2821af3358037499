/*
 * Stand-in for the app's backend server (Welvilor.API_ENDPOINT: the OAuth token endpoint that AuthApi
 * calls and the v1/ endpoints of WelvilorApi), which can't be had. An HTTP server on 127.0.0.1 (JDK
 * HttpServer + Gson) whose in-memory state is seeded from seed.json beside this class; every answer is
 * computed from the request and that state. It sends no SMS: one-time codes are logged and readable
 * through lastOtp(phone). Not part of the app: it sits on the test class path, and main() runs it for a
 * person.
 */
package com.welvilor.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.function.Function;
import javax.imageio.ImageIO;

public final class Backend {
    /** The Basic credentials that the app's token client sends (Welvilor.API_BASIC_USERNAME/PASSWORD). */
    public static final String BASIC_USERNAME = "YOUR_API_USERNAME", BASIC_PASSWORD = "YOUR_API_PASSWORD";
    static final long DAY = 86_400_000L, HOUR = 3_600_000L;
    static final int PAGE_SIZE = 10, OTP_LIMIT = 5, MAX_PIN_TRIES = 5, MAX_PHOTO_BYTES = 5 << 20;
    static final String[] LEVELS = {"LEVEL_1", "LEVEL_2", "LEVEL_3", "LEVEL_4"};
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer server;
    private final JsonObject seed;
    private final Map<String, JsonObject> members = new LinkedHashMap<>(), rewards = new LinkedHashMap<>();
    private final Map<String, Session> tokens = new HashMap<>(), refreshTokens = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, String> lastOtps = new HashMap<>();
    private final Map<String, byte[]> photos = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    private long seq = 1000, tokenLifetime = 3600;
    private boolean verbose;

    // ---------------------------------------------------------------- public API

    /** Starts the stand-in on a free port of 127.0.0.1. */
    public static Backend start() {
        return start(0);
    }

    public static Backend start(int port) {
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in can't bind port " + port, e);
        }
    }

    /** Base URL with a trailing slash, e.g. "http://127.0.0.1:8089/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The last one-time code issued for the phone (sign-up or PIN reset), or null. */
    public synchronized String lastOtp(String phone) {
        return lastOtps.get(phone(phone));
    }

    /** The member's point balance. */
    public synchronized double points(String phone) {
        return balance(member(phone));
    }

    /** The member's live state (phone in the 60… form), or null. */
    public synchronized JsonObject member(String phone) {
        return members.get(phone(phone));
    }

    /** A sale at a POS till: a receipt, its points, a notification, and a step on every running quest. */
    public synchronized String purchase(String phone, String branchCode, String item, long unitPrice, int quantity) {
        JsonObject m = member(phone);
        JsonObject receipt = obj("receipt_no", "R-" + (++seq), "created_date", now(), "branch_code", branchCode,
                "payment_methods", new String[]{"CASH"}, "items", new JsonArray());
        receipt.getAsJsonArray("items").add(obj("name", item, "sku", "SKU-" + Math.abs(item.hashCode()), "quantity", quantity, "unit_price", unitPrice));
        addReceipt(m, receipt);
        for (JsonObject q : list(m, "quests")) {
            if ("IN_PROGRESS".equals(questStatus(q)) && addTo(q, "counter", 1) >= l(quest(q), "max_count")) q.addProperty("fulfilled_at", now());
        }
        return s(receipt, "receipt_no");
    }

    /** A reward's stock at a branch (or "ALL" for rewards not taken at a till), as the back office sets it. */
    public synchronized void setStock(String rewardId, String key, int quantity) {
        reward(rewardId).getAsJsonObject("stock").addProperty(key, quantity);
    }

    /** How long new access tokens live, in seconds (3600 by default). */
    public synchronized void setTokenLifetime(long seconds) {
        tokenLifetime = seconds;
    }

    /** The app version policy answered by v1/app/latestVersion. */
    public synchronized void setLatestVersion(int latestVersion, boolean mandatory) {
        seed.add("version", obj("latest_version", latestVersion, "mandatory", mandatory));
    }

    /** The member's spicy challenge entries as recorded (id, game, branch_code, spicy_level, status). */
    public synchronized List<JsonObject> spicyEntries(String phone) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : list(seed, "spicy_entries")) if (s(e, "member").equals(phone(phone))) out.add(e.deepCopy());
        return out;
    }

    /** The photo uploaded under a path such as "media/spicy-<entry id>.jpg", or null. */
    public synchronized byte[] photo(String path) {
        return photos.get(path);
    }

    public static void main(String[] args) {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        b.verbose = true;
        System.out.println("Backend stand-in listening at " + b.url());
        for (JsonObject m : b.members.values()) System.out.println("  member " + s(m, "mobile_no") + " PIN " + s(m, "pin"));
    }

    // ---------------------------------------------------------------- set-up

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        try (InputStream in = Backend.class.getResourceAsStream("seed.json")) {
            seed = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class);
        }
        days(seed, now());
        for (JsonObject r : list(seed, "rewards")) rewards.put(s(r, "id"), r);
        for (JsonObject m : list(seed, "members")) {
            members.put(s(m, "mobile_no"), m);
            if (m.has("date_of_birth")) m.addProperty("date_of_birth", dob(s(m, "date_of_birth")));
            prepare(m);
            for (JsonObject r : list(m, "redeemed")) {
                JsonObject red = issue(m, rewards.get(s(r, "reward")), s(r, "branch_code"), true, l(r, "redemption_date"));
                if (r.has("claimed_date")) red.add("claimed_date", r.get("claimed_date"));
            }
            for (JsonObject r : list(m, "receipts")) addReceipt(m, r);
            // Seeded redemptions come before the receipts: each notice's balance is counted again once the whole ledger is in.
            for (JsonObject n : list(m, "notifications")) if (n.has("additional_info")) n.getAsJsonObject("additional_info").addProperty("point_balance", balance(m, l(n, "created_date")));
        }
        for (JsonObject e : list(seed, "spicy_entries")) e.addProperty("id", String.valueOf(++seq));
        routes();
        server.createContext("/", this::handle);
        server.start();
    }

    /** Turns every "x_day": n of the seed into "x": epoch ms n days from now. */
    private static void days(JsonElement e, long now) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) days(x, now);
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (String k : new ArrayList<>(o.keySet())) {
                if (k.endsWith("_day")) o.addProperty(k.substring(0, k.length() - 4), now + (long) (o.remove(k).getAsDouble() * DAY));
                else days(o.get(k), now);
            }
        }
    }

    /** Fills in what every member carries: hashed mlu, empty lists, and a run at every quest still open. */
    private void prepare(JsonObject m) {
        m.addProperty("hash_mlu", sha256(s(m, "mlu")));
        for (String k : new String[]{"ledger", "receipts", "redemptions", "quests", "notifications", "used_codes", "fcm_tokens", "analytics", "feedbacks"}) a(m, k);
        Map<String, JsonObject> runs = new HashMap<>();
        for (JsonObject q : list(m, "quests")) runs.put(s(q, "quest"), q);
        for (JsonObject def : list(seed, "quests")) {
            JsonObject run = runs.get(s(def, "id"));
            if (run == null && l(def, "end") < now()) continue;
            if (run == null) a(m, "quests").add(run = obj("quest", s(def, "id"), "counter", 0));
            run.addProperty("member_quest_id", ++seq);
        }
    }

    // ---------------------------------------------------------------- routing

    private interface Handler {
        Object on(Req r) throws Exception;
    }

    private static final class Route {
        final String method, parts[];
        final char auth; // G: guest or member token, M: member token
        final Handler handler;

        Route(String method, String path, char auth, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.auth = auth;
            this.handler = handler;
        }

        List<String> match(String method, String[] segs) {
            if (!this.method.equals(method) || segs.length != parts.length) return null;
            List<String> args = new ArrayList<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("*")) args.add(segs[i]);
                else if (!parts[i].equals(segs[i])) return null;
            }
            return args;
        }
    }

    private static final class Req {
        List<String> args;
        JsonObject body, m;
        HttpExchange ex;

        String arg(int i) {
            return args.get(i);
        }

        String str(String k) {
            return s(body, k);
        }
    }

    private static final class Session {
        String access, refresh, phone, uuid;
        long created, expires;
    }

    private static final class Otp {
        String code;
        long expires, windowStart;
        int sent;
    }

    /** A business error: HTTP 200 with a non-"0" response_code. */
    private static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    private static final class Page {
        final JsonElement data;
        final int number, total;
        final boolean next;

        Page(JsonElement data, int number, int total, boolean next) {
            this.data = data;
            this.number = number;
            this.total = total;
            this.next = next;
        }
    }

    private void on(String method, String path, char auth, Handler h) {
        routes.add(new Route(method, path, auth, h));
    }

    private void routes() {
        on("POST", "v1/account/verifyMobileNo", 'G', this::verifyMobileNo);
        on("POST", "v1/account/verifyAuthCodeAndMobileNo", 'G', this::verifyAuthCode);
        on("POST", "v1/account/signup/tac", 'G', r -> sendOtp(absent(r.str("login")), "SIGNUP"));
        on("POST", "v1/account/signup", 'G', this::signUp);
        on("POST", "v1/account/forgot", 'G', r -> sendOtp(s(existing(r.str("login")), "mobile_no"), "FORGOT_PASSWORD"));
        on("POST", "v1/account/reset", 'G', this::resetPin);
        on("POST", "v1/account/password", 'M', this::changePin);
        on("GET", "v1/account/info", 'M', r -> accountInfo(r.m));
        on("GET", "v1/account/profile", 'M', r -> profile(r.m));
        on("POST", "v1/account/profile", 'M', this::updateProfile);
        on("GET", "v1/account/profilePictures/*", 'M', r -> company(r.arg(0), images(a(seed, "profile_pictures"))));
        on("GET", "v1/account/logout", 'M', this::logout);
        on("GET", "v1/member/point/history/*/*", 'M', r -> company(r.arg(0), pointHistory(r.m, r.arg(1))));
        on("POST", "v1/member/rewardCode", 'M', this::rewardCode);
        on("POST", "v1/member/location", 'M', r -> put(r.m, "location", r.body));
        on("POST", "v1/member/userPreferences", 'M', r -> put(r.m, "preferences", r.body));
        on("GET", "v1/member/tier", 'M', r -> tier(r.m));
        on("GET", "v1/member/mgmInfo", 'M', r -> mgmInfo(r.m));
        on("GET", "v1/reward/catalogue/*", 'M', r -> page(catalogue(), r.arg(0), this::catalogueItems));
        on("GET", "v1/reward/featured/catalogue/*", 'M', this::featuredRewards);
        on("GET", "v1/reward/redeemBranchList/*", 'M', r -> branchesWithStock(reward(r.arg(0))));
        on("GET", "v1/reward/*", 'M', r -> rewardDetails(r.m, reward(r.arg(0))));
        on("POST", "v1/redemption/online", 'M', this::redeem);
        on("GET", "v1/myReward/item/markAsClaimed/*", 'M', this::markAsClaimed);
        on("GET", "v1/myReward/item/*", 'M', r -> myRewardDetails(r.m, redemption(r.m, r.arg(0))));
        on("GET", "v1/myReward/*", 'M', this::myRewards);
        on("GET", "v1/quest/available", 'M', r -> quests(r.m, true));
        on("GET", "v1/quest/availableCount", 'M', r -> quests(r.m, true).size());
        on("GET", "v1/quest/unavailable", 'M', r -> quests(r.m, false));
        on("GET", "v1/quest/*", 'M', r -> questDetails(r.m, memberQuest(r.m, r.arg(0))));
        on("POST", "v1/quest/onlineRedemption", 'M', this::claimQuest);
        on("GET", "v1/badge/featured/list/*", 'M', r -> limit(badges(r.m, false), Integer.parseInt(r.arg(0))));
        on("GET", "v1/badge/list", 'M', r -> badges(r.m, false));
        on("GET", "v1/badge/*", 'M', this::badgeDetails);
        on("GET", "v1/receipt/list/*", 'M', r -> page(sorted(list(r.m, "receipts"), "created_date"), r.arg(0), items(this::receiptItem)));
        on("GET", "v1/receipt/*", 'M', r -> receiptDetails(receipt(r.m, r.arg(0))));
        on("GET", "v1/feedback/form/*", 'M', r -> company(r.arg(0), obj("branches", branches(), "feedback_questions", seed.get("feedback_questions"))));
        on("POST", "v1/feedback/newWithQuestion", 'M', this::feedback);
        on("POST", "v1/notification/register", 'M', r -> fcm(r.m, r.body, "register"));
        on("POST", "v1/notification/refresh", 'M', r -> fcm(r.m, r.body, "refresh"));
        on("POST", "v1/notification/remove", 'M', r -> fcm(r.m, r.body, "remove"));
        on("GET", "v1/notification/count", 'M', r -> (int) list(r.m, "notifications").stream().filter(n -> !b(n, "viewed") && !b(n, "seen")).count());
        on("GET", "v1/notification/f2f/list/*", 'M', r -> page(sorted(list(r.m, "notifications"), "created_date"), r.arg(0), items(this::notificationItem)));
        on("POST", "v1/notification/dismiss/*", 'M', r -> put(r.m, "notifications", without(a(r.m, "notifications"), notification(r.m, r.arg(0)))));
        on("POST", "v1/notification/dismissAll", 'M', r -> put(r.m, "notifications", new JsonArray()));
        on("POST", "v1/notification/viewed/*", 'M', r -> put(notification(r.m, r.arg(0)), "viewed", new JsonPrimitive(true)));
        on("POST", "v1/notification/viewed-list/*", 'M', this::viewedList);
        on("POST", "v1/campaign/activeGames", 'M', r -> campaigns(true));
        on("POST", "v1/campaign/publishedGames", 'M', r -> campaigns(false));
        on("GET", "v1/highlight/*", 'M', r -> company(r.arg(0), highlight()));
        on("GET", "v1/social/media/instagram/feed/*", 'M', r -> company(r.arg(0), instagram()));
        on("POST", "v1/app/latestVersion", 'G', r -> seed.get("version"));
        on("POST", "v1/analytics/saveAnalytics", 'M', r -> { a(r.m, "analytics").add(r.body); return null; });
        on("POST", "v1/spicy/campaign/entry/create", 'M', this::spicyCreate);
        on("POST", "v1/spicy/campaign/entry/confirm", 'M', this::spicyConfirm);
        on("POST", "v1/spicy/campaign/entry/complete", 'M', this::spicyComplete);
        on("GET", "v1/spicy/campaign/leaderboard/*", 'M', r -> leaderboard(game(r.arg(0)), r.m));
        on("GET", "v1/spicy/campaign/member/rank/*", 'M', r -> rank(game(r.arg(0)), r.m));
        on("GET", "v1/spicy/campaign/member/entry/list/*", 'M', r -> memberEntries(game(r.arg(0)), r.m));
        on("GET", "v1/spicy/campaign/total/entry/level/*", 'M', r -> entriesByLevel(game(r.arg(0))));
        on("GET", "v1/spicy/campaign/total/lucky/draw/*", 'M', r -> obj("current_date", now(), "total_lucky_draw", luckyDraws(game(r.arg(0)), null)));
        on("GET", "v1/spicy/campaign/member/total/lucky/draw/*", 'M', r -> luckyDraws(game(r.arg(0)), r.m));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        Object out;
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            byte[] in = readAll(ex.getRequestBody());
            if (path.equals("oauth/token") && ex.getRequestMethod().equals("POST")) {
                out = token(ex, new String(in, StandardCharsets.UTF_8));
                if (((JsonObject) out).has("error_code")) status = ((JsonObject) out).remove("status").getAsInt();
            } else if (path.startsWith("media/")) {
                out = photos.containsKey(path) ? photos.get(path) : placeholder(path);
                type = path.endsWith(".jpg") ? "image/jpeg" : "image/png";
            } else if (path.startsWith("games/")) {
                out = gamePage(game(path.substring(6)), ex.getRequestHeaders().getFirst("campfire-auth"));
                type = "text/html; charset=utf-8";
            } else {
                out = api(ex, ex.getRequestMethod(), path, in);
                if (out instanceof Integer) {
                    status = (Integer) out;
                    out = obj("error", status == 401 ? "invalid_token" : "access_denied", "error_description",
                            status == 401 ? "Access token is missing, invalid or expired" : "A member token is required");
                }
            }
        } catch (Fail f) {
            status = 404;
            out = envelope(f.code, f.getMessage());
        } catch (Exception e) {
            status = 400;
            out = envelope("-1", "Bad request: " + e);
        }
        byte[] bytes = out instanceof byte[] ? (byte[]) out : (out instanceof String ? (String) out : GSON.toJson((JsonElement) out))
                .getBytes(StandardCharsets.UTF_8);
        if (verbose) System.out.println(ex.getRequestMethod() + " /" + path + " -> " + status);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /** Answers a v1/ call: an Integer is an HTTP error status, anything else the JSON body. */
    private Object api(HttpExchange ex, String method, String path, byte[] in) throws Exception {
        String[] segs = path.split("/");
        for (Route route : routes) {
            List<String> args = route.match(method, segs);
            if (args == null) continue;
            Session session = bearer(ex.getRequestHeaders().getFirst("Authorization"));
            if (session == null) return 401;
            if (route.auth == 'M' && (session.phone == null || !members.containsKey(session.phone))) return 403;
            Req r = new Req();
            r.args = new ArrayList<>();
            for (String arg : args) r.args.add(URLDecoder.decode(arg, "UTF-8"));
            JsonObject body = in.length == 0 ? null : GSON.fromJson(new String(in, StandardCharsets.UTF_8), JsonObject.class);
            r.body = body == null ? new JsonObject() : body;
            r.m = session.phone == null ? null : members.get(session.phone);
            r.ex = ex;
            try {
                return wrap(route.handler.on(r));
            } catch (Fail f) {
                return envelope(f.code, f.getMessage());
            }
        }
        throw new Fail("404", "No such endpoint: " + method + " /" + path);
    }

    private static JsonObject envelope(String code, String message) {
        return obj("response_code", code, "response_message", message);
    }

    private static JsonObject wrap(Object data) {
        JsonObject out = envelope("0", "OK");
        if (data instanceof Page) {
            Page p = (Page) data;
            out.add("response_data", p.data);
            out.addProperty("page_number", p.number);
            out.addProperty("total_of_elements", p.total);
            out.addProperty("has_next", p.next);
        } else if (data != null) {
            out.add("response_data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return out;
    }

    /** A page (1-based, 0 taken as 1) of the given rows, shaped into response_data. */
    private static Page page(List<JsonObject> all, String number, Function<List<JsonObject>, JsonElement> shape) {
        int n = Math.max(1, Integer.parseInt(number));
        int from = Math.min(all.size(), (n - 1) * PAGE_SIZE), to = Math.min(all.size(), from + PAGE_SIZE);
        return new Page(shape.apply(all.subList(from, to)), n, all.size(), to < all.size());
    }

    private static Function<List<JsonObject>, JsonElement> items(Function<JsonObject, JsonObject> item) {
        return rows -> {
            JsonArray out = new JsonArray();
            for (JsonObject row : rows) out.add(item.apply(row));
            return out;
        };
    }

    // ---------------------------------------------------------------- OAuth token endpoint

    private JsonObject token(HttpExchange ex, String body) throws Exception {
        String basic = "Basic " + Base64.getEncoder().encodeToString((BASIC_USERNAME + ":" + BASIC_PASSWORD).getBytes(StandardCharsets.UTF_8));
        if (!basic.equals(ex.getRequestHeaders().getFirst("Authorization"))) return tokenError(401, "unauthorized", "401", "Bad client credentials");
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        String grant = String.valueOf(form.get("grant_type"));
        if (grant.equals("client_credentials")) return tokenJson(issueToken(null, form.get("uuid")));
        if (grant.equals("refresh_token")) {
            Session old = refreshTokens.remove(String.valueOf(form.get("refresh_token")));
            if (old == null || !members.containsKey(old.phone)) return tokenError(400, "invalid_grant", "001101", "Invalid refresh token");
            tokens.remove(old.access);
            return tokenJson(issueToken(old.phone, old.uuid));
        }
        if (!grant.equals("password")) return tokenError(400, "unsupported_grant_type", "001100", "Unsupported grant type");
        JsonObject m = members.get(phone(form.get("username")));
        if (m == null) return tokenError(400, "invalid_grant", "001102", "Invalid phone number or PIN");
        if (b(m, "locked")) return tokenError(400, "invalid_grant", "001103", "Account locked, reset your PIN");
        if (!s(m, "pin").equals(form.get("password"))) {
            if (addTo(m, "failed_logins", 1) < MAX_PIN_TRIES) return tokenError(400, "invalid_grant", "001102", "Invalid phone number or PIN");
            m.addProperty("locked", true);
            return tokenError(400, "invalid_grant", "001103", "Account locked, reset your PIN");
        }
        m.addProperty("failed_logins", 0);
        return tokenJson(issueToken(s(m, "mobile_no"), form.get("uuid")));
    }

    private static JsonObject tokenError(int status, String error, String code, String description) {
        return obj("status", status, "error", error, "error_code", code, "error_description", description);
    }

    private Session issueToken(String phone, String uuid) {
        Session s = new Session();
        s.access = randomHex();
        s.refresh = phone == null ? null : randomHex();
        s.phone = phone;
        s.uuid = uuid;
        s.created = now();
        s.expires = s.created + tokenLifetime * 1000;
        tokens.put(s.access, s);
        if (s.refresh != null) refreshTokens.put(s.refresh, s);
        return s;
    }

    private JsonObject tokenJson(Session s) {
        return obj("access_token", s.access, "token_type", "bearer", "refresh_token", s.refresh, "expires_in", tokenLifetime,
                "scope", s.phone == null ? "guest" : "member", "created_date", s.created);
    }

    private Session bearer(String header) {
        Session s = header == null || !header.startsWith("Bearer ") ? null : tokens.get(header.substring(7).trim());
        if (s != null && now() >= s.expires) {
            tokens.remove(s.access);
            return null;
        }
        return s;
    }

    private void revoke(String phone) {
        tokens.values().removeIf(s -> phone.equals(s.phone));
        refreshTokens.values().removeIf(s -> phone.equals(s.phone));
    }

    // ---------------------------------------------------------------- sign-up, PIN reset, one-time codes

    private JsonObject existing(String login) {
        JsonObject m = members.get(phone(login));
        if (m == null) throw new Fail("001106", "Phone number not registered");
        return m;
    }

    private String absent(String login) {
        if (members.containsKey(phone(login))) throw new Fail("001104", "Phone number already registered");
        return phone(login);
    }

    private Object sendOtp(String phone, String process) {
        Otp o = otps.computeIfAbsent(process + ":" + phone, k -> new Otp());
        if (now() - o.windowStart > HOUR) {
            o.windowStart = now();
            o.sent = 0;
        }
        if (++o.sent > OTP_LIMIT) throw new Fail("001108", "Too many codes requested, try again later");
        o.code = String.format("%06d", RANDOM.nextInt(1_000_000));
        o.expires = now() + 5 * 60_000;
        lastOtps.put(phone, o.code);
        System.out.println("[backend stand-in] one-time code for " + phone + " (" + process + "): " + o.code);
        return null;
    }

    /** WELVILOR codes are this server's own one-time codes; FIREBASE and FACEBOOK ones come from sign-in services it doesn't rebuild. */
    private void checkCode(String phone, String process, String type, String code) {
        if (code == null || code.trim().isEmpty()) throw new Fail("001110", "Invalid verification code");
        if (!"WELVILOR".equals(type)) return;
        Otp o = otps.get(process + ":" + phone);
        if (o == null || !code.equals(o.code)) throw new Fail("001110", "Invalid verification code");
        if (now() > o.expires) throw new Fail("001111", "Verification code has expired");
        o.code = null;
    }

    /** Membership number, ID number and invitation code given at sign-up; returns the referrer, if any. */
    private JsonObject checkJoin(JsonObject body) {
        String mlu = s(body, "mlu"), idNo = s(body, "id_no"), invitation = s(body, "invitation_code");
        if (mlu != null && !mlu.matches("\\d{16}")) throw new Fail("001112", "Invalid membership number");
        if (idNo != null && !idNo.matches("\\d{12}")) throw new Fail("001114", "Invalid ID number");
        JsonObject referrer = null;
        for (JsonObject m : members.values()) {
            if (mlu != null && mlu.equals(s(m, "mlu"))) throw new Fail("001113", "Membership number already registered");
            if (idNo != null && idNo.equals(s(m, "id_no"))) throw new Fail("001115", "ID number already registered");
            if (invitation != null && invitation.equalsIgnoreCase(s(m, "unique_code"))) referrer = m;
        }
        if (invitation != null && referrer == null) throw new Fail("001201", "Invalid invitation code");
        return referrer;
    }

    private Object verifyMobileNo(Req r) {
        if ("SIGNUP".equals(r.str("process"))) {
            absent(r.str("mobile_no"));
            checkJoin(r.body);
        } else {
            existing(r.str("mobile_no"));
        }
        return null;
    }

    /** The authorization code stands for a one-time code this server issued; answers the phone it was issued to. */
    private Object verifyAuthCode(Req r) {
        for (Map.Entry<String, Otp> e : otps.entrySet()) {
            String phone = e.getKey().substring(e.getKey().indexOf(':') + 1);
            if (!r.str("authorization_code").equals(e.getValue().code) || now() > e.getValue().expires) continue;
            if ("SIGNUP".equals(r.str("process"))) absent(phone);
            else existing(phone);
            e.getValue().code = null;
            return phone;
        }
        throw new Fail("001110", "Invalid verification code");
    }

    private Object signUp(Req r) {
        String phone = absent(r.str("login")), pin = r.str("password");
        JsonObject referrer = checkJoin(r.body);
        if (pin == null || !pin.matches("\\d{6}")) throw new Fail("001109", "PIN must be 6 digits");
        checkCode(phone, "SIGNUP", r.str("verification_type"), r.str("verification_code"));
        String mlu = r.str("mlu") != null ? r.str("mlu") : String.format("6011%012d", ++seq);
        JsonObject m = obj("mobile_no", phone, "pin", pin, "mlu", mlu, "id_no", r.str("id_no"), "join_date", now(),
                "unique_code", "WEL" + (++seq), "referrer", referrer == null ? null : s(referrer, "mobile_no"));
        prepare(m);
        members.put(phone, m);
        if (referrer != null) {
            JsonObject mgm = seed.getAsJsonObject("mgm");
            credit(m, d(mgm, "referee_points"), "CAMPAIGN", "Joined with an invitation", null);
            credit(referrer, d(mgm, "referrer_points"), "CAMPAIGN", "A friend joined", null);
            notify(referrer, now(), "SYSTEM_ANNOUNCEMENT", "A friend joined", "You earned " + d(mgm, "referrer_points") + " points.", null, null);
        }
        return null;
    }

    private Object resetPin(Req r) {
        JsonObject m = existing(r.str("login"));
        String pin = r.str("new_password");
        if (pin == null || !pin.matches("\\d{6}")) throw new Fail("001109", "PIN must be 6 digits");
        checkCode(s(m, "mobile_no"), "FORGOT_PASSWORD", r.str("verification_type"), r.str("verification_code"));
        m.addProperty("pin", pin);
        m.addProperty("locked", false);
        m.addProperty("failed_logins", 0);
        revoke(s(m, "mobile_no"));
        return null;
    }

    private Object changePin(Req r) {
        if (!s(r.m, "pin").equals(r.str("current_password"))) throw new Fail("001105", "Current PIN is incorrect");
        String pin = r.str("new_password");
        if (pin == null || !pin.matches("\\d{6}")) throw new Fail("001109", "PIN must be 6 digits");
        r.m.addProperty("pin", pin);
        return null;
    }

    private Object logout(Req r) {
        Session s = bearer(r.ex.getRequestHeaders().getFirst("Authorization"));
        tokens.remove(s.access);
        if (s.refresh != null) refreshTokens.remove(s.refresh);
        return null;
    }

    // ---------------------------------------------------------------- account, points, tier

    private JsonObject accountInfo(JsonObject m) {
        int active = 0;
        for (JsonObject red : list(m, "redemptions")) if ("AVAILABLE".equals(status(red))) active++;
        double earned = 0, redeemed = 0;
        for (JsonObject e : list(m, "ledger")) {
            if (d(e, "total_point") > 0) earned += d(e, "total_point");
            if ("REDEMPTION".equals(s(e, "source"))) redeemed -= d(e, "total_point");
        }
        JsonObject point = obj("company_code", s(seed, "company_code"), "point_balance", balance(m), "point_redeemed", redeemed,
                "total_point", earned, "point_algorithm", s(tierOf(m), "point_algorithm"), "point_expiry_infos", expiries(m));
        return obj("branch_code", s(m, "branch_code"), "join_date", m.get("join_date"), "mlu", s(m, "mlu"), "hash_mlu", s(m, "hash_mlu"),
                "mobile_no", s(m, "mobile_no"), "name", s(m, "name"), "point", point, "total_active_reward", active,
                "date_of_birth", m.get("date_of_birth"), "profile_picture", img(s(m, "profile_picture")), "tier", s(tierOf(m), "tier"));
    }

    private static double balance(JsonObject m) {
        return balance(m, Long.MAX_VALUE);
    }

    private static double balance(JsonObject m, long at) {
        double sum = 0;
        for (JsonObject e : list(m, "ledger")) if (l(e, "created_at") <= at) sum += d(e, "total_point");
        return sum;
    }

    /** Points spent or lost are taken from the oldest earnings first; what is left expires by month, soonest first. */
    private JsonArray expiries(JsonObject m) {
        double spent = 0;
        List<JsonObject> earnings = new ArrayList<>();
        for (JsonObject e : list(m, "ledger")) {
            if (d(e, "total_point") < 0) spent -= d(e, "total_point");
            else earnings.add(e);
        }
        earnings.sort(Comparator.comparingLong(e -> l(e, "created_at")));
        TreeMap<Long, Double> byMonth = new TreeMap<>();
        for (JsonObject e : earnings) {
            double left = d(e, "total_point") - Math.min(spent, d(e, "total_point"));
            spent -= d(e, "total_point") - left;
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(l(e, "created_at") + (long) d(seed, "point_validity_days") * DAY);
            c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            if (left > 0 && c.getTimeInMillis() > now()) byMonth.merge(c.getTimeInMillis(), left, Double::sum);
        }
        JsonArray out = new JsonArray();
        byMonth.forEach((date, points) -> out.add(obj("expiry_date", date, "expiry_point", points)));
        return out;
    }

    private void credit(JsonObject m, double points, String source, String note, String branchCode) {
        a(m, "ledger").add(obj("total_point", points, "source", source, "note", note, "created_at", now(), "branch_code", branchCode));
    }

    private Page pointHistory(JsonObject m, String number) {
        Page p = page(sorted(list(m, "ledger"), "created_at"), number, rows -> {
            JsonObject byMonth = new JsonObject();
            SimpleDateFormat month = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
            for (JsonObject e : rows) {
                JsonObject item = e.deepCopy();
                item.addProperty("branch_name", branchName(s(e, "branch_code")));
                String key = month.format(l(e, "created_at"));
                if (!byMonth.has(key)) byMonth.add(key, new JsonArray());
                byMonth.getAsJsonArray(key).add(item);
            }
            return byMonth;
        });
        return p;
    }

    private JsonObject profile(JsonObject m) {
        return obj("address", m.get("address"), "contact_no", s(m, "contact_no"), "date_of_birth", m.get("date_of_birth"),
                "email", s(m, "email"), "gender", s(m, "gender"), "name", s(m, "name"), "profile_picture", img(s(m, "profile_picture")));
    }

    private Object updateProfile(Req r) {
        for (String k : new String[]{"email", "gender", "name", "contact_no", "profile_picture"}) if (r.body.has(k)) r.m.add(k, r.body.get(k));
        if (r.str("date_of_birth") != null) r.m.addProperty("date_of_birth", dob(r.str("date_of_birth")));
        return null;
    }

    /** "yyyyMMdd" at noon UTC, so that the date reads the same in every time zone. */
    private static long dob(String yyyyMMdd) {
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMddHH", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return f.parse(yyyyMMdd + "12").getTime();
        } catch (ParseException e) {
            throw new Fail("001116", "Invalid date of birth");
        }
    }

    private JsonObject tierOf(JsonObject m) {
        JsonObject tier = null;
        int badges = badges(m, true).size();
        for (JsonObject t : list(seed, "tiers")) if (l(t, "badge_count") <= badges) tier = t;
        return tier;
    }

    private JsonObject tier(JsonObject m) {
        JsonObject current = tierOf(m), next = null;
        for (JsonObject t : list(seed, "tiers")) if (next == null && l(t, "badge_count") > l(current, "badge_count")) next = t;
        JsonArray tiers = new JsonArray();
        for (JsonObject t : list(seed, "tiers")) tiers.add(t.deepCopy());
        return obj("tier", s(current, "tier"), "next_tier", next == null ? null : s(next, "tier"),
                "badge_to_tier", next == null ? 0 : l(next, "badge_count") - badges(m, true).size(), "point_tiers", tiers);
    }

    private JsonObject mgmInfo(JsonObject m) {
        JsonObject mgm = seed.getAsJsonObject("mgm");
        String code = s(m, "unique_code"), link = s(mgm, "link") + code;
        return obj("link", link, "referrer_promo_text", s(mgm, "referrer_promo_text"),
                "referee_promo_text", s(mgm, "referee_promo_text").replace("{code}", code).replace("{link}", link), "unique_code", code);
    }

    private Object rewardCode(Req r) {
        String code = String.valueOf(r.str("reward_code")).trim().toUpperCase(Locale.ENGLISH);
        JsonObject rc = null;
        for (JsonObject c : list(seed, "reward_codes")) if (s(c, "code").equals(code)) rc = c;
        if (rc == null) throw new Fail("001201", "Invalid reward code");
        if (now() > l(rc, "end")) throw new Fail("001206", "Reward code has expired");
        for (JsonElement used : a(r.m, "used_codes")) if (used.getAsString().equals(code)) throw new Fail("001200", "Reward code used before");
        if (rc.has("reward")) issue(r.m, reward(s(rc, "reward")), null, false, now());
        else credit(r.m, d(rc, "points"), "CAMPAIGN", "Reward code " + code, null);
        a(r.m, "used_codes").add(code);
        return null;
    }

    // ---------------------------------------------------------------- rewards and redemptions

    private JsonObject reward(String id) {
        JsonObject r = rewards.get(id);
        if (r == null) throw new Fail("001180", "Reward not found");
        return r;
    }

    private List<JsonObject> catalogue() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rewards.values()) if (!b(r, "hidden") && l(r, "start") <= now() && now() <= l(r, "end")) out.add(r);
        return out;
    }

    private JsonArray catalogueItems(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) out.add(obj("id", s(r, "id"), "category", s(r, "category"), "name", s(r, "name"),
                "photo_url", img(s(r, "photo_url")), "points", d(r, "points"), "source", s(r, "source")));
        return out;
    }

    private Object featuredRewards(Req r) {
        List<JsonObject> featured = new ArrayList<>();
        for (JsonObject reward : catalogue()) if (b(reward, "featured")) featured.add(reward);
        return catalogueItems(limit(featured, Integer.parseInt(r.arg(0))));
    }

    private static int stock(JsonObject reward) {
        int sum = 0;
        for (Map.Entry<String, JsonElement> e : reward.getAsJsonObject("stock").entrySet()) sum += e.getValue().getAsInt();
        return sum;
    }

    private int redeemedBy(JsonObject m, JsonObject reward) {
        int n = 0;
        for (JsonObject red : list(m, "redemptions")) if (s(red, "reward").equals(s(reward, "id"))) n++;
        return n;
    }

    private String rejectReason(JsonObject m, JsonObject reward) {
        if (b(reward, "birthday") && !m.has("date_of_birth")) return "BIRTHDAY_NOT_PROVIDED";
        if (b(reward, "birthday") && month(l(m, "date_of_birth")) != month(now())) return "NOT_BIRTHDAY_MONTH";
        if (l(reward, "max_per_member") > 0 && redeemedBy(m, reward) >= l(reward, "max_per_member")) return "REWARD_HAS_REDEEMED_BY_MEMBER";
        if (stock(reward) <= 0) return "REWARD_FULLY_REDEEMED";
        if (balance(m) < d(reward, "points")) return "INSUFFICIENT_POINT";
        return null;
    }

    private JsonObject rewardDetails(JsonObject m, JsonObject r) {
        String reject = rejectReason(m, r);
        JsonObject out = catalogueItems(Collections.singletonList(r)).get(0).getAsJsonObject();
        for (String k : new String[]{"description", "tnc"}) out.add(k, r.get(k));
        return merge(out, obj("expired_start", l(r, "start"), "expired_end", l(r, "end"), "can_redeem", reject == null,
                "reject_reason", reject, "identifier_type", "MLU", "member_identifier", s(m, "mlu")));
    }

    private JsonArray branchesWithStock(JsonObject reward) {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, JsonElement> e : reward.getAsJsonObject("stock").entrySet()) {
            if (e.getValue().getAsInt() > 0 && !e.getKey().equals("ALL")) out.add(obj("merchant_branch", obj("branch_code", e.getKey(),
                    "branch_name", branchName(e.getKey())), "remaining_quantity", e.getValue().getAsInt()));
        }
        return out;
    }

    private void checkIdentifier(JsonObject m, String type, String identifier) {
        if (!"MLU".equals(type) || !s(m, "mlu").equals(identifier)) throw new Fail("001119", "Membership not found");
    }

    /** Checks a redemption; answers the stock key it takes from (the branch for POS rewards, else "ALL"). */
    private String checkRedeem(JsonObject m, JsonObject reward, String branchCode, boolean payPoints) {
        if (now() < l(reward, "start") || now() > l(reward, "end")) throw new Fail("001181", "Reward has expired");
        String reject = rejectReason(m, reward), key = "POS".equals(s(reward, "source")) ? String.valueOf(branchCode) : "ALL";
        if ("REWARD_HAS_REDEEMED_BY_MEMBER".equals(reject)) throw new Fail("001152", "You have redeemed this reward the most times allowed");
        JsonElement left = reward.getAsJsonObject("stock").get(key);
        if (left == null || left.getAsInt() <= 0) throw new Fail("001151", "Reward is fully redeemed");
        if (payPoints && "INSUFFICIENT_POINT".equals(reject)) throw new Fail("001153", "Not enough points");
        if (payPoints && reject != null && reject.contains("BIRTHDAY")) throw new Fail("001154", "Reward is for the birthday month only");
        return key;
    }

    private Object redeem(Req r) {
        JsonObject reward = reward(r.str("reward_id"));
        checkIdentifier(r.m, r.str("identifier_type"), r.str("member_identifier"));
        String key = checkRedeem(r.m, reward, r.str("branch_code"), true);
        return s(issue(r.m, reward, key.equals("ALL") ? null : key, true, now()), "redemption_id");
    }

    /** Takes one from stock (and the points, if paid), and gives the member the voucher. */
    private JsonObject issue(JsonObject m, JsonObject reward, String branchCode, boolean payPoints, long when) {
        JsonObject stock = reward.getAsJsonObject("stock");
        String key = branchCode == null ? "ALL" : branchCode;
        if (stock.has(key)) stock.addProperty(key, stock.get(key).getAsInt() - 1);
        String id = "RD" + (++seq);
        double cost = payPoints ? d(reward, "points") : 0;
        if (cost > 0) a(m, "ledger").add(obj("total_point", -cost, "source", "REDEMPTION", "note", s(reward, "name"),
                "created_at", when, "branch_code", branchCode));
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 12; i++) code.append(RANDOM.nextInt(10));
        JsonObject red = obj("redemption_id", id, "reward", s(reward, "id"), "branch_code", branchCode, "redemption_date", when,
                "points", cost, "voucher_code", code.toString(), "voucher_expiry_date", when + l(reward, "voucher_valid_days") * DAY);
        a(m, "redemptions").add(red);
        notify(m, when, "REDEMPTION", s(reward, "name"), "Your reward is ready to use.", id, obj("points", cost, "point_balance", balance(m, when)));
        return red;
    }

    private JsonObject redemption(JsonObject m, String id) {
        for (JsonObject red : list(m, "redemptions")) if (s(red, "redemption_id").equals(id)) return red;
        throw new Fail("001182", "Redemption not found");
    }

    private String status(JsonObject red) {
        return red.has("claimed_date") ? "REDEEMED" : now() > l(red, "voucher_expiry_date") ? "EXPIRED" : "AVAILABLE";
    }

    private JsonObject myReward(JsonObject red) {
        JsonObject reward = rewards.get(s(red, "reward"));
        return obj("branch_code", s(red, "branch_code"), "branch_name", branchName(s(red, "branch_code")), "company_code", s(seed, "company_code"),
                "name", s(reward, "name"), "photo_url", img(s(reward, "photo_url")), "redemption_date", l(red, "redemption_date"),
                "redemption_id", s(red, "redemption_id"), "status", status(red), "total_redeem_point", d(red, "points"));
    }

    private Object myRewards(Req r) {
        return page(sorted(list(r.m, "redemptions"), "redemption_date"), r.arg(0), items(this::myReward));
    }

    private JsonObject myRewardDetails(JsonObject m, JsonObject red) {
        JsonObject reward = rewards.get(s(red, "reward"));
        return merge(myReward(red), obj("description", s(reward, "description"), "tnc", s(reward, "tnc"), "voucher_code", s(red, "voucher_code"),
                "voucher_expiry_date", l(red, "voucher_expiry_date"), "voucher_render_type", s(reward, "render_type"),
                "voucher_source", s(reward, "source"), "claimed_date", red.get("claimed_date"), "identifier_type", "MLU", "member_identifier", s(m, "mlu")));
    }

    private Object markAsClaimed(Req r) {
        JsonObject red = redemption(r.m, r.arg(0));
        if (red.has("claimed_date")) throw new Fail("001183", "This code has been used");
        if ("EXPIRED".equals(status(red))) throw new Fail("001184", "This code has expired");
        red.addProperty("claimed_date", now());
        return null;
    }

    // ---------------------------------------------------------------- quests and badges

    private JsonObject quest(JsonObject run) {
        for (JsonObject q : list(seed, "quests")) if (s(q, "id").equals(s(run, "quest"))) return q;
        throw new IllegalStateException("no quest " + s(run, "quest"));
    }

    private String questStatus(JsonObject run) {
        if (l(run, "counter") >= l(quest(run), "max_count")) return "FULFILLED";
        return now() > l(quest(run), "end") ? "EXPIRED" : "IN_PROGRESS";
    }

    private JsonObject memberQuest(JsonObject m, String id) {
        for (JsonObject run : list(m, "quests")) if (s(run, "member_quest_id").equals(id)) return run;
        throw new Fail("001226", "Quest not found");
    }

    private JsonArray quests(JsonObject m, boolean available) {
        JsonArray out = new JsonArray();
        for (JsonObject run : list(m, "quests")) {
            String status = questStatus(run);
            boolean open = status.equals("IN_PROGRESS") || status.equals("FULFILLED") && !run.has("claimed_at") && now() <= l(quest(run), "end");
            if (open == available) out.add(merge(questRow(run), obj("quest_short_desc", s(quest(run), "quest_short_desc"))));
        }
        return out;
    }

    private JsonObject questRow(JsonObject run) {
        JsonObject q = quest(run);
        return obj("member_quest_id", l(run, "member_quest_id"), "quest_name", s(q, "quest_name"), "counter", l(run, "counter"),
                "max_count", l(q, "max_count"), "image_url", img(s(q, "image_url")), "reward_claimed", run.has("claimed_at"), "status", questStatus(run));
    }

    private JsonObject questDetails(JsonObject m, JsonObject run) {
        JsonObject q = quest(run);
        boolean expired = "EXPIRED".equals(questStatus(run));
        return merge(questRow(run), obj("badge_id", s(q, "badge_id"), "quest_long_desc", s(q, "quest_long_desc"),
                "reward_name", s(rewards.get(s(q, "reward_id")), "name"), "tnc", s(q, "tnc"), "tutorial", s(q, "tutorial"), "end_date", l(q, "end"),
                "fulfilled_at", run.get("fulfilled_at"), "claimed_at", run.get("claimed_at"), "expired_at", expired ? l(q, "end") : null,
                "identifier_type", "MLU", "member_identifier", s(m, "mlu")));
    }

    private Object claimQuest(Req r) {
        JsonObject run = memberQuest(r.m, r.str("member_quest_id"));
        checkIdentifier(r.m, r.str("identifier_type"), r.str("member_identifier"));
        if (run.has("claimed_at")) throw new Fail("001225", "Reward already claimed");
        if (now() > l(quest(run), "end")) throw new Fail("001227", "Quest has expired");
        if (!"FULFILLED".equals(questStatus(run))) throw new Fail("001228", "Quest is not complete yet");
        JsonObject reward = reward(s(quest(run), "reward_id"));
        checkRedeem(r.m, reward, null, false);
        issue(r.m, reward, null, false, now());
        run.addProperty("claimed_at", now());
        notify(r.m, now(), "QUEST", s(quest(run), "quest_name"), "Quest complete: your reward and badge are in.", s(run, "member_quest_id"), null);
        return null;
    }

    /** Every badge (earned first, newest first), or only the earned ones; a badge is earned by claiming its quest. */
    private List<JsonObject> badges(JsonObject m, boolean earnedOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject badge : list(seed, "badges")) {
            JsonObject run = null;
            for (JsonObject q : list(m, "quests")) if (s(badge, "id").equals(s(quest(q), "badge_id"))) run = q;
            boolean earned = run != null && run.has("claimed_at");
            if (earned || !earnedOnly) out.add(obj("active", earned, "id", s(badge, "id"), "name", s(badge, "name"), "photo_url", img(s(badge, "photo_url")),
                    "earned_at", earned ? run.get("claimed_at") : null, "end_date", l(badge, "end"), "tutorial", s(badge, "tutorial"),
                    "member_quest_id", run == null ? null : run.get("member_quest_id")));
        }
        out.sort(Comparator.comparingLong(b -> -l(b, "earned_at")));
        return out;
    }

    private Object badgeDetails(Req r) {
        for (JsonObject badge : badges(r.m, false)) if (s(badge, "id").equals(r.arg(0))) return badge;
        throw new Fail("001229", "Badge not found");
    }

    // ---------------------------------------------------------------- receipts, feedback

    /** Prices the receipt, gives its points at the member's tier rate, and tells the member. */
    private void addReceipt(JsonObject m, JsonObject receipt) {
        long subtotal = 0;
        for (JsonObject item : list(receipt, "items")) {
            item.addProperty("total_amount", l(item, "unit_price") * l(item, "quantity"));
            subtotal += l(item, "total_amount");
        }
        long gst = Math.round(subtotal * 0.06);
        String[] rate = s(tierOf(m), "point_algorithm").split("=");
        double points = Math.floor((subtotal + gst) / Double.parseDouble(rate[0]) * Double.parseDouble(rate[1]));
        merge(receipt, obj("subtotal_amount", subtotal, "gst_amount", gst, "rounding_amount", 0, "total_amount", subtotal + gst,
                "points", points, "status", "COMPLETED", "feedback_given", false));
        if (!a(m, "receipts").contains(receipt)) a(m, "receipts").add(receipt);
        String branch = s(receipt, "branch_code");
        a(m, "ledger").add(obj("total_point", points, "source", "PURCHASE", "note", "Receipt " + s(receipt, "receipt_no"),
                "created_at", l(receipt, "created_date"), "branch_code", branch));
        notify(m, l(receipt, "created_date"), "POINT", "You earned " + (long) points + " points", "Thanks for visiting " + branchName(branch) + ".", s(receipt, "receipt_no"),
                obj("amount", subtotal + gst, "points", points, "point_balance", balance(m, l(receipt, "created_date")), "branch_code", branch, "branch_name", branchName(branch)));
    }

    private JsonObject receipt(JsonObject m, String no) {
        for (JsonObject receipt : list(m, "receipts")) if (s(receipt, "receipt_no").equals(no)) return receipt;
        throw new Fail("001163", "Receipt not found");
    }

    private JsonObject receiptItem(JsonObject receipt) {
        return obj("receipt_no", s(receipt, "receipt_no"), "created_date", l(receipt, "created_date"), "amount", l(receipt, "total_amount"),
                "points", d(receipt, "points"), "branch_code", s(receipt, "branch_code"), "branch_name", branchName(s(receipt, "branch_code")),
                "feedback_given", b(receipt, "feedback_given"), "feedback_rating", receipt.get("feedback_rating"));
    }

    private JsonObject receiptDetails(JsonObject receipt) {
        JsonObject out = merge(receipt.deepCopy(), receiptItem(receipt));
        out.add("purchase_items", out.remove("items"));
        return out;
    }

    private Object feedback(Req r) {
        JsonArray stars = r.body.has("stars") ? r.body.getAsJsonArray("stars") : new JsonArray();
        if (stars.size() == 0) throw new Fail("001165", "Rate at least one question");
        double sum = 0;
        for (JsonObject star : list(stars)) sum += d(star, "star");
        if (r.str("receipt_no") != null) {
            JsonObject receipt = receipt(r.m, r.str("receipt_no"));
            if (b(receipt, "feedback_given")) throw new Fail("001164", "Feedback already given for this receipt");
            receipt.addProperty("feedback_given", true);
            receipt.addProperty("feedback_rating", sum / stars.size());
        }
        a(r.m, "feedbacks").add(r.body);
        return null;
    }

    // ---------------------------------------------------------------- notifications, FCM

    private JsonObject notify(JsonObject m, long when, String category, String title, String body, String itemId, JsonObject info) {
        JsonObject n = obj("id", ++seq, "category", category, "created_date", when, "item_id", itemId, "title", title, "body", body,
                "additional_info", info);
        a(m, "notifications").add(n);
        return n;
    }

    private JsonObject notification(JsonObject m, String id) {
        for (JsonObject n : list(m, "notifications")) if (s(n, "id").equals(id)) return n;
        throw new Fail("001170", "Notification not found");
    }

    private JsonObject notificationItem(JsonObject n) {
        return merge(n.deepCopy(), obj("new_notification", !b(n, "seen") && !b(n, "viewed"), "viewed", b(n, "viewed")));
    }

    private Object viewedList(Req r) {
        for (JsonObject n : list(r.m, "notifications")) if (l(n, "id") <= Long.parseLong(r.arg(0))) n.addProperty("seen", true);
        return null;
    }

    /**
     * Keeps the member's push registrations, each as the app sent it. Refresh replaces them; remove drops the
     * one sent, or all of them when it matches none.
     */
    private Object fcm(JsonObject m, JsonObject body, String action) {
        JsonArray list = a(m, "fcm_tokens");
        if (action.equals("refresh") || action.equals("remove") && !list.remove(body)) m.add("fcm_tokens", list = new JsonArray());
        if (!action.equals("remove") && !list.contains(body)) list.add(body);
        return null;
    }

    // ---------------------------------------------------------------- campaigns, highlight, social

    private JsonObject game(String hashId) {
        for (JsonObject c : list(seed, "campaigns")) if (s(c, "game_hash_id").equals(hashId)) return c;
        throw new Fail("001192", "Campaign not found");
    }

    private JsonArray campaigns(boolean activeOnly) {
        JsonArray out = new JsonArray();
        for (JsonObject c : list(seed, "campaigns")) {
            boolean active = l(c, "start") <= now() && now() <= l(c, "end");
            String content = s(c, "content_url");
            if (active || !activeOnly) out.add(obj("active", active, "company_code", s(seed, "company_code"), "game_hash_id", s(c, "game_hash_id"),
                    "name", s(c, "name"), "type", s(c, "type"), "photo_url", img(s(c, "photo_url")),
                    "content_url", content.startsWith("games/") ? img(content) : content));
        }
        return out;
    }

    /** The web game stand-in: a plain page that greets the player named by the campfire-auth header (hash_mlu). */
    private String gamePage(JsonObject game, String hashMlu) {
        String player = "guest";
        for (JsonObject m : members.values()) if (s(m, "hash_mlu").equals(hashMlu)) player = String.valueOf(s(m, "name"));
        return "<!DOCTYPE html><html><body><h1>" + s(game, "name") + "</h1><p>Player: " + player.replace("<", "&lt;") + "</p></body></html>";
    }

    private JsonObject highlight() {
        JsonObject latest = null;
        for (JsonObject h : list(seed, "highlights")) if (l(h, "start") <= now() && now() <= l(h, "end")) latest = h;
        if (latest == null) throw new Fail("001230", "No highlight");
        return obj("id", s(latest, "id"), "title", s(latest, "title"), "description", s(latest, "description"),
                "image_url", img(s(latest, "image_url")), "url", s(latest, "url"));
    }

    private JsonObject instagram() {
        JsonObject out = seed.getAsJsonObject("instagram").deepCopy();
        for (JsonObject feed : list(out, "feeds")) merge(feed, obj("thumbnail_url", img(s(feed, "thumbnail_url")), "company_code", s(seed, "company_code")));
        return out;
    }

    // ---------------------------------------------------------------- spicy challenge

    /** The entry is the text of the QR code at the counter: "SPICY|<game hash id>|<branch code>|LEVEL_<1-4>". */
    private Object spicyCreate(Req r) {
        JsonObject game = game(r.str("game_hash_id"));
        if (now() < l(game, "start") || now() > l(game, "end")) throw new Fail("001204", "Campaign is not running");
        String[] parts = String.valueOf(r.str("entry")).split("\\|");
        if (parts.length != 4 || !parts[0].equals("SPICY")) throw new Fail("101002", "Invalid entry");
        if (!parts[1].equals(s(game, "game_hash_id"))) throw new Fail("001197", "This code belongs to another campaign");
        JsonObject branch = null;
        for (JsonObject b : list(seed, "branches")) if (s(b, "branch_code").equals(parts[2])) branch = b;
        if (branch == null) throw new Fail("101005", "Invalid branch code");
        if (b(branch, "disabled")) throw new Fail("001167", "Branch is not taking part");
        int level = Arrays.asList(LEVELS).indexOf(parts[3]) + 1;
        if (level == 0) throw new Fail("101001", "Invalid spicy level");
        JsonObject entry = obj("id", String.valueOf(++seq), "member", s(r.m, "mobile_no"), "game", s(game, "game_hash_id"), "branch_code", parts[2],
                "spicy_level", parts[3], "created_at", now(), "status", "CREATED");
        a(seed, "spicy_entries").add(entry);
        return obj("lucky_draw_entry", level, "spicy_entry_id", s(entry, "id"), "spicy_level", parts[3]);
    }

    private JsonObject spicyEntry(Req r, String expectedStatus) {
        game(r.str("game_hash_id"));
        for (JsonObject e : list(seed, "spicy_entries")) {
            if (s(e, "id").equals(r.str("spicy_entry_id")) && s(e, "member").equals(s(r.m, "mobile_no")) && s(e, "game").equals(r.str("game_hash_id"))
                    && s(e, "status").equals(expectedStatus)) return e;
        }
        throw new Fail("101002", "Invalid entry");
    }

    private Object spicyConfirm(Req r) {
        JsonObject e = spicyEntry(r, "CREATED");
        e.addProperty("status", "CONFIRMED");
        return s(e, "id");
    }

    private Object spicyComplete(Req r) {
        JsonObject e = spicyEntry(r, "CONFIRMED");
        byte[] photo = Base64.getMimeDecoder().decode(String.valueOf(r.str("photo_base64")));
        if (photo.length > MAX_PHOTO_BYTES) throw new Fail("101004", "Photo is too big");
        String path = "media/spicy-" + s(e, "id") + ".jpg";
        photos.put(path, photo);
        e.addProperty("status", "COMPLETED");
        e.addProperty("created_at", now());
        JsonObject game = game(s(e, "game"));
        return obj("lucky_draw_entry", level(e), "member_current_leaderboard_rank", rank(game, r.m), "photo_url", img(path),
                "total_lucky_draw_entry", luckyDraws(game, r.m));
    }

    private static int level(JsonObject entry) {
        return Arrays.asList(LEVELS).indexOf(s(entry, "spicy_level")) + 1;
    }

    private List<JsonObject> completed(JsonObject game, JsonObject m) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : list(seed, "spicy_entries")) {
            if (s(e, "game").equals(s(game, "game_hash_id")) && s(e, "status").equals("COMPLETED") && (m == null || s(e, "member").equals(s(m, "mobile_no")))) out.add(e);
        }
        return out;
    }

    /** Members ranked by completed entries, then by who got there first. */
    private JsonArray leaderboard(JsonObject game, JsonObject me) {
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject e : completed(game, null)) {
            JsonObject m = members.get(s(e, "member"));
            JsonObject row = rows.computeIfAbsent(s(e, "member"), k -> obj("member_id", new ArrayList<>(members.keySet()).indexOf(k) + 1, "mlu", s(m, "mlu"), "name", s(m, "name"),
                    "highlight", m == me, "total_entry", 0, "achieved_at", 0));
            row.addProperty("total_entry", l(row, "total_entry") + 1);
            row.addProperty("achieved_at", Math.max(l(row, "achieved_at"), l(e, "created_at")));
        }
        List<JsonObject> ranked = new ArrayList<>(rows.values());
        ranked.sort(Comparator.<JsonObject>comparingLong(row -> -l(row, "total_entry")).thenComparingLong(row -> l(row, "achieved_at")));
        JsonArray out = new JsonArray();
        for (JsonObject row : ranked) {
            row.addProperty("rank", out.size() + 1);
            out.add(row);
        }
        return out;
    }

    private int rank(JsonObject game, JsonObject m) {
        for (JsonObject row : list(leaderboard(game, m))) if (b(row, "highlight")) return (int) l(row, "rank");
        return 0;
    }

    private JsonArray memberEntries(JsonObject game, JsonObject m) {
        JsonArray out = new JsonArray();
        List<JsonObject> entries = sorted(completed(game, m), "created_at");
        for (int i = 0; i < entries.size(); i++) {
            JsonObject e = entries.get(i);
            out.add(obj("created_at", l(e, "created_at"), "id", s(e, "id"), "lucky_draw_count", level(e), "spicy_level", s(e, "spicy_level"),
                    "total_entry", entries.size() - i));
        }
        return out;
    }

    private JsonArray entriesByLevel(JsonObject game) {
        JsonArray out = new JsonArray();
        for (String level : LEVELS) {
            int n = 0;
            for (JsonObject e : completed(game, null)) if (s(e, "spicy_level").equals(level)) n++;
            out.add(obj("spicy_level", level, "total_entry", n));
        }
        return out;
    }

    private int luckyDraws(JsonObject game, JsonObject m) {
        int n = 0;
        for (JsonObject e : completed(game, m)) n += level(e);
        return n;
    }

    // ---------------------------------------------------------------- small helpers

    private static long now() {
        return System.currentTimeMillis();
    }

    private static int month(long millis) {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTimeInMillis(millis);
        return c.get(Calendar.MONTH);
    }

    /** Phone numbers as the app sends them: 60… (a leading 0 gets the 6). */
    private static String phone(String p) {
        String digits = String.valueOf(p).replaceAll("\\D", "");
        return digits.startsWith("0") ? "6" + digits : digits;
    }

    private Object company(String code, Object data) {
        if (!s(seed, "company_code").equalsIgnoreCase(code)) throw new Fail("001231", "Unknown company " + code);
        return data;
    }

    private JsonArray branches() {
        JsonArray out = new JsonArray();
        for (JsonObject b : list(seed, "branches")) if (!b(b, "disabled")) out.add(obj("branch_code", s(b, "branch_code"), "branch_name", s(b, "branch_name")));
        return out;
    }

    private String branchName(String code) {
        for (JsonObject b : list(seed, "branches")) if (s(b, "branch_code").equals(code)) return s(b, "branch_name");
        return null;
    }

    /** Image paths of the seed are served here; full URLs pass through. */
    private String img(String path) {
        return path == null || path.contains("://") ? path : url() + path;
    }

    private JsonArray images(JsonArray paths) {
        JsonArray out = new JsonArray();
        for (JsonElement p : paths) out.add(img(p.getAsString()));
        return out;
    }

    /** A plain square placeholder whose colour comes from its name. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static Object put(JsonObject o, String key, JsonElement value) {
        o.add(key, value);
        return null;
    }

    private static long addTo(JsonObject o, String key, long delta) {
        o.addProperty(key, l(o, key) + delta);
        return l(o, key);
    }

    private static JsonArray without(JsonArray array, JsonElement gone) {
        array.remove(gone);
        return array;
    }

    private static <T> List<T> limit(List<T> list, int size) {
        return list.subList(0, Math.min(size, list.size()));
    }

    /** Newest first by the given time (or id) key. */
    private static List<JsonObject> sorted(List<JsonObject> rows, String key) {
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(Comparator.comparingLong(o -> -l(o, key)));
        return out;
    }

    private static JsonObject merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) into.add(e.getKey(), e.getValue());
        return into;
    }

    /** A JSON object from key/value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v != null && !(v instanceof JsonElement && ((JsonElement) v).isJsonNull())) {
                o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
            }
        }
        return o;
    }

    static JsonArray a(JsonObject o, String key) {
        if (!o.has(key) || !o.get(key).isJsonArray()) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    static List<JsonObject> list(JsonObject o, String key) {
        return o == null || !o.has(key) ? new ArrayList<>() : list(o.getAsJsonArray(key));
    }

    static List<JsonObject> list(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsJsonObject());
        return out;
    }

    /** The value under the key, or null when the object or the value is absent or JSON null. */
    static JsonElement get(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e;
    }

    static String s(JsonObject o, String key) {
        return get(o, key) == null ? null : get(o, key).getAsString();
    }

    static long l(JsonObject o, String key) {
        return get(o, key) == null ? 0 : get(o, key).getAsLong();
    }

    static double d(JsonObject o, String key) {
        return get(o, key) == null ? 0 : get(o, key).getAsDouble();
    }

    static boolean b(JsonObject o, String key) {
        return get(o, key) != null && get(o, key).getAsBoolean();
    }

    private static String sha256(String text) {
        try {
            return hex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String randomHex() {
        byte[] bytes = new byte[20];
        RANDOM.nextBytes(bytes);
        return hex(bytes);
    }

    private static String hex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte x : bytes) hex.append(String.format("%02x", x));
        return hex.toString();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
