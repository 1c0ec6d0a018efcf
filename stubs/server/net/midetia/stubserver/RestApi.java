// Stand-in for the Mention backend: the REST API (the app's Retrofit Service), answered from the stand-in server's state.
package net.midetia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.midetia.stubserver.Http.Req;
import net.midetia.stubserver.Http.Res;

/** The REST routes: accounts and sign-in, alerts and mentions, dashboards, team, social networks. */
final class RestApi {

    /** Ends a handler early with an answer (an error, usually). */
    static final class Stop extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final Res res;

        Stop(Res res) {
            super(null, null, false, false);
            this.res = res;
        }
    }

    private final Store st;
    private final Realtime rt;
    final Http.Router router = new Http.Router();

    RestApi(Store store, Realtime realtime) {
        this.st = store;
        this.rt = realtime;
        routes();
    }

    private void routes() {
        Http.Router r = router;
        // sign-in, sign-up, recovery, reference data
        r.open("POST", "oauth/v2/token", this::token);
        r.open("POST", "api/accounts", this::createAccount);
        r.open("POST", "api/accounts/recover", this::recover);
        r.open("GET", "api/app/data", req -> Res.json(st.appData));
        r.open("GET", "api/app/datas", req -> Res.json(st.appData));
        r.open("GET", "externalauth/return/google/mention_net", this::googleConnect);
        r.open("POST", "externalauth/mobile_facebook_login", this::facebookConnect);
        // MFA
        r.add("GET", "api/mfa/status", this::mfaStatus);
        r.add("POST", "api/mfa/request/sms", this::mfaRequestSms);
        r.add("POST", "api/mfa/confirm", this::mfaConfirm);
        // account
        r.add("GET", "api/accounts/me", req -> Res.json(Json.object("account", st.accountView(st.accounts.get(req.accountId())))));
        r.add("GET", "api/accounts/by/email", this::accountByEmail);
        r.add("GET", "api/accounts/{account}", this::getAccount);
        r.add("PUT", "api/accounts/{account}", this::updateAccount);
        r.add("DELETE", "api/accounts/{account}", this::deleteAccount);
        r.add("POST", "api/accounts/{account}/pushtokens", this::addPushToken);
        r.add("DELETE", "api/accounts/{account}/pushtokens/{token}", this::deletePushToken);
        // alerts
        r.add("GET", "api/accounts/{account}/alerts", this::listAlerts);
        r.add("POST", "api/accounts/{account}/alerts", this::createAlert);
        r.add("GET", "api/accounts/{account}/alerts/{alert}", this::getAlert);
        r.add("PUT", "api/accounts/{account}/alerts/{alert}", this::editAlert);
        r.add("POST", "api/accounts/{account}/alerts/{alert}/shares", this::shareAlert);
        r.add("DELETE", "api/accounts/{account}/alerts/{alert}/shares/{share}", this::deleteShare);
        r.add("GET", "api/accounts/{account}/alertpreferences", this::alertPreferences);
        r.add("PUT", "api/accounts/{account}/alerts/{alert}/preferences", this::updateAlertPreference);
        // mentions
        r.add("GET", "api/accounts/{account}/alerts/{alert}/mentions", this::listMentions);
        r.add("PUT", "api/accounts/{account}/alerts/{alert}/mentions", this::updateMentions);
        r.add("PUT", "api/accounts/{account}/alerts/{alert}/mentions/{mention}", this::readMention);
        r.add("POST", "api/accounts/{account}/alerts/{alert}/mentions/markallread", this::markAllRead);
        // stats and dashboards
        r.add("GET", "api/accounts/{account}/alerts/{alert}/stats", this::alertStats);
        r.add("GET", "api/accounts/{account}/alerts/{alert}/tags", this::alertTags);
        r.add("GET", "api/accounts/{account}/stats", this::accountStats);
        r.add("GET", "api/accounts/{account}/tags", this::accountTags);
        r.add("GET", "api/accounts/{account}/mentions", this::accountMentions);
        r.add("GET", "api/accounts/{account}/chart/meta", req -> {
            me(req);
            return Res.json(Json.object("meta", st.chartMeta));
        });
        r.add("GET", "api/accounts/{account}/dashboards", this::listDashboards);
        r.add("GET", "api/accounts/{account}/dashboards/{report}", this::getDashboard);
        r.add("PUT", "api/accounts/{account}/dashboards/{report}", this::updateDashboard);
        r.add("GET", "api/accounts/{account}/dashboards/{report}/modules/{module}/chart", this::moduleChart);
        // team
        r.add("GET", "api/accounts/{account}/teammembers", this::teamMembers);
        r.add("PUT", "api/accounts/{account}/teammembers/{member}", this::updateTeamMember);
        r.add("DELETE", "api/accounts/{account}/teammembers/{member}", this::deleteTeamMember);
        r.add("POST", "api/accounts/{account}/teamrequests", this::teamRequest);
        // social networks
        r.add("GET", "api/accounts/{account}/facebook/object", this::facebookObject);
        r.add("GET", "api/accounts/{account}/facebook/pages", this::facebookPages);
        r.add("GET", "api/accounts/{account}/facebook/{sa}/object", this::facebookObject);
        r.add("POST", "api/accounts/{account}/facebook/{sa}/{object}/likes", this::facebookLike);
        r.add("POST", "api/accounts/{account}/facebook/{sa}/{object}/comments", this::facebookComment);
        r.add("GET", "api/accounts/{account}/twitter/{sa}/statuses/show", this::tweetShow);
        r.add("POST", "api/accounts/{account}/twitter/{sa}/statuses/update", this::tweetUpdate);
        r.add("POST", "api/accounts/{account}/twitter/{sa}/statuses/retweet", this::retweet);
        r.add("POST", "api/accounts/{account}/twitter/{sa}/favorites/create", req -> favorite(req, true));
        r.add("POST", "api/accounts/{account}/twitter/{sa}/favorites/destroy", req -> favorite(req, false));
        r.add("GET", "api/accounts/{account}/twitter/{sa}/related_results/{tweet}", this::relatedTweets);
        r.add("GET", "api/accounts/{account}/twitter/users/lookup", this::twitterLookup);
        r.add("GET", "api/accounts/{account}/instagram2/{sa}/media/{media}", this::instagramMedia);
        r.add("GET", "api/accounts/{account}/instagram2/{sa}/media/{media}/comments", this::instagramComments);
        r.add("POST", "api/accounts/{account}/instagram2/{sa}/media/{media}/comments", this::instagramComment);
        r.add("DELETE", "api/accounts/{account}/instagram2/{sa}/media/{media}/comments/{comment}", this::instagramDeleteComment);
        r.add("POST", "api/accounts/{account}/instagram2/{sa}/media/{media}/likes", this::instagramLike);
        r.add("GET", "api/accounts/{account}/linkedin/object", this::linkedinObject);
        r.add("GET", "api/accounts/{account}/socialpagessearch/{network}", this::searchSocialPages);
        // uploaded files
        r.open("GET", "media/{id}", this::mediaFile);
        r.open("GET", "avatars/{id}", this::mediaFile);
    }

    // ------------------------------------------------------------------ helpers

    /** The signed-in account id; the path's account must be it (ACCOUNT_ID_PLACEHOLDER stands for it). */
    private String me(Req req) {
        String id = req.accountId();
        String path = req.params.get("account");
        if (path != null && !path.equals(id) && !"ACCOUNT_ID_PLACEHOLDER".equals(path)) {
            throw new Stop(Res.error(403, "access_denied", "You cannot act on account " + path));
        }
        return id;
    }

    private JsonObject visibleAlert(Req req) {
        String me = me(req);
        JsonObject alert = st.alerts.get(req.params.get("alert"));
        if (alert == null || !st.canSee(me, alert)) {
            throw new Stop(Res.error(404, "not_found", "Alert not found"));
        }
        return alert;
    }

    private static Res ok() {
        return Res.json(new JsonPrimitive(true));
    }

    private static int limit(Req req, int def) {
        String l = req.q("limit");
        try {
            return l == null ? def : Math.max(1, Math.min(500, Integer.parseInt(l)));
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    private static int cursor(Req req) {
        String c = req.q("cursor");
        try {
            return c == null ? 0 : Math.max(0, Integer.parseInt(c));
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    /** The same request with another cursor: the next page's address. */
    private static String nextHref(Req req, int next) {
        StringBuilder b = new StringBuilder(req.baseUrl).append(req.path).append('?');
        boolean first = true;
        for (Map.Entry<String, List<String>> e : req.query.entrySet()) {
            if ("cursor".equals(e.getKey())) continue;
            for (String v : e.getValue()) {
                if (!first) b.append('&');
                b.append(Http.encode(e.getKey())).append('=').append(Http.encode(v));
                first = false;
            }
        }
        if (!first) b.append('&');
        b.append("cursor=").append(next);
        return b.toString();
    }

    private static JsonObject links(String href) {
        return Json.object("more", href == null ? null : Json.object("href", href));
    }

    private void outbox(String to, String kind, String text) {
        st.outbox.add(Json.object("to", to, "kind", kind, "text", text, "at", Json.restDate(new Date())));
        System.out.println("[stub-server] " + kind + " to " + to + ": " + text);
    }

    // ------------------------------------------------------------------ sign-in and sign-up

    private Res token(Req req) {
        String grant = req.p("grant_type");
        if (grant == null) grant = req.p("refresh_token") != null && req.p("password") == null ? "refresh_token" : "password";
        if ("refresh_token".equals(grant)) {
            String refresh = req.p("refresh_token");
            for (Store.Session s : new ArrayList<>(st.sessions.values())) {
                if (s.refreshToken.equals(refresh) && st.accounts.containsKey(s.accountId)) {
                    st.sessions.remove(s.token);
                    return Res.json(issue(s.accountId, s.mfaConfirmed));
                }
            }
            return Res.error(400, "invalid_grant", "Invalid refresh token");
        }
        String email = Json.first(req.jsonObject(), "username", "email", "account.email", "user.username");
        if (email == null) email = req.form.containsKey("username") ? req.form.get("username") : req.q("username");
        String password = Json.first(req.jsonObject(), "password", "account.password", "user.password");
        if (password == null) password = req.form.containsKey("password") ? req.form.get("password") : req.q("password");
        JsonObject account = st.accountByEmail(email);
        if (account == null || password == null || !password.equals(Json.str(account, "password"))) {
            return Res.error(400, "invalid_grant", "Invalid username and password combination");
        }
        return Res.json(issue(Json.str(account, "id"), !Json.bool(account, "mfa_enabled", false)));
    }

    private JsonObject issue(String accountId, boolean mfaConfirmed) {
        Store.Session s = new Store.Session(st.randomToken(20), st.randomToken(20), accountId, mfaConfirmed);
        st.sessions.put(s.token, s);
        return Json.object("access_token", s.token, "token_type", "bearer", "expires_in", 3600,
            "refresh_token", s.refreshToken, "scope", null);
    }

    /** Sign-up (no session) or, for a signed-in admin, a new account for a team member. */
    private Res createAccount(Req req) {
        JsonObject body = req.jsonObject();
        JsonObject src = Json.obj(body, "account") != null ? Json.obj(body, "account") : body;
        String email = Json.first(src, "email");
        String name = Json.first(src, "name", "full_name");
        String password = Json.first(src, "password", "plainPassword", "plain_password");
        String openId = Json.first(src, "openid_identity", "openIdIdentity", "open_id_identity");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Res.formError("email", "This e-mail address is not valid.");
        if (st.accountByEmail(email) != null) return Res.formError("email", "This e-mail address is already used.");
        if (name == null || name.trim().isEmpty()) return Res.formError("name", "Please enter your name.");
        if (openId == null && (password == null || password.length() < 6)) {
            return Res.formError("password", "The password must have at least 6 characters.");
        }
        String creator = req.accountId();
        if (creator != null && !st.isAdmin(creator)) return Res.error(403, "access_denied", "Only an admin can add team members");
        JsonObject account = new JsonObject();
        String id = st.nextId();
        account.addProperty("id", id);
        account.addProperty("name", name);
        account.addProperty("email", email);
        account.addProperty("password", password == null ? st.randomToken(8) : password);
        JsonObject defaults = st.newAccount;
        if (creator != null) {
            JsonObject owner = st.accounts.get(st.teamOf(creator));
            account.addProperty("owner_id", st.teamOf(creator));
            account.addProperty("kind", "user");
            Json.merge(account, owner, "company_name", "company_size", "country", "subscription", "features",
                "default_email_notification_frequency", "default_push_notification_frequency", "default_desktop_notification_frequency");
            account.add("permissions", memberPermissions("user"));
        } else {
            account.addProperty("kind", "admin");
            Json.merge(account, defaults, "subscription", "permissions", "features", "default_email_notification_frequency",
                "default_push_notification_frequency", "default_desktop_notification_frequency");
            if (!account.has("permissions")) account.add("permissions", memberPermissions("admin"));
        }
        account.addProperty("grouped_email_notification", false);
        if (openId != null) {
            JsonArray ids = Json.arrayOf(account, "external_identities");
            ids.add(Json.object("openid_identity", openId));
        }
        st.accounts.put(id, account);
        outbox(email, "email", creator == null ? "Welcome to Mention, " + name : "You were added to a team on Mention");
        JsonObject view = st.accountView(account);
        JsonObject out = view.deepCopy();
        out.add("account", view.deepCopy());
        JsonArray members = new JsonArray();
        members.add(view.deepCopy());
        out.add("members", members);
        return Res.json(201, out);
    }

    private static JsonObject memberPermissions(String kind) {
        boolean admin = "admin".equals(kind);
        boolean user = admin || "user".equals(kind);
        JsonObject p = new JsonObject();
        for (String k : new String[] {"read_teammembers", "read_teamrequests", "read_socialaccounts", "read_integrations",
            "read_plansnotifications", "request_demo"}) p.addProperty(k, admin);
        for (String k : new String[] {"read_quotastats", "read_scheduledreports", "create_scheduledreport", "create_alert",
            "read_dashboards", "create_dashboard", "read_reports", "create_report", "edit_modules_report"}) p.addProperty(k, user);
        p.addProperty("read_demoalert", false);
        return p;
    }

    private Res recover(Req req) {
        JsonObject body = req.jsonObject();
        String email = Json.first(body, "email", "account.email", "username");
        if (email == null) email = req.p("email");
        JsonObject account = st.accountByEmail(email);
        if (account == null) return Res.formError("email", "No account uses this e-mail address.");
        String resetToken = st.randomToken(12);
        account.addProperty("reset_token", resetToken);
        outbox(email, "email", "Reset your password: /reset/" + resetToken);
        return Res.json(Json.object("result", "success"));
    }

    private Res googleConnect(Req req) {
        String token = req.q("access_token");
        JsonObject identity = identity("google", token);
        if (identity == null) return Res.error(401, "invalid_token", "Unknown Google access token");
        return Res.json(connectResult("google", identity));
    }

    private Res facebookConnect(Req req) {
        String token = Json.first(req.jsonObject(), "token", "access_token");
        JsonObject identity = identity("facebook", token);
        Res res = Res.json(Json.object("success", identity != null));
        if (identity == null) {
            res.status = 401;
            return res;
        }
        res.headers.put("X-Result", Json.GSON.toJson(connectResult("facebook", identity)));
        return res;
    }

    private JsonObject identity(String provider, String token) {
        if (token == null) return null;
        for (JsonObject i : st.oauthIdentities) {
            if (provider.equals(Json.str(i, "provider")) && token.equals(Json.str(i, "token"))) return i;
        }
        return null;
    }

    JsonObject connectResultFor(String provider, JsonObject identity) {
        return connectResult(provider, identity);
    }

    /** A token when an account is linked to the identity, otherwise the identity to sign up with. */
    private JsonObject connectResult(String provider, JsonObject identity) {
        String externalId = Json.str(identity, "id");
        for (JsonObject a : st.accounts.values()) {
            for (JsonElement e : Json.arr(a, "external_identities")) {
                JsonObject x = e.getAsJsonObject();
                if (provider.equals(Json.str(x, "provider")) && externalId != null && externalId.equals(Json.str(x, "id"))) {
                    return Json.object("success", true, "token",
                        issue(Json.str(a, "id"), !Json.bool(a, "mfa_enabled", false)));
                }
            }
        }
        return Json.object("success", true, "external_identity", Json.object(
            "provider", provider, "id", externalId, "avatar", Json.str(identity, "avatar"),
            "attributes", Json.object("name", Json.str(identity, "name"), "email", Json.str(identity, "email"),
                "screen_name", Json.str(identity, "screen_name"))));
    }

    // ------------------------------------------------------------------ MFA

    private JsonObject mfaState(Req req, List<String> errors) {
        JsonObject account = st.accounts.get(req.accountId());
        boolean enabled = Json.bool(account, "mfa_enabled", false);
        JsonArray errs = new JsonArray();
        for (String e : errors) errs.add(e);
        return Json.object("required", enabled && !req.session.mfaConfirmed, "confirmed", req.session.mfaConfirmed, "errors", errs);
    }

    private Res mfaStatus(Req req) {
        return Res.json(mfaState(req, new ArrayList<String>()));
    }

    private Res mfaRequestSms(Req req) {
        JsonObject account = st.accounts.get(req.accountId());
        List<String> errors = new ArrayList<>();
        String phone = Json.str(account, "phone");
        if (!Json.bool(account, "mfa_enabled", false)) {
            errors.add("Two-factor authentication is not enabled on this account.");
        } else if (phone == null || phone.isEmpty()) {
            errors.add("No phone number is set on this account.");
        } else {
            String code = st.smsCode();
            st.smsCodes.put(req.session.token, code);
            outbox(phone, "sms", "Your Mention code is " + code);
        }
        return Res.json(mfaState(req, errors));
    }

    private Res mfaConfirm(Req req) {
        String code = req.p("code");
        String expected = st.smsCodes.get(req.session.token);
        if (expected == null || code == null || !expected.equals(code.trim())) {
            List<String> errors = new ArrayList<>();
            errors.add(expected == null ? "No code was sent; ask for a new one." : "This code is not valid.");
            JsonObject body = mfaState(req, errors);
            body.addProperty("error", "invalid_code");
            body.addProperty("error_description", errors.get(0));
            return Res.json(400, body);
        }
        st.smsCodes.remove(req.session.token);
        req.session.mfaConfirmed = true;
        return Res.json(mfaState(req, new ArrayList<String>()));
    }

    // ------------------------------------------------------------------ account

    private Res getAccount(Req req) {
        String id = req.params.get("account");
        JsonObject a = st.account(id);
        if (a == null || !st.teamOf(Json.str(a, "id")).equals(st.teamOf(req.accountId()))) {
            return Res.error(404, "not_found", "Account not found");
        }
        return Res.json(Json.object("account", st.accountView(a)));
    }

    private Res accountByEmail(Req req) {
        JsonObject a = st.accountByEmail(req.q("email"));
        if (a == null) return Res.error(404, "not_found", "No account with this e-mail address");
        if (st.teamOf(Json.str(a, "id")).equals(st.teamOf(req.accountId()))) {
            outbox(Json.str(a, "email"), "email", "Your Mention account is ready; set your password to sign in.");
        }
        return Res.json(Json.object("account", st.accountView(a)));
    }

    private Res updateAccount(Req req) {
        String id = me(req);
        JsonObject account = st.accounts.get(id);
        JsonObject body = req.jsonObject();
        JsonObject src = Json.obj(body, "account") != null ? Json.obj(body, "account") : body;
        String email = Json.str(src, "email");
        if (email != null && !email.equalsIgnoreCase(Json.str(account, "email"))) {
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Res.formError("email", "This e-mail address is not valid.");
            if (st.accountByEmail(email) != null) return Res.formError("email", "This e-mail address is already used.");
        }
        Json.merge(account, src, "name", "email", "phone", "country", "company_name", "company_size", "grouped_email_notification",
            "default_email_notification_frequency", "default_desktop_notification_frequency", "default_push_notification_frequency",
            "avatar_url");
        String avatar = Json.first(src, "avatar", "avatar_data", "picture", "image");
        if (avatar != null) {
            String data = avatar.contains(",") && avatar.startsWith("data:") ? avatar.substring(avatar.indexOf(',') + 1) : avatar;
            try {
                byte[] bytes = Base64.getMimeDecoder().decode(data);
                String mediaId = "avatar-" + id + "-" + st.nextId();
                st.mediaBytes.put(mediaId, bytes);
                st.media.put(mediaId, Json.object("id", mediaId, "name", "avatar", "size", bytes.length));
                account.addProperty("avatar_url", req.baseUrl + "/avatars/" + mediaId);
            } catch (IllegalArgumentException ex) {
                if (avatar.startsWith("http")) account.addProperty("avatar_url", avatar);
            }
        }
        return Res.json(Json.object("account", st.accountView(account)));
    }

    private Res deleteAccount(Req req) {
        String id = me(req);
        st.accounts.remove(id);
        st.sessions.values().removeIf(s -> s.accountId.equals(id));
        for (JsonObject a : new ArrayList<>(st.alerts.values())) {
            Json.removeValue(Json.arrayOf(a, "shared_with"), id);
            if (id.equals(Json.str(a, "owner_id"))) removeAlert(Json.str(a, "id"));
        }
        for (JsonObject a : st.accounts.values()) {
            if (id.equals(Json.str(a, "owner_id"))) a.remove("owner_id");
        }
        return ok();
    }

    private Res addPushToken(Req req) {
        String me = me(req);
        JsonObject body = req.jsonObject();
        JsonObject src = Json.obj(body, "pushtoken") != null ? Json.obj(body, "pushtoken") : body;
        String token = Json.first(src, "pushtoken", "token", "push_token");
        if (token == null) return Res.formError("token", "A push token is needed.");
        String platform = Json.first(src, "platform", "type");
        for (JsonObject t : st.pushTokens.values()) {
            if (token.equals(Json.str(t, "token")) && me.equals(Json.str(t, "account_id"))) return Res.json(pushView(t));
        }
        String id = st.nextId();
        String kind = platform == null ? "android" : platform;
        JsonObject t = Json.object("id", id, "account_id", me, "token", token, "platform", kind, "type", kind);
        st.pushTokens.put(id, t);
        return Res.json(201, pushView(t));
    }

    private static JsonObject pushView(JsonObject t) {
        JsonObject v = t.deepCopy();
        v.add("pushtoken", t.deepCopy());
        return v;
    }

    private Res deletePushToken(Req req) {
        String me = me(req);
        JsonObject t = st.pushTokens.get(req.params.get("token"));
        if (t == null || !me.equals(Json.str(t, "account_id"))) return Res.error(404, "not_found", "Push token not found");
        st.pushTokens.remove(req.params.get("token"));
        return ok();
    }

    // ------------------------------------------------------------------ alerts

    private Res listAlerts(Req req) {
        String me = me(req);
        List<JsonObject> all = st.alertsOf(me);
        int limit = limit(req, 20);
        int from = Math.min(cursor(req), all.size());
        int to = Math.min(all.size(), from + limit);
        JsonArray list = new JsonArray();
        for (JsonObject a : all.subList(from, to)) list.add(st.alertView(a));
        return Res.json(Json.object("alerts", list, "_links", links(to < all.size() ? nextHref(req, to) : null)));
    }

    private Res getAlert(Req req) {
        return Res.json(Json.object("alert", st.alertView(visibleAlert(req))));
    }

    private static final String[] ALERT_FIELDS = {
        "name", "type", "query", "languages", "countries", "sources", "blocked_sites", "monitored_facebook_pages",
        "monitored_twitter_accounts", "color"
    };

    private static JsonObject alertBody(Req req) {
        JsonObject body = req.jsonObject();
        return Json.obj(body, "alert") != null ? Json.obj(body, "alert") : body;
    }

    private Res createAlert(Req req) {
        String me = me(req);
        JsonObject body = alertBody(req);
        String name = Json.str(body, "name");
        if (name == null || name.trim().isEmpty()) return Res.formError("name", "Please give the alert a name.");
        JsonObject account = st.accounts.get(me);
        long max = Json.num(Json.obj(account, "subscription"), "max_alerts", 0);
        int owned = 0;
        for (JsonObject a : st.alerts.values()) if (st.teamOf(Json.str(a, "owner_id")).equals(st.teamOf(me))) owned++;
        if (max > 0 && owned >= max) return Res.formError(null, "Your plan allows " + max + " alerts.");
        JsonObject alert = new JsonObject();
        String id = st.nextId();
        alert.addProperty("id", id);
        Json.merge(alert, body, ALERT_FIELDS);
        if (!alert.has("color")) {
            String[] colors = {"#2196F3", "#E91E63", "#4CAF50", "#FF9800", "#9C27B0", "#009688"};
            alert.addProperty("color", colors[st.alerts.size() % colors.length]);
        }
        if (!alert.has("type")) alert.addProperty("type", "basic");
        alert.addProperty("owner_id", me);
        alert.add("shared_with", new JsonArray());
        alert.add("preferences", new JsonObject());
        st.alerts.put(id, alert);
        crawl(alert);
        if (rt != null) rt.alertEvent("alert_created", alert, me);
        return Res.json(201, Json.object("alert", st.alertView(alert)));
    }

    private Res editAlert(Req req) {
        JsonObject alert = visibleAlert(req);
        JsonObject body = alertBody(req);
        boolean queryChanged = body.has("query") && !body.get("query").equals(alert.get("query"))
            || body.has("languages") && !body.get("languages").equals(alert.get("languages"))
            || body.has("sources") && !body.get("sources").equals(alert.get("sources"));
        Json.merge(alert, body, ALERT_FIELDS);
        if (queryChanged) crawl(alert);
        if (rt != null) rt.alertEvent("alert_changed", alert, req.accountId());
        return Res.json(Json.object("alert", st.alertView(alert)));
    }

    /**
     * Adds to an alert the crawl-pool documents its keywords find (what a crawler would bring):
     * any included keyword, all required ones, none of the excluded ones, in its languages and
     * sources when it sets them.
     */
    private void crawl(JsonObject alert) {
        String alertId = Json.str(alert, "id");
        JsonObject query = Json.obj(alert, "query");
        List<String> include = Json.strings(query, "included_keywords");
        List<String> require = Json.strings(query, "required_keywords");
        List<String> exclude = Json.strings(query, "excluded_keywords");
        String queryString = Json.str(query, "query_string");
        if (queryString != null) for (String w : queryString.split("\\s+OR\\s+|\\s+")) if (!w.trim().isEmpty()) include.add(w.replace("\"", ""));
        List<String> languages = Json.strings(alert, "languages");
        List<String> sources = Json.strings(alert, "sources");
        for (JsonObject doc : st.crawlPool) {
            String text = (Json.str(doc, "title", "") + " " + Json.str(doc, "description", "")).toLowerCase(Locale.ROOT);
            boolean any = false;
            for (String k : include) if (text.contains(k.toLowerCase(Locale.ROOT))) any = true;
            for (String k : require) if (!text.contains(k.toLowerCase(Locale.ROOT))) any = false;
            for (String k : exclude) if (text.contains(k.toLowerCase(Locale.ROOT))) any = false;
            if (!any) continue;
            if (!languages.isEmpty() && !languages.contains(Json.str(doc, "language_code", "en"))) continue;
            if (!sources.isEmpty() && !sources.contains(Json.str(doc, "source_type", "web"))) continue;
            String unique = Json.str(doc, "unique_id", Json.str(doc, "original_url", Json.str(doc, "title")));
            boolean known = false;
            for (JsonObject m : st.mentions.values()) {
                if (alertId.equals(Json.str(m, "alert_id")) && unique != null && unique.equals(Json.str(m, "unique_id"))) known = true;
            }
            if (known) continue;
            JsonObject m = doc.deepCopy();
            String id = st.nextId();
            m.addProperty("id", id);
            m.addProperty("alert_id", alertId);
            m.addProperty("unique_id", unique);
            m.addProperty("read", false);
            m.addProperty("seen", false);
            m.addProperty("folder", "inbox");
            st.normaliseMention(m);
            st.mentions.put(id, m);
        }
    }

    private void removeAlert(String alertId) {
        st.alerts.remove(alertId);
        st.mentions.values().removeIf(m -> alertId.equals(Json.str(m, "alert_id")));
    }

    private Res shareAlert(Req req) {
        JsonObject alert = visibleAlert(req);
        JsonObject body = req.jsonObject();
        String member = Json.first(body, "account_id", "alert_social_account_owner_share", "member_account_id", "id", "share.account_id");
        JsonObject account = st.account(member);
        if (account == null || !st.teamOf(Json.str(account, "id")).equals(st.teamOf(req.accountId()))) {
            return Res.formError("account_id", "This person is not in your team.");
        }
        String memberId = Json.str(account, "id");
        if (!memberId.equals(Json.str(alert, "owner_id")) && !Json.contains(Json.arr(alert, "shared_with"), memberId)) {
            Json.arrayOf(alert, "shared_with").add(memberId);
        }
        if (rt != null) rt.alertEvent("alert_changed", alert, req.accountId());
        return Res.json(201, Json.object("share", Json.object("id", memberId, "account_id", memberId,
            "role", Json.str(body, "role", "user")), "alert", st.alertView(alert)));
    }

    /** Leaves (or removes someone from) a shared alert; the owner's share deletes the alert. */
    private Res deleteShare(Req req) {
        JsonObject alert = visibleAlert(req);
        String share = Store.restId(req.params.get("share"));
        String me = req.accountId();
        String owner = Json.str(alert, "owner_id");
        String alertId = Json.str(alert, "id");
        if (share.equals(owner)) {
            if (!me.equals(owner) && !st.isAdmin(me)) return Res.error(403, "access_denied", "Only the owner can delete this alert");
            removeAlert(alertId);
            if (rt != null) rt.alertEvent("alert_changed", alert, me);
            return ok();
        }
        if (!Json.contains(Json.arr(alert, "shared_with"), share)) return Res.error(404, "not_found", "Share not found");
        if (!share.equals(me) && !me.equals(owner) && !st.isAdmin(me)) {
            return Res.error(403, "access_denied", "You cannot remove this share");
        }
        Json.removeValue(Json.arrayOf(alert, "shared_with"), share);
        Json.obj(alert, "preferences").remove(share);
        if (rt != null) rt.alertEvent("alert_changed", alert, me);
        return ok();
    }

    private JsonObject preference(JsonObject alert, String accountId) {
        JsonObject prefs = Json.obj(alert, "preferences");
        if (prefs == null) {
            prefs = new JsonObject();
            alert.add("preferences", prefs);
        }
        JsonObject p = Json.obj(prefs, accountId);
        if (p == null) {
            JsonObject account = st.accounts.get(accountId);
            p = Json.object(
                "email_notification_frequency", Json.str(account, "default_email_notification_frequency", "daily"),
                "push_notification_frequency", Json.str(account, "default_push_notification_frequency", "hourly"),
                "desktop_notification_frequency", Json.str(account, "default_desktop_notification_frequency", "never"),
                "weight", 0, "stats_email_active", false);
            prefs.add(accountId, p);
        }
        return p;
    }

    private Res alertPreferences(Req req) {
        String me = me(req);
        JsonObject map = new JsonObject();
        for (JsonObject a : st.alertsOf(me)) map.add(Json.str(a, "id"), preference(a, me).deepCopy());
        return Res.json(Json.object("alertpreferences", map));
    }

    private Res updateAlertPreference(Req req) {
        JsonObject alert = visibleAlert(req);
        JsonObject body = req.jsonObject();
        JsonObject src = Json.obj(body, "preferences") != null ? Json.obj(body, "preferences") : body;
        Json.merge(preference(alert, req.accountId()), src, "email_notification_frequency", "push_notification_frequency",
            "desktop_notification_frequency", "weight", "stats_email_active");
        return alertPreferences(req);
    }

    // ------------------------------------------------------------------ mentions

    private Res listMentions(Req req) {
        JsonObject alert = visibleAlert(req);
        Mentions.Filter filter = Mentions.fromParams(req.query);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : st.mentionsOfAlert(Json.str(alert, "id"))) if (filter.test(m)) found.add(m);
        Mentions.sort(found, req.q("sort"));
        String sinceId = req.q("since_id");
        if (sinceId != null && st.mentions.containsKey(sinceId)) {
            Date since = Mentions.published(st.mentions.get(sinceId));
            found.removeIf(m -> Mentions.published(m).compareTo(since) <= 0);
        }
        String beforeId = req.q("before_id");
        if (beforeId != null && st.mentions.containsKey(beforeId)) {
            Date before = Mentions.published(st.mentions.get(beforeId));
            found.removeIf(m -> Mentions.published(m).compareTo(before) >= 0);
        }
        int limit = limit(req, 20);
        int from = Math.min(cursor(req), found.size());
        int to = Math.min(found.size(), from + limit);
        JsonArray list = new JsonArray();
        for (JsonObject m : found.subList(from, to)) {
            list.add(m.deepCopy());
            m.addProperty("seen", true);
        }
        JsonObject out = Json.object("mentions", list, "_links", links(to < found.size() ? nextHref(req, to) : null));
        out.addProperty("total", found.size());
        return Res.json(out);
    }

    /** Mentions of all the account's alerts (a dashboard feed), filtered the same way. */
    private Res accountMentions(Req req) {
        String me = me(req);
        List<String> alertIds = req.qAll("alerts[]");
        if (alertIds.isEmpty()) alertIds = req.qAll("alerts");
        Mentions.Filter filter = Mentions.fromParams(req.query);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : st.alertsOf(me)) {
            if (!alertIds.isEmpty() && !alertIds.contains(Json.str(a, "id"))) continue;
            for (JsonObject m : st.mentionsOfAlert(Json.str(a, "id"))) if (filter.test(m)) found.add(m);
        }
        Mentions.sort(found, req.q("sort"));
        int limit = limit(req, 20);
        int from = Math.min(cursor(req), found.size());
        int to = Math.min(found.size(), from + limit);
        JsonArray list = new JsonArray();
        for (JsonObject m : found.subList(from, to)) list.add(m.deepCopy());
        return Res.json(Json.object("mentions", list, "_links", links(to < found.size() ? nextHref(req, to) : null)));
    }

    private JsonObject mentionOf(JsonObject alert, String mentionId) {
        JsonObject m = st.mentions.get(mentionId);
        if (m == null || !Json.str(alert, "id").equals(Json.str(m, "alert_id"))) {
            throw new Stop(Res.error(404, "not_found", "Mention not found"));
        }
        return m;
    }

    /** Applies the fields a client may change on a mention. */
    private static void applyMention(JsonObject m, JsonObject body) {
        if (body.has("folder") && !body.get("folder").isJsonNull() && !Json.str(body, "folder").isEmpty()) {
            if (!Json.str(body, "folder").equals(Json.str(m, "folder"))) m.addProperty("folder_set_by_user", true);
            m.addProperty("folder", Json.str(body, "folder"));
        }
        Json.merge(m, body, "read", "favorite", "tone", "important");
        if (body.has("tone")) m.addProperty("tone_set_by_user", true);
        m.addProperty("updated_at", Json.restDate(new Date()));
    }

    private Res readMention(Req req) {
        JsonObject alert = visibleAlert(req);
        JsonObject m = mentionOf(alert, req.params.get("mention"));
        JsonObject body = req.jsonObject();
        JsonObject src = Json.obj(body, "mention") != null ? Json.obj(body, "mention") : body;
        if (src.entrySet().isEmpty()) src = Json.object("read", true);
        applyMention(m, src);
        return Res.json(Json.object("mention", m.deepCopy()));
    }

    private Res updateMentions(Req req) {
        JsonObject alert = visibleAlert(req);
        JsonArray items = req.json != null && req.json.isJsonArray() ? req.json.getAsJsonArray() : Json.arr(req.jsonObject(), "mentions");
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            if (!e.isJsonObject()) continue;
            JsonObject body = e.getAsJsonObject();
            JsonObject m = mentionOf(alert, Json.str(body, "id"));
            applyMention(m, body);
            out.add(Json.object("mention", m.deepCopy()));
        }
        return Res.json(out);
    }

    private Res markAllRead(Req req) {
        JsonObject alert = visibleAlert(req);
        for (JsonObject m : st.mentionsOfAlert(Json.str(alert, "id"))) {
            m.addProperty("read", true);
            m.addProperty("seen", true);
        }
        if (rt != null) rt.alertEvent("alert_changed", alert, req.accountId());
        return Res.json(Json.object("alert", st.alertView(alert)));
    }

    // ------------------------------------------------------------------ stats and dashboards

    /** The period of a stats request: from/to, or a period name, or the last 7 days. */
    private static Date[] period(Req req) {
        Date to = Json.date(req.q("to"));
        Date from = Json.date(req.q("from"));
        String period = req.q("period");
        if (to == null) to = new Date();
        if (from == null) {
            int days = 7;
            if (period != null) {
                String digits = period.replaceAll("\\D", "");
                if (!digits.isEmpty()) days = Integer.parseInt(digits);
            }
            from = new Date(to.getTime() - (days - 1) * 86400000L);
        }
        return new Date[] {from, to};
    }

    private Res alertStats(Req req) {
        JsonObject alert = visibleAlert(req);
        Date[] p = period(req);
        return Res.json(statsOf(java.util.Collections.singletonList(alert), p, req.query));
    }

    private JsonObject statsOf(List<JsonObject> alerts, Date[] p, Map<String, List<String>> query) {
        Map<String, List<String>> q = without(query, "from", "to", "period");
        if (!q.containsKey("in") && !q.containsKey("folder")) q.put("in", java.util.Collections.singletonList("in:(inbox OR archive)"));
        Mentions.Filter filter = Mentions.fromParams(q);
        JsonObject stats = new JsonObject();
        for (JsonObject a : alerts) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : st.mentionsOfAlert(Json.str(a, "id"))) if (filter.test(m)) list.add(m);
            stats.add(Json.str(a, "id"), Mentions.listeningStats(Json.str(a, "id"), list, p[0], p[1]));
        }
        return Json.object("stats", stats, "from", Json.restDate(p[0]), "to", Json.restDate(p[1]));
    }

    private static Map<String, List<String>> without(Map<String, List<String>> q, String... keys) {
        Map<String, List<String>> out = new LinkedHashMap<>(q);
        for (String k : keys) out.remove(k);
        return out;
    }

    private Res accountStats(Req req) {
        String me = me(req);
        List<String> ids = req.qAll("alerts[]");
        if (ids.isEmpty()) ids = req.qAll("alerts");
        List<JsonObject> alerts = new ArrayList<>();
        for (JsonObject a : st.alertsOf(me)) if (ids.isEmpty() || ids.contains(Json.str(a, "id"))) alerts.add(a);
        return Res.json(statsOf(alerts, period(req), without(req.query, "alerts[]", "alerts")));
    }

    private Res alertTags(Req req) {
        JsonObject alert = visibleAlert(req);
        return Res.json(tagsOf(java.util.Collections.singletonList(alert), period(req), limit(req, 30)));
    }

    private Res accountTags(Req req) {
        String me = me(req);
        List<String> ids = req.qAll("alerts[]");
        if (ids.isEmpty()) ids = req.qAll("alerts");
        List<JsonObject> alerts = new ArrayList<>();
        for (JsonObject a : st.alertsOf(me)) if (ids.isEmpty() || ids.contains(Json.str(a, "id"))) alerts.add(a);
        return Res.json(tagsOf(alerts, period(req), limit(req, 30)));
    }

    private JsonObject tagsOf(List<JsonObject> alerts, Date[] p, int limit) {
        JsonObject tags = new JsonObject();
        for (JsonObject a : alerts) tags.add(Json.str(a, "id"), Mentions.tagCloud(st.mentionsOfAlert(Json.str(a, "id")), p[0], p[1], limit));
        return Json.object("tags", tags, "from", Json.restDate(p[0]), "to", Json.restDate(p[1]));
    }

    private boolean canSeeDashboard(String me, JsonObject d) {
        String owner = Json.str(d, "owner_id");
        return owner == null ? st.teamOf(me).equals(Json.str(d, "team_id", st.teamOf(me))) || Json.contains(Json.arr(d, "shared_with"), me)
            : st.teamOf(owner).equals(st.teamOf(me));
    }

    /** ReportModel as the app reads it, each module linked to its chart. */
    private JsonObject dashboardView(Req req, JsonObject d) {
        JsonObject v = d.deepCopy();
        v.remove("owner_id");
        v.remove("team_id");
        v.remove("shared_with");
        v.remove("favorite_of");
        String me = req.accountId();
        v.addProperty("favorite", Json.contains(Json.arr(d, "favorite_of"), me) || Json.bool(d, "favorite", false) && !d.has("favorite_of"));
        if (!v.has("owner")) v.addProperty("owner", Json.str(d, "owner_id"));
        JsonObject params = Json.obj(v, "dashboard_parameters");
        String base = req.baseUrl + "/api/accounts/" + me + "/dashboards/" + Json.str(d, "id") + "/modules/";
        if (params != null) {
            for (JsonElement row : Json.arr(params, "rows")) {
                if (row.isJsonArray()) for (JsonElement mod : row.getAsJsonArray()) link(mod, base);
            }
            for (JsonElement mod : Json.arr(params, "modules")) link(mod, base);
        }
        return v;
    }

    private static void link(JsonElement mod, String base) {
        if (!mod.isJsonObject()) return;
        JsonObject m = mod.getAsJsonObject();
        m.add("_links", Json.object("chart_query", Json.object("href", base + Json.str(m, "id") + "/chart")));
    }

    private Res listDashboards(Req req) {
        String me = me(req);
        JsonArray list = new JsonArray();
        for (JsonObject d : st.dashboards.values()) if (canSeeDashboard(me, d)) list.add(dashboardView(req, d));
        return Res.json(Json.object("dashboards", list));
    }

    private JsonObject dashboard(Req req) {
        String me = me(req);
        JsonObject d = st.dashboards.get(req.params.get("report"));
        if (d == null || !canSeeDashboard(me, d)) throw new Stop(Res.error(404, "not_found", "Dashboard not found"));
        return d;
    }

    private Res getDashboard(Req req) {
        return Res.json(Json.object("dashboard", dashboardView(req, dashboard(req))));
    }

    private Res updateDashboard(Req req) {
        JsonObject d = dashboard(req);
        JsonObject body = req.jsonObject();
        JsonObject src = Json.obj(body, "dashboard") != null ? Json.obj(body, "dashboard") : body;
        String me = req.accountId();
        if (src.has("favorite")) {
            JsonArray fav = Json.arrayOf(d, "favorite_of");
            Json.removeValue(fav, me);
            if (Json.bool(src, "favorite", false)) fav.add(me);
        }
        JsonObject schedule = Json.obj(src, "schedule");
        if (schedule != null) for (JsonElement e : Json.arr(schedule, "recipient_emails")) {
            if (!e.isJsonPrimitive() || !e.getAsString().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
                return Res.error(400, "invalid_recipient", "Invalid recipient e-mail address: " + e);
        }
        Json.merge(d, src, "name", "description", "logo", "schedule", "theme");
        if (src.has("name") || src.has("description") || src.has("schedule")) d.addProperty("last_edited", Json.restDate(new Date()));
        return Res.json(Json.object("dashboard", dashboardView(req, d)));
    }

    private Res moduleChart(Req req) {
        JsonObject d = dashboard(req);
        JsonObject module = null;
        JsonObject params = Json.obj(d, "dashboard_parameters");
        List<JsonElement> mods = new ArrayList<>();
        for (JsonElement row : Json.arr(params, "rows")) if (row.isJsonArray()) for (JsonElement m : row.getAsJsonArray()) mods.add(m);
        for (JsonElement m : Json.arr(params, "modules")) mods.add(m);
        for (JsonElement m : mods) {
            if (m.isJsonObject() && req.params.get("module").equals(Json.str(m.getAsJsonObject(), "id"))) module = m.getAsJsonObject();
        }
        if (module == null) return Res.error(404, "not_found", "Module not found");
        // The dashboard filter's choice, sent as alerts[] and from/to, stands in for the module's own.
        module = module.deepCopy();
        JsonObject query = Json.obj(Json.obj(module, "module_parameters"), "query");
        if (!req.qAll("alerts[]").isEmpty()) query.add("alerts", Json.toArray(req.qAll("alerts[]")));
        if (req.q("from") != null) {
            query.remove("period");
            query.addProperty("from", req.q("from"));
            query.addProperty("to", req.q("to"));
        }
        return Res.json(Charts.chart(st, req.accountId(), module));
    }

    // ------------------------------------------------------------------ team

    private JsonObject memberView(String me, JsonObject a) {
        String id = Json.str(a, "id");
        String kind = st.kindOf(id);
        // What this member may do in the team: the app reads the signed-in user's own entry.
        boolean admin = st.isAdmin(id);
        JsonObject account = st.accountView(a);
        account.addProperty("kind", kind);
        JsonObject sub = Json.obj(a, "subscription");
        return Json.object("id", id, "account_id", id, "account", account, "kind", kind,
            "permissions", Json.object("delete", admin, "edit", admin, "edit_kind", admin),
            "mentions_quota", sub == null ? null : Json.num(sub, "mentions_quota", 0),
            "mentions_remaining", sub == null ? null : Json.num(Json.obj(account, "subscription"), "mentions_remaining", 0));
    }

    private Res teamMembers(Req req) {
        String me = me(req);
        JsonArray list = new JsonArray();
        for (JsonObject a : st.teamMembers(me)) list.add(memberView(me, a));
        return Res.json(Json.object("teammembers", list));
    }

    private JsonObject member(Req req) {
        String me = me(req);
        JsonObject a = st.account(req.params.get("member"));
        if (a == null || !st.teamOf(Json.str(a, "id")).equals(st.teamOf(me))) throw new Stop(Res.error(404, "not_found", "Team member not found"));
        return a;
    }

    private Res updateTeamMember(Req req) {
        JsonObject a = member(req);
        String me = req.accountId();
        String id = Json.str(a, "id");
        if (!st.isAdmin(me) && !id.equals(me)) return Res.error(403, "access_denied", "Only an admin can edit team members");
        JsonObject body = req.jsonObject();
        JsonObject src = Json.obj(body, "teammember") != null ? Json.obj(body, "teammember") : body;
        String kind = Json.first(src, "kind", "account.kind");
        if (kind != null && !kind.equals(st.kindOf(id))) {
            if (!st.isAdmin(me) || id.equals(me) || id.equals(st.teamOf(id))) return Res.error(403, "access_denied", "This role cannot be changed");
            a.addProperty("kind", kind);
            a.add("permissions", memberPermissions(kind));
        }
        JsonObject acc = Json.obj(src, "account");
        if (acc != null) Json.merge(a, acc, "name");
        JsonObject sub = Json.obj(a, "subscription");
        if (src.has("mentions_quota") && !src.get("mentions_quota").isJsonNull() && sub != null) {
            sub.addProperty("mentions_quota", Json.num(src, "mentions_quota", 0));
        }
        return Res.json(Json.object("teammember", memberView(me, a), "teammembers", teamList(me)));
    }

    private JsonArray teamList(String me) {
        JsonArray list = new JsonArray();
        for (JsonObject x : st.teamMembers(me)) list.add(memberView(me, x));
        return list;
    }

    private Res deleteTeamMember(Req req) {
        JsonObject a = member(req);
        String me = req.accountId();
        String id = Json.str(a, "id");
        if (!st.isAdmin(me) || id.equals(me) || id.equals(st.teamOf(id))) return Res.error(403, "access_denied", "This member cannot be removed");
        a.remove("owner_id");
        a.addProperty("kind", "admin");
        for (JsonObject alert : st.alerts.values()) Json.removeValue(Json.arrayOf(alert, "shared_with"), id);
        for (JsonObject sa : st.socialAccounts.values()) Json.removeValue(Json.arrayOf(sa, "shared_with"), id);
        return ok();
    }

    /** Sets a new member's role and shares the chosen alerts with them. */
    private Res teamRequest(Req req) {
        String me = me(req);
        if (!st.isAdmin(me)) return Res.error(403, "access_denied", "Only an admin can add team members");
        JsonObject body = req.jsonObject();
        JsonObject src = Json.obj(body, "teamrequest") != null ? Json.obj(body, "teamrequest") : body;
        String memberId = Json.first(src, "account_id", "socialAccountId", "social_account_id", "member_account_id", "id");
        JsonObject a = st.account(memberId);
        if (a == null) {
            String email = Json.first(src, "email");
            a = st.accountByEmail(email);
        }
        if (a == null) return Res.formError("account_id", "Unknown account.");
        String id = Json.str(a, "id");
        if (!st.teamOf(id).equals(st.teamOf(me))) {
            a.addProperty("owner_id", st.teamOf(me));
        }
        String kind = Json.first(src, "kind", "role");
        if (kind != null) {
            a.addProperty("kind", kind);
            a.add("permissions", memberPermissions(kind));
        }
        JsonElement accesses = null;
        for (String k : new String[] {"accountId", "account_ids", "accesses", "alerts", "alert_ids", "shares"}) {
            if (src.has(k)) accesses = src.get(k);
        }
        List<String> alertIds = new ArrayList<>();
        if (accesses != null && accesses.isJsonObject()) {
            alertIds.addAll(accesses.getAsJsonObject().keySet());
        } else if (accesses != null && accesses.isJsonArray()) {
            for (JsonElement e : accesses.getAsJsonArray()) if (e.isJsonPrimitive()) alertIds.add(e.getAsString());
        }
        JsonArray shared = new JsonArray();
        for (String alertId : alertIds) {
            JsonObject alert = st.alerts.get(alertId);
            if (alert == null || !st.canSee(me, alert)) continue;
            if (!Json.contains(Json.arr(alert, "shared_with"), id) && !id.equals(Json.str(alert, "owner_id"))) {
                Json.arrayOf(alert, "shared_with").add(id);
            }
            shared.add(alertId);
        }
        return Res.json(201, Json.object("teamrequest", Json.object("id", st.nextId(), "account_id", id,
            "kind", st.kindOf(id), "alerts", shared)));
    }

    // ------------------------------------------------------------------ social networks

    private JsonObject actingAccount(Req req) {
        String me = me(req);
        JsonObject sa = st.socialAccount(req.params.get("sa"));
        if (sa == null || !st.canUseSocialAccount(me, sa)) {
            throw new Stop(Res.error(404, "not_found", "Social account not found"));
        }
        return sa;
    }

    private static boolean likedBy(JsonObject o, JsonObject sa) {
        return sa != null && Json.contains(Json.arr(o, "liked_by"), Json.str(sa, "id"));
    }

    // ---- Facebook

    private JsonObject fbAuthor(JsonObject sa) {
        return Json.object("id", Json.str(sa, "idOnFacebook", Json.str(sa, "restID")), "name", Json.str(sa, "name"),
            "picture", Json.object("data", Json.object("is_silhouette", false, "url", Json.str(sa, "avatarUrl"))));
    }

    private JsonObject fbComment(JsonObject c, JsonObject sa) {
        JsonObject v = c.deepCopy();
        v.remove("liked_by");
        v.remove("mention_id");
        JsonArray replies = Json.arr(c, "comments");
        JsonArray replyViews = new JsonArray();
        for (JsonElement r : replies) replyViews.add(fbComment(r.getAsJsonObject(), sa));
        v.add("comments", Json.object("data", replyViews));
        v.addProperty("created_time", Json.facebookDate(orNow(Json.date(Json.str(c, "created_time")))));
        v.addProperty("like_count", Json.arr(c, "liked_by").size() + Json.num(c, "base_like_count", 0));
        v.addProperty("comment_count", replies.size());
        v.addProperty("user_likes", likedBy(c, sa));
        return v;
    }

    private JsonObject fbPost(JsonObject p, JsonObject sa, String type) {
        JsonObject v = p.deepCopy();
        for (String k : new String[] {"liked_by", "mention_id", "alert_id", "base_like_count"}) v.remove(k);
        JsonArray comments = new JsonArray();
        for (JsonElement c : Json.arr(p, "comments")) comments.add(fbComment(c.getAsJsonObject(), sa));
        v.add("comments", Json.object("data", comments));
        long likes = Json.arr(p, "liked_by").size() + Json.num(p, "base_like_count", 0);
        v.add("likes", Json.object("summary", Json.object("total_count", likes), "data", new JsonArray()));
        v.addProperty("like_count", likes);
        v.addProperty("comment_count", comments.size());
        v.addProperty("user_likes", likedBy(p, sa));
        Date created = orNow(Json.date(Json.str(p, "created_time")));
        v.addProperty("created_time", Json.facebookDate(created));
        v.addProperty("updated_time", Json.facebookDate(orNow(Json.date(Json.str(p, "updated_time", Json.str(p, "created_time"))))));
        v.add("metadata", Json.object("type", type));
        return v;
    }

    private static Date orNow(Date d) {
        return d == null ? new Date() : d;
    }

    /** The post (or [post, comment]) a Facebook mention is about. */
    private JsonObject[] fbFind(String mentionId, String parentId, String objectId) {
        for (JsonObject p : st.facebookPosts.values()) {
            if (parentId != null && parentId.equals(Json.str(p, "id"))) return new JsonObject[] {p, null};
            if (mentionId != null && mentionId.equals(Json.str(p, "mention_id"))) return new JsonObject[] {p, null};
            if (objectId != null && objectId.equals(Json.str(p, "id"))) return new JsonObject[] {p, null};
            for (JsonElement c : Json.arr(p, "comments")) {
                JsonObject co = c.getAsJsonObject();
                if (mentionId != null && mentionId.equals(Json.str(co, "mention_id")) || objectId != null && objectId.equals(Json.str(co, "id"))) {
                    return new JsonObject[] {p, co};
                }
                for (JsonElement r : Json.arr(co, "comments")) {
                    if (objectId != null && objectId.equals(Json.str(r.getAsJsonObject(), "id"))) return new JsonObject[] {p, r.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    private Res facebookObject(Req req) {
        String me = me(req);
        JsonObject sa = req.params.containsKey("sa") ? actingAccount(req) : null;
        JsonObject alert = st.alerts.get(req.q("alert_id"));
        if (alert != null && !st.canSee(me, alert)) return Res.error(404, "not_found", "Alert not found");
        String parent = req.q("parent_id");
        JsonObject[] found = fbFind(req.q("mention_id"), parent == null || parent.isEmpty() ? null : parent, null);
        if (found == null) {
            return Res.json(404, Json.object("status_code", 404, "body", Json.object("error", Json.object("message", "Unsupported get request.", "code", 100))));
        }
        JsonObject body;
        if (found[1] != null && parent == null) {
            body = fbComment(found[1], sa);
            body.add("metadata", Json.object("type", "comment"));
            body.add("object", fbPost(found[0], sa, "post"));
        } else {
            body = fbPost(found[0], sa, "post");
        }
        return Res.json(Json.object("status_code", 200, "body", body));
    }

    private Res facebookLike(Req req) {
        JsonObject sa = actingAccount(req);
        JsonObject[] found = fbFind(null, null, req.params.get("object"));
        if (found == null) return Res.error(404, "not_found", "Facebook object not found");
        JsonObject target = found[1] != null ? found[1] : found[0];
        JsonArray liked = Json.arrayOf(target, "liked_by");
        if (!Json.contains(liked, Json.str(sa, "id"))) liked.add(Json.str(sa, "id"));
        return Res.json(Json.object("success", true));
    }

    private Res facebookComment(Req req) {
        JsonObject sa = actingAccount(req);
        String message = Json.first(req.jsonObject(), "message", "comment.message");
        if (message == null || message.trim().isEmpty()) return Res.formError("message", "The comment is empty.");
        JsonObject[] found = fbFind(null, null, req.params.get("object"));
        if (found == null) return Res.error(404, "not_found", "Facebook object not found");
        JsonObject target = found[1] != null ? found[1] : found[0];
        JsonObject comment = Json.object("id", Json.str(target, "id") + "_" + st.nextId(), "created_time", Json.facebookDate(new Date()),
            "message", message, "from", fbAuthor(sa), "liked_by", new JsonArray(), "comments", new JsonArray());
        Json.arrayOf(target, "comments").add(comment);
        JsonObject body = found[1] != null ? fbComment(found[1], sa) : fbPost(found[0], sa, "post");
        body.add("metadata", Json.object("type", "post"));
        return Res.json(Json.object("status_code", 200, "body", body));
    }

    private Res facebookPages(Req req) {
        me(req);
        String token = req.q("fb_access_token");
        JsonArray pages = new JsonArray();
        for (JsonObject p : st.facebookPages) {
            if (token != null && token.equals(Json.str(p, "user_token"))) {
                JsonObject v = p.deepCopy();
                v.remove("user_token");
                pages.add(v);
            }
        }
        if (pages.size() == 0 && identity("facebook", token) == null) return Res.error(401, "invalid_token", "Unknown Facebook access token");
        return Res.json(Json.object("pages", pages));
    }

    // ---- Twitter

    private JsonObject tweet(String id) {
        JsonObject t = st.tweets.get(id);
        if (t != null) return t;
        for (JsonObject x : st.tweets.values()) if (id != null && id.equals(Json.str(x, "id_str"))) return x;
        return null;
    }

    private JsonObject tweetView(JsonObject t, JsonObject sa) {
        JsonObject v = t.deepCopy();
        v.remove("liked_by");
        v.remove("retweeted_by");
        String id = Json.str(t, "id_str", Json.str(t, "id"));
        v.addProperty("id_str", id);
        if (id.matches("\\d+")) v.addProperty("id", Long.parseLong(id));
        v.addProperty("created_at", Json.twitterDate(orNow(Json.date(Json.str(t, "created_at")))));
        v.addProperty("favorited", likedBy(t, sa));
        v.addProperty("retweeted", sa != null && Json.contains(Json.arr(t, "retweeted_by"), Json.str(sa, "id")));
        v.addProperty("favorite_count", likes(t));
        v.addProperty("retweet_count", retweets(t));
        v.remove("base_favorite_count");
        v.remove("base_retweet_count");
        if (!v.has("full_text") && v.has("text")) v.add("full_text", v.get("text"));
        return v;
    }

    /** A held tweet's likes and retweets: its starting counts and those made here. */
    static long likes(JsonObject t) {
        return Json.num(t, "base_favorite_count", 0) + Json.arr(t, "liked_by").size();
    }

    static long retweets(JsonObject t) {
        return Json.num(t, "base_retweet_count", 0) + Json.arr(t, "retweeted_by").size();
    }

    private static JsonArray one(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private Res tweetShow(Req req) {
        JsonObject sa = actingAccount(req);
        JsonObject t = tweet(req.q("id"));
        if (t == null) {
            return Res.json(404, Json.object("status_code", 404, "body", Json.object("errors",
                one(Json.object("code", 144, "message", "No status found with that ID.")))));
        }
        return Res.json(Json.object("status_code", 200, "body", tweetView(t, sa)));
    }

    private JsonObject newTweet(JsonObject sa, String text) {
        String id = st.nextId() + "000";
        JsonObject t = Json.object("id", Long.parseLong(id), "id_str", id, "created_at", Json.twitterDate(new Date()),
            "full_text", text, "user", Json.object("name", Json.str(sa, "name"), "screen_name", Json.str(sa, "screenName", Json.str(sa, "username")),
                "profile_image_url", Json.str(sa, "avatarUrl")),
            "entities", Json.object("user_mentions", new JsonArray(), "urls", new JsonArray(), "hashtags", new JsonArray()),
            "liked_by", new JsonArray(), "retweeted_by", new JsonArray(), "posted_by", Json.str(sa, "id"));
        st.tweets.put(id, t);
        return t;
    }

    private Res tweetUpdate(Req req) {
        JsonObject sa = actingAccount(req);
        String status = req.p("status");
        if (status == null || status.trim().isEmpty()) return Res.formError("status", "The tweet is empty.");
        if (status.length() > 280) return Res.formError("status", "The tweet is longer than 280 characters.");
        JsonObject t = newTweet(sa, status);
        String replyTo = req.p("in_reply_to_status_id");
        if (replyTo != null && !replyTo.isEmpty()) {
            JsonObject original = tweet(replyTo);
            if (original == null) return Res.error(404, "not_found", "The tweet replied to does not exist");
            t.addProperty("in_reply_to_status_id_str", Json.str(original, "id_str", Json.str(original, "id")));
        }
        for (JsonObject other : st.tweets.values()) {
            String url = "/status/" + Json.str(other, "id_str", Json.str(other, "id"));
            if (other != t && status.contains(url)) t.addProperty("quoted_status_id_str", Json.str(other, "id_str", Json.str(other, "id")));
        }
        return Res.json(Json.object("status_code", 200, "body", tweetView(t, sa), "success", true));
    }

    private Res retweet(Req req) {
        JsonObject sa = actingAccount(req);
        JsonObject t = tweet(req.p("id"));
        if (t == null) return Res.error(404, "not_found", "No status found with that ID.");
        JsonArray by = Json.arrayOf(t, "retweeted_by");
        if (Json.contains(by, Json.str(sa, "id"))) return Res.json(403, Json.object("status_code", 403, "body",
            Json.object("errors", one(Json.object("code", 327, "message", "You have already retweeted this Tweet.")))));
        by.add(Json.str(sa, "id"));
        return Res.json(Json.object("status_code", 200, "body", tweetView(t, sa), "success", true));
    }

    private Res favorite(Req req, boolean like) {
        JsonObject sa = actingAccount(req);
        JsonObject t = tweet(req.p("id"));
        if (t == null) return Res.error(404, "not_found", "No status found with that ID.");
        JsonArray by = Json.arrayOf(t, "liked_by");
        Json.removeValue(by, Json.str(sa, "id"));
        if (like) by.add(Json.str(sa, "id"));
        return Res.json(Json.object("status_code", 200, "body", tweetView(t, sa)));
    }

    private Res relatedTweets(Req req) {
        JsonObject sa = actingAccount(req);
        JsonObject t = tweet(req.params.get("tweet"));
        if (t == null) return Res.error(404, "not_found", "No status found with that ID.");
        String id = Json.str(t, "id_str", Json.str(t, "id"));
        List<JsonObject> related = new ArrayList<>();
        for (JsonObject x : st.tweets.values()) {
            if (id.equals(Json.str(x, "in_reply_to_status_id_str")) || id.equals(Json.str(x, "quoted_status_id_str"))) related.add(x);
        }
        related.sort((a, b) -> orNow(Json.date(Json.str(b, "created_at"))).compareTo(orNow(Json.date(Json.str(a, "created_at")))));
        JsonArray results = new JsonArray();
        for (JsonObject x : related) {
            JsonObject v = tweetView(x, sa);
            results.add(Json.object("score", likes(x), "value", v));
        }
        JsonArray body = new JsonArray();
        body.add(Json.object("resultType", "ReplyTo", "results", results));
        return Res.json(Json.object("status_code", 200, "body", body));
    }

    private Res twitterLookup(Req req) {
        me(req);
        List<String> names = new ArrayList<>(req.qAll("screen_name[]"));
        for (String n : req.qAll("screen_name")) for (String x : n.split(",")) names.add(x);
        JsonArray body = new JsonArray();
        for (String n : names) {
            for (JsonObject p : st.twitterProfiles) {
                if (n.trim().equalsIgnoreCase(Json.str(p, "screen_name"))) body.add(p.deepCopy());
            }
        }
        return Res.json(Json.object("status_code", 200, "body", body));
    }

    // ---- Instagram

    private JsonObject igMedia(Req req) {
        JsonObject m = st.instagramMedia.get(req.params.get("media"));
        if (m == null) throw new Stop(Res.json(404, Json.object("status_code", 404, "body",
            Json.object("meta", Json.object("code", 400, "error_message", "invalid media id")))));
        return m;
    }

    private JsonObject igComment(JsonObject c) {
        JsonObject v = c.deepCopy();
        Date d = orNow(Json.date(Json.str(c, "created_time")));
        v.addProperty("created_time", String.valueOf(d.getTime() / 1000));
        return v;
    }

    private JsonObject igView(JsonObject m, JsonObject sa) {
        JsonObject v = m.deepCopy();
        v.remove("liked_by");
        v.remove("base_like_count");
        JsonArray comments = Json.arr(m, "comments");
        v.remove("comments");
        v.add("likes", Json.object("count", Json.num(m, "base_like_count", 0) + Json.arr(m, "liked_by").size()));
        v.add("comments", Json.object("count", comments.size()));
        v.addProperty("user_has_liked", likedBy(m, sa));
        Date d = orNow(Json.date(Json.str(m, "created_time")));
        v.addProperty("created_time", String.valueOf(d.getTime() / 1000));
        if (!v.has("tags")) v.add("tags", new JsonArray());
        return v;
    }

    private Res instagramMedia(Req req) {
        JsonObject sa = actingAccount(req);
        return Res.json(Json.object("status_code", 200, "body", Json.object("data", igView(igMedia(req), sa))));
    }

    private Res instagramComments(Req req) {
        actingAccount(req);
        JsonArray list = new JsonArray();
        for (JsonElement c : Json.arr(igMedia(req), "comments")) list.add(igComment(c.getAsJsonObject()));
        return Res.json(Json.object("status_code", 200, "body", Json.object("data", list)));
    }

    private Res instagramComment(Req req) {
        JsonObject sa = actingAccount(req);
        JsonObject m = igMedia(req);
        String text = req.p("text");
        if (text == null || text.trim().isEmpty()) return Res.formError("text", "The comment is empty.");
        JsonObject c = Json.object("id", st.nextId(), "created_time", String.valueOf(System.currentTimeMillis() / 1000), "text", text,
            "from", Json.object("username", Json.str(sa, "username", Json.str(sa, "name")), "full_name", Json.str(sa, "name"),
                "profile_picture", Json.str(sa, "avatarUrl")),
            "posted_by", Json.str(sa, "id"));
        Json.arrayOf(m, "comments").add(c);
        return Res.json(Json.object("status_code", 200, "body", Json.object("data", igComment(c))));
    }

    private Res instagramDeleteComment(Req req) {
        JsonObject sa = actingAccount(req);
        JsonObject m = igMedia(req);
        JsonArray comments = Json.arrayOf(m, "comments");
        for (int i = 0; i < comments.size(); i++) {
            JsonObject c = comments.get(i).getAsJsonObject();
            if (req.params.get("comment").equals(Json.str(c, "id"))) {
                boolean own = Json.str(sa, "id").equals(Json.str(c, "posted_by"));
                boolean ownMedia = Json.str(sa, "id").equals(Json.str(m, "owner_social_account"));
                if (!own && !ownMedia) return Res.error(403, "access_denied", "This comment cannot be deleted by this account");
                comments.remove(i);
                return Res.json(Json.object("status_code", 200, "body", Json.object("data", igComment(c))));
            }
        }
        return Res.error(404, "not_found", "Comment not found");
    }

    private Res instagramLike(Req req) {
        JsonObject sa = actingAccount(req);
        JsonObject m = igMedia(req);
        JsonArray by = Json.arrayOf(m, "liked_by");
        if (!Json.contains(by, Json.str(sa, "id"))) by.add(Json.str(sa, "id"));
        return Res.json(Json.object("status_code", 200, "body", Json.object("data", igView(m, sa))));
    }

    // ---- LinkedIn

    private Res linkedinObject(Req req) {
        String me = me(req);
        JsonObject alert = st.alerts.get(req.q("alert_id"));
        if (alert != null && !st.canSee(me, alert)) return Res.error(404, "not_found", "Alert not found");
        String mentionId = req.q("mention_id");
        for (JsonObject p : st.linkedinPosts.values()) {
            String commentId = null;
            for (JsonElement c : Json.arr(p, "comments")) {
                if (mentionId != null && mentionId.equals(Json.str(c.getAsJsonObject(), "mention_id"))) commentId = Json.str(c.getAsJsonObject(), "id");
            }
            if (mentionId != null && (mentionId.equals(Json.str(p, "mention_id")) || commentId != null)) {
                JsonObject v = p.deepCopy();
                v.remove("mention_id");
                v.remove("alert_id");
                JsonArray comments = new JsonArray();
                for (JsonElement c : Json.arr(p, "comments")) {
                    JsonObject cv = c.getAsJsonObject().deepCopy();
                    cv.remove("mention_id");
                    cv.addProperty("date", Json.restDate(orNow(Json.date(Json.str(cv, "date")))));
                    comments.add(cv);
                }
                v.add("comments", comments);
                v.addProperty("comments_count", String.valueOf(comments.size()));
                if (!v.has("likes_count")) v.addProperty("likes_count", "0");
                v.addProperty("isCommentMention", commentId != null);
                v.addProperty("comment_id", commentId);
                return Res.json(v);
            }
        }
        return Res.error(404, "not_found", "LinkedIn post not found");
    }

    private Res searchSocialPages(Req req) {
        me(req);
        String network = req.params.get("network");
        String q = req.q("q") == null ? "" : req.q("q").toLowerCase(Locale.ROOT).replaceFirst("^@", "");
        JsonArray out = new JsonArray();
        for (JsonObject p : st.socialPages) {
            if (!network.equals(Json.str(p, "network"))) continue;
            String name = Json.str(p, "name", "").toLowerCase(Locale.ROOT);
            String handle = Json.str(p, "handle", "").toLowerCase(Locale.ROOT);
            if (!q.isEmpty() && !name.contains(q) && !handle.contains(q)) continue;
            JsonObject v = p.deepCopy();
            v.remove("network");
            out.add(v);
        }
        return Res.json(out);
    }

    private Res mediaFile(Req req) {
        String id = req.params.get("id");
        byte[] bytes = st.mediaBytes.get(id);
        if (bytes == null) return Res.error(404, "not_found", "No such file");
        Res r = new Res();
        r.contentType = Json.str(st.media.get(id), "content_type", "image/jpeg");
        r.bytes = bytes;
        return r;
    }
}
