// Stand-in for the Mention backend: the real-time WebSocket (auth, set_subscription, and the events pushed to subscribers).
package net.midetia.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * Speaks DataSyncService's protocol: {"event_name", "payload" (a JSON string), "message_id"}.
 * A client authenticates ("auth" with a Bearer token), then states its subscriptions
 * ("set_subscription", each GraphQL one carrying its subscription document); changes made
 * through the REST and GraphQL APIs are then pushed to the subscribed clients that may see them,
 * GraphQL ones shaped by the client's own subscription document.
 */
final class Realtime {

    /** One connected client. */
    final class Connection extends WebSocketListener {
        WebSocket socket;
        String accountId;
        final Map<String, JsonObject> subscriptions = new LinkedHashMap<>();

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (lock) {
                socket = webSocket;
                connections.add(this);
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (lock) {
                receive(this, text);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            synchronized (lock) {
                connections.remove(this);
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            synchronized (lock) {
                connections.remove(this);
            }
        }
    }

    private final Object lock;
    private final Store st;
    final List<Connection> connections = new ArrayList<>();
    /** Every message sent, for tests: {account, event_name, payload}. */
    final List<JsonObject> sent = new ArrayList<>();

    Realtime(Store store, Object lock) {
        this.st = store;
        this.lock = lock;
    }

    Connection newConnection() {
        return new Connection();
    }

    // ------------------------------------------------------------------ incoming

    private void receive(Connection c, String text) {
        JsonObject msg = Json.parseObject(text);
        String event = Json.str(msg, "event_name");
        int messageId = (int) Json.num(msg, "message_id", 0);
        JsonObject payload = Json.parseObject(Json.str(msg, "payload"));
        if ("auth".equals(event)) {
            String auth = Json.first(payload, "Authorization", "authorization");
            String token = auth == null ? null : auth.replaceFirst("(?i)^bearer\\s+", "");
            Store.Session s = token == null ? null : st.sessions.get(token);
            JsonObject account = s == null ? null : st.accounts.get(s.accountId);
            if (account == null || Json.bool(account, "mfa_enabled", false) && !s.mfaConfirmed) {
                send(c, "auth_error", Json.object("event", "auth_error", "contents",
                    Json.object("success", false, "message", "Invalid access token")), messageId);
                c.socket.close(4001, "unauthorized");
                return;
            }
            c.accountId = s.accountId;
            send(c, "auth", Json.object("event", "auth", "contents", Json.object("success", true,
                "by", st.accountView(account))), messageId);
        } else if ("set_subscription".equals(event)) {
            if (c.accountId == null) {
                send(c, "error", Json.object("event", "error", "contents", Json.object("message", "Not authenticated")), messageId);
                return;
            }
            c.subscriptions.clear();
            JsonObject subs = Json.obj(payload, "subscriptions");
            com.google.gson.JsonArray names = new com.google.gson.JsonArray();
            if (subs != null) {
                for (Map.Entry<String, JsonElement> e : subs.entrySet()) {
                    if (e.getValue().isJsonObject()) {
                        c.subscriptions.put(e.getKey(), e.getValue().getAsJsonObject());
                        names.add(e.getKey());
                    }
                }
            }
            send(c, "set_subscription", Json.object("event", "set_subscription", "contents",
                Json.object("success", true, "subscriptions", names)), messageId);
        } else {
            send(c, "error", Json.object("event", "error", "contents", Json.object("message", "Unknown event " + event)), messageId);
        }
    }

    // ------------------------------------------------------------------ outgoing

    private void send(Connection c, String eventName, JsonObject payload, int messageId) {
        String payloadText = Json.GSON.toJson(payload);
        JsonObject msg = new JsonObject();
        msg.addProperty("event_name", eventName);
        msg.addProperty("payload", payloadText);
        msg.addProperty("message_id", messageId);
        sent.add(Json.object("account", c.accountId, "event_name", eventName, "payload", payload));
        if (c.socket != null) c.socket.send(Json.GSON.toJson(msg));
    }

    /**
     * Sends a data event as a sync_event envelope when the app's envelope reader (which strips
     * the payload's escapes) reads it back; otherwise under its own event name.
     */
    private void sendEvent(Connection c, String eventName, JsonObject payload) {
        String payloadText = Json.GSON.toJson(payload);
        send(c, readsBack(payloadText, eventName) ? "sync_event" : eventName, payload, 0);
    }

    static boolean readsBack(String payloadText, String eventName) {
        String literal = new JsonPrimitive(payloadText).toString();
        String inner = literal.substring(1, literal.length() - 1).replaceAll("(\\\\r|\\\\n|\\\\t)", "");
        JsonObject obj;
        try {
            obj = Json.parse(inner).getAsJsonObject();
        } catch (RuntimeException ex) {
            try {
                String fixed = Pattern.compile("\\\\\"").matcher(inner).replaceAll("\"").replace("\\\\\"", "\\\"");
                obj = Json.parse(fixed).getAsJsonObject();
            } catch (RuntimeException ex2) {
                return false;
            }
        }
        return eventName.equals(Json.str(obj, "event"));
    }

    /** alert_created (base subscription) and alert_changed (for the subscribed alert ids). */
    void alertEvent(String eventName, JsonObject alert, String byAccountId) {
        String alertId = Json.str(alert, "id");
        if (!st.alerts.containsKey(alertId)) return;
        for (Connection c : new ArrayList<>(connections)) {
            if (c.accountId == null || !st.canSee(c.accountId, alert)) continue;
            JsonObject sub = c.subscriptions.get(eventName);
            if (sub == null) continue;
            if ("alert_changed".equals(eventName)) {
                JsonObject params = Json.obj(sub, "parameters");
                if (params != null && params.has("alert_ids") && !Json.contains(Json.arr(params, "alert_ids"), alertId)) continue;
            }
            JsonObject by = st.accounts.get(byAccountId);
            JsonObject payload = Json.object("event", eventName, "contents", Json.object("alert", st.alertView(alert),
                "by", by == null ? null : st.accountView(by)));
            send(c, eventName, payload, 0);
        }
    }

    /**
     * Pushes a GraphQL subscription event to each authenticated client subscribed to it,
     * shaping the value by the client's own subscription document.
     */
    private void graphEvent(String eventName, Audience audience, ValueFor value, String respondSocialAccountGid) {
        for (Connection c : new ArrayList<>(connections)) {
            if (c.accountId == null || !audience.includes(c.accountId)) continue;
            JsonObject sub = c.subscriptions.get(eventName);
            if (sub == null) continue;
            for (JsonElement s : Json.arr(Json.obj(sub, "parameters"), "subscriptions")) {
                if (!s.isJsonObject()) continue;
                JsonObject one = s.getAsJsonObject();
                JsonObject variables = Json.obj(one, "variables");
                JsonObject input = Json.obj(variables, "input");
                String wanted = Json.str(input, "respondSocialAccountId");
                if (wanted != null && !wanted.isEmpty() && respondSocialAccountGid != null
                    && !Store.restId(wanted).equals(Store.restId(respondSocialAccountGid))) continue;
                try {
                    GraphQl.Document doc = GraphQl.parse(Json.str(one, "query"));
                    GraphQl.Operation op = doc.operation(null);
                    if (op == null) continue;
                    GraphQl.Projector projector = new GraphQl.Projector(doc, variables, null, GraphQlApi.TYPES);
                    JsonObject data = new JsonObject();
                    for (GraphQl.Selection sel : projector.fields(op.selections, null)) {
                        data.add(sel.responseName(), projector.project(value.of(c.accountId), sel.selections));
                    }
                    sendEvent(c, eventName, Json.object("event", eventName, "contents", Json.object("data", data)));
                } catch (RuntimeException ex) {
                    System.out.println("[stub-server] subscription document of " + eventName + " not usable: " + ex.getMessage());
                }
            }
        }
    }

    /** Who may receive an event. */
    interface Audience {
        boolean includes(String accountId);
    }

    /** The event value as one viewer sees it. */
    interface ValueFor {
        JsonElement of(String viewer);
    }

    void socialAccountEvent(String eventName, JsonObject sa, GraphQlApi g) {
        graphEvent(eventName, acc -> st.canUseSocialAccount(acc, sa), viewer -> Json.object("__typename", "SocialAccountAddedPayload",
            "socialAccount", g.socialAccountObject(sa, viewer)), null);
    }

    void socialAccountDeleted(JsonObject sa, String gid, GraphQlApi g) {
        graphEvent("graphql::socialAccountDeleted", acc -> st.canUseSocialAccount(acc, sa),
            viewer -> Json.object("__typename", "SocialAccountDeletedPayload", "socialAccountId", gid), null);
    }

    void socialAccountShared(JsonObject sa, JsonObject share, GraphQlApi g) {
        graphEvent("graphql::socialAccountShared", acc -> st.canUseSocialAccount(acc, sa),
            viewer -> Json.object("__typename", "SocialAccountSharedPayload", "socialAccount", g.socialAccountObject(sa, viewer),
                "share", withAccount(share, g.socialAccountObject(sa, viewer)), "shareId", Json.str(share, "id"), "socialAccountId", Store.gid(GraphQlApi.typename(sa), Json.str(sa, "id"))),
            null);
    }

    private static JsonObject withAccount(JsonObject share, JsonObject socialAccount) {
        JsonObject s = share.deepCopy();
        s.add("socialAccount", socialAccount);
        return s;
    }

    void socialAccountUnshared(JsonObject sa, String shareId, String saGid, String removedAccount, GraphQlApi g) {
        graphEvent("graphql::socialAccountUnshared", acc -> st.canUseSocialAccount(acc, sa) || acc.equals(removedAccount),
            viewer -> Json.object("__typename", "SocialAccountUnsharedPayload", "shareId", shareId, "socialAccountId", saGid), null);
    }

    void respondEvent(String eventName, JsonObject conversation, JsonObject value, GraphQlApi g) {
        JsonObject sa = st.socialAccount(Json.str(conversation, "social_account_id"));
        graphEvent(eventName, acc -> st.canUseSocialAccount(acc, sa), viewer -> value,
            Store.gid("RespondSocialAccount", Json.str(sa, "id")));
    }

    void publishEvent(String eventName, JsonObject post, GraphQlApi g) {
        JsonObject sa = st.socialAccount(Json.str(post, "social_account_id"));
        graphEvent(eventName, acc -> st.canUseSocialAccount(acc, sa), viewer -> Json.object("__typename", "PublishPostPayload",
            "post", g.publishPostObject(post, viewer)), null);
    }

    void publishDeleted(JsonObject post, String gid, GraphQlApi g) {
        JsonObject sa = st.socialAccount(Json.str(post, "social_account_id"));
        graphEvent("graphql::publishDeletedPost", acc -> st.canUseSocialAccount(acc, sa),
            viewer -> Json.object("__typename", "PublishDeletedPostPayload", "postId", gid), null);
    }
}
