// Stand-in for the Mention backend: the in-memory state of the stand-in server, loaded from a data file.
package net.midetia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the server knows: accounts and their sign-in sessions, alerts and the mentions a
 * crawler found for them, dashboards, social accounts and their posts, publish posts, respond
 * conversations, uploaded media and push tokens. Entities are kept as JSON objects in the
 * app's own field names (plus a few internal keys, see the data file format), so answers are
 * built by reading and counting them. All access goes through the server's single lock.
 */
final class Store {

    /** A sign-in session: the access token, the account it belongs to and its MFA step. */
    static final class Session {
        final String token;
        final String refreshToken;
        final String accountId;
        boolean mfaConfirmed;
        final long createdAt = System.currentTimeMillis();

        Session(String token, String refreshToken, String accountId, boolean mfaConfirmed) {
            this.token = token;
            this.refreshToken = refreshToken;
            this.accountId = accountId;
            this.mfaConfirmed = mfaConfirmed;
        }
    }

    JsonObject appData = new JsonObject();
    JsonObject chartMeta = new JsonObject();
    JsonObject webPages = new JsonObject();
    JsonObject newAccount = new JsonObject();
    final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    final Map<String, JsonObject> alerts = new LinkedHashMap<>();
    final Map<String, JsonObject> mentions = new LinkedHashMap<>();
    final List<JsonObject> crawlPool = new ArrayList<>();
    final Map<String, JsonObject> dashboards = new LinkedHashMap<>();
    final Map<String, JsonObject> socialAccounts = new LinkedHashMap<>();
    final Map<String, JsonObject> tweets = new LinkedHashMap<>();
    final Map<String, JsonObject> facebookPosts = new LinkedHashMap<>();
    final Map<String, JsonObject> instagramMedia = new LinkedHashMap<>();
    final Map<String, JsonObject> linkedinPosts = new LinkedHashMap<>();
    final Map<String, JsonObject> publishPosts = new LinkedHashMap<>();
    final Map<String, JsonObject> conversations = new LinkedHashMap<>();
    final List<JsonObject> socialPages = new ArrayList<>();
    final List<JsonObject> facebookPages = new ArrayList<>();
    final List<JsonObject> linkedinOrganizations = new ArrayList<>();
    final List<JsonObject> twitterProfiles = new ArrayList<>();
    final List<JsonObject> oauthIdentities = new ArrayList<>();
    final Map<String, JsonObject> media = new LinkedHashMap<>();
    final Map<String, byte[]> mediaBytes = new HashMap<>();
    final Map<String, JsonObject> pushTokens = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final List<JsonObject> outbox = new ArrayList<>();

    private long sequence = 100000;
    private final SecureRandom random = new SecureRandom();

    // ------------------------------------------------------------------ loading

    static Store load(File dataFile) throws IOException {
        String text = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        Store s = new Store();
        s.read(Json.parseObject(text));
        return s;
    }

    private void read(JsonObject d) {
        absoluteDates(d);
        appData = obj(d, "app_data");
        chartMeta = obj(d, "chart_meta");
        webPages = obj(d, "web_pages");
        newAccount = obj(d, "new_account");
        index(d, "accounts", accounts);
        index(d, "alerts", alerts);
        index(d, "mentions", mentions);
        index(d, "dashboards", dashboards);
        index(d, "social_accounts", socialAccounts);
        index(d, "tweets", tweets);
        index(d, "facebook_posts", facebookPosts);
        index(d, "instagram_media", instagramMedia);
        index(d, "linkedin_posts", linkedinPosts);
        index(d, "publish_posts", publishPosts);
        index(d, "respond_conversations", conversations);
        list(d, "crawl_pool", crawlPool);
        list(d, "social_pages", socialPages);
        list(d, "facebook_pages", facebookPages);
        list(d, "linkedin_organizations", linkedinOrganizations);
        list(d, "twitter_profiles", twitterProfiles);
        list(d, "oauth_identities", oauthIdentities);
        for (JsonObject m : mentions.values()) {
            normaliseMention(m);
        }
        for (JsonObject a : alerts.values()) {
            Json.arrayOf(a, "shared_with");
            if (!a.has("preferences") || !a.get("preferences").isJsonObject()) a.add("preferences", new JsonObject());
        }
    }

    /** Turns the data file's relative dates ("now-2d", "now+1h") into fixed ones once, at load. */
    private static void absoluteDates(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                JsonElement v = x.getValue();
                if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().matches("now([+-]\\d+[dhms])?")) {
                    x.setValue(new com.google.gson.JsonPrimitive(Json.restDate(Json.date(v.getAsString()))));
                } else {
                    absoluteDates(v);
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) absoluteDates(v);
        }
    }

    private static JsonObject obj(JsonObject d, String key) {
        JsonObject o = Json.obj(d, key);
        return o == null ? new JsonObject() : o;
    }

    private void index(JsonObject d, String key, Map<String, JsonObject> into) {
        for (JsonElement e : Json.arr(d, key)) {
            if (!e.isJsonObject()) continue;
            JsonObject o = e.getAsJsonObject();
            String id = Json.str(o, "id");
            if (id == null) {
                id = nextId();
                o.addProperty("id", id);
            }
            bump(id);
            into.put(id, o);
        }
    }

    private void list(JsonObject d, String key, List<JsonObject> into) {
        for (JsonElement e : Json.arr(d, key)) {
            if (e.isJsonObject()) into.add(e.getAsJsonObject());
        }
    }

    /** Keeps generated numeric ids above every numeric id of the data file. */
    private void bump(String id) {
        String digits = id.replaceAll("\\D", "");
        if (!digits.isEmpty() && digits.length() < 15) sequence = Math.max(sequence, Long.parseLong(digits) + 1);
    }

    /** Mentions carry alert_id as a number (the app reads it as a Long) and a parsed date. */
    void normaliseMention(JsonObject m) {
        String alertId = Json.str(m, "alert_id");
        if (alertId != null && alertId.matches("\\d+")) m.addProperty("alert_id", Long.parseLong(alertId));
        Date published = Json.date(Json.str(m, "published_at"));
        if (published == null) published = new Date();
        m.addProperty("published_at", Json.restDate(published));
        if (!m.has("created_at")) m.addProperty("created_at", Json.restDate(published));
        if (!m.has("updated_at")) m.addProperty("updated_at", Json.restDate(published));
        if (!m.has("folder") || m.get("folder").isJsonNull()) m.addProperty("folder", "inbox");
        if (!m.has("read")) m.addProperty("read", false);
        if (!m.has("favorite")) m.addProperty("favorite", false);
        if (!m.has("tone")) m.addProperty("tone", 0);
        if (!m.has("seen")) m.addProperty("seen", false);
        if (!m.has("unique_id")) m.addProperty("unique_id", Json.str(m, "id"));
    }

    // ------------------------------------------------------------------ ids and tokens

    synchronized String nextId() {
        return String.valueOf(sequence++);
    }

    String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    String smsCode() {
        return String.format("%06d", random.nextInt(1000000));
    }

    /** GraphQL global id: base64 of "Type:restId". */
    static String gid(String type, String restId) {
        return Base64.getEncoder().encodeToString((type + ":" + restId).getBytes(StandardCharsets.UTF_8));
    }

    /** The rest id inside a global id, or the value itself when it is not one. */
    static String restId(String id) {
        if (id == null) return null;
        try {
            String decoded = new String(Base64.getDecoder().decode(id), StandardCharsets.UTF_8);
            int colon = decoded.indexOf(':');
            if (colon > 0 && decoded.substring(0, colon).matches("[A-Za-z]+")) return decoded.substring(colon + 1);
        } catch (IllegalArgumentException ignored) {
            // not base64: a plain id
        }
        return id;
    }

    // ------------------------------------------------------------------ accounts and teams

    JsonObject accountByEmail(String email) {
        if (email == null) return null;
        for (JsonObject a : accounts.values()) {
            if (email.equalsIgnoreCase(Json.str(a, "email"))) return a;
        }
        return null;
    }

    /** The id of the team an account belongs to: its owner's id, or its own. */
    String teamOf(String accountId) {
        JsonObject a = accounts.get(accountId);
        String owner = a == null ? null : Json.str(a, "owner_id");
        return owner == null ? accountId : owner;
    }

    List<JsonObject> teamMembers(String accountId) {
        String team = teamOf(accountId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : accounts.values()) {
            if (team.equals(teamOf(Json.str(a, "id")))) out.add(a);
        }
        return out;
    }

    String kindOf(String accountId) {
        JsonObject a = accounts.get(accountId);
        if (a == null) return "user";
        String kind = Json.str(a, "kind");
        if (kind != null) return kind;
        return accountId.equals(teamOf(accountId)) ? "admin" : "user";
    }

    boolean isAdmin(String accountId) {
        return "admin".equals(kindOf(accountId)) || "owner".equals(kindOf(accountId));
    }

    private static final String[] ACCOUNT_FIELDS = {
        "id", "name", "email", "grouped_email_notification", "default_email_notification_frequency",
        "default_desktop_notification_frequency", "default_push_notification_frequency", "avatar_url", "phone",
        "country", "company_name", "company_size", "subscription", "permissions", "features"
    };

    /** AccountModel as the app reads it; the subscription's counters come from the stored data. */
    JsonObject accountView(JsonObject a) {
        JsonObject v = new JsonObject();
        for (String k : ACCOUNT_FIELDS) {
            if (a.has(k)) v.add(k, a.get(k).deepCopy());
        }
        if (!v.has("grouped_email_notification")) v.addProperty("grouped_email_notification", false);
        String id = Json.str(a, "id");
        JsonObject sub = Json.obj(v, "subscription");
        if (sub != null) {
            long quota = Json.num(sub, "mentions_quota", 0);
            if (quota > 0) sub.addProperty("mentions_remaining", Math.max(0, quota - mentionsOfTeam(id)));
        }
        return v;
    }

    private long mentionsOfTeam(String accountId) {
        long n = 0;
        for (JsonObject m : mentions.values()) {
            JsonObject alert = alerts.get(Json.str(m, "alert_id"));
            if (alert != null && teamOf(Json.str(alert, "owner_id")).equals(teamOf(accountId))) n++;
        }
        return n;
    }

    // ------------------------------------------------------------------ alerts

    boolean canSee(String accountId, JsonObject alert) {
        if (alert == null) return false;
        return accountId.equals(Json.str(alert, "owner_id")) || Json.contains(Json.arr(alert, "shared_with"), accountId);
    }

    List<JsonObject> alertsOf(String accountId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : alerts.values()) {
            if (canSee(accountId, a)) out.add(a);
        }
        return out;
    }

    List<JsonObject> mentionsOfAlert(String alertId) {
        JsonObject alert = alerts.get(alertId);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : mentions.values()) {
            if (alertId.equals(Json.str(m, "alert_id")) && !blocked(alert, m)) out.add(m);
        }
        return out;
    }

    /** A mention whose site, source name or author is in the alert's blocked sites is hidden. */
    static boolean blocked(JsonObject alert, JsonObject m) {
        if (alert == null) return false;
        for (String site : Json.strings(alert, "blocked_sites")) {
            String s = site.toLowerCase().replaceFirst("^https?://", "").replaceFirst("^www\\.", "");
            if (s.isEmpty()) continue;
            for (String field : new String[] {"source_url", "original_url", "displayable_url", "source_name", "twitter_real_name"}) {
                String v = Json.str(m, field);
                if (v == null) continue;
                String t = v.toLowerCase().replaceFirst("^https?://", "").replaceFirst("^www\\.", "");
                if (t.equals(s) || t.startsWith(s + "/") || t.endsWith("." + s) || t.contains("/" + s)) return true;
            }
            JsonObject author = Json.obj(m, "author_influence");
            if (author != null && (s.equalsIgnoreCase(Json.str(author, "name")) || s.equalsIgnoreCase(Json.str(author, "username")))) {
                return true;
            }
        }
        return false;
    }

    /** AlertModel as the app reads it, with shares and stats counted from the stored mentions. */
    JsonObject alertView(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.remove("owner_id");
        v.remove("shared_with");
        v.remove("preferences");
        JsonArray shares = new JsonArray();
        String owner = Json.str(a, "owner_id");
        if (owner != null) shares.add(Json.object("id", owner, "role", "admin"));
        for (String id : Json.strings(a, "shared_with")) shares.add(Json.object("id", id, "role", "user"));
        v.add("shares", shares);
        v.add("stats", stats(Json.str(a, "id")));
        return v;
    }

    JsonObject stats(String alertId) {
        Map<String, Integer> sources = new LinkedHashMap<>();
        Map<String, Integer> folders = new LinkedHashMap<>();
        for (String f : new String[] {"inbox", "archive", "spam", "trash"}) folders.put(f, 0);
        int unread = 0;
        int unseen = 0;
        for (JsonObject m : mentionsOfAlert(alertId)) {
            String folder = Json.str(m, "folder", "inbox");
            folders.put(folder, folders.containsKey(folder) ? folders.get(folder) + 1 : 1);
            if (!"inbox".equals(folder)) continue;
            String source = Json.str(m, "source_type", "web");
            sources.put(source, sources.containsKey(source) ? sources.get(source) + 1 : 1);
            if (!Json.bool(m, "read", false)) unread++;
            if (!Json.bool(m, "seen", false)) unseen++;
        }
        JsonObject src = new JsonObject();
        for (Map.Entry<String, Integer> e : sources.entrySet()) src.addProperty(e.getKey(), String.valueOf(e.getValue()));
        JsonObject fold = new JsonObject();
        for (Map.Entry<String, Integer> e : folders.entrySet()) fold.add(e.getKey(), Json.object("total", String.valueOf(e.getValue())));
        return Json.object(
            "mention_sources", src,
            "mention_folders", fold,
            "unread_mentions", Json.object("total", String.valueOf(unread)),
            "unseen_mentions", Json.object("total", String.valueOf(unseen)));
    }

    // ------------------------------------------------------------------ social accounts

    boolean canUseSocialAccount(String accountId, JsonObject sa) {
        if (sa == null) return false;
        return accountId.equals(Json.str(sa, "owner_id")) || Json.contains(Json.arr(sa, "shared_with"), accountId);
    }

    /** A social account addressed by its id, its rest id or its GraphQL id. */
    JsonObject socialAccount(String id) {
        if (id == null) return null;
        JsonObject sa = socialAccounts.get(id);
        if (sa != null) return sa;
        String rest = restId(id);
        sa = socialAccounts.get(rest);
        if (sa != null) return sa;
        for (JsonObject s : socialAccounts.values()) {
            if (id.equals(Json.str(s, "restID")) || rest.equals(Json.str(s, "restID"))) return s;
        }
        return null;
    }

    /** An account addressed by its id or its GraphQL id. */
    JsonObject account(String id) {
        if (id == null) return null;
        JsonObject a = accounts.get(id);
        return a != null ? a : accounts.get(restId(id));
    }
}
