// Stand-in for the Mention backend: the stand-in server itself (loopback HTTP, GraphQL and WebSocket on one port).
package net.midetia.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.midetia.stubserver.Http.Req;
import net.midetia.stubserver.Http.Res;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The stand-in for the Mention backend. It listens on 127.0.0.1 (port 8089 unless told
 * otherwise), the address the app's settings name: the REST API at "/", GraphQL (and the media
 * upload) at "/graphql", the real-time WebSocket at "/ws". Its starting state comes from a JSON
 * data file (see stubs/server/data/sample.json); every answer is computed from that state and
 * from what the app sends.
 *
 * <pre>
 *   StubServer server = new StubServer().start(new File("stubs/server/data/sample.json"));
 *   ... // the app talks to http://127.0.0.1:8089/
 *   server.shutdown();
 * </pre>
 */
public final class StubServer {

    public static final int DEFAULT_PORT = 8089;

    private final Object lock = new Object();
    private MockWebServer server;
    private Store store;
    private Realtime realtime;
    private RestApi rest;
    private GraphQlApi graph;
    private ScheduledExecutorService clock;

    /** Loads the data file and listens on 127.0.0.1:8089. */
    public StubServer start(File dataFile) throws IOException {
        return start(dataFile, DEFAULT_PORT);
    }

    /** Loads the data file and listens on 127.0.0.1 at the given port (0: any free port). */
    public StubServer start(File dataFile, int port) throws IOException {
        store = Store.load(dataFile);
        realtime = new Realtime(store, lock);
        rest = new RestApi(store, realtime);
        graph = new GraphQlApi(store, realtime);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return StubServer.this.dispatch(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
        clock = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "stub-server-clock");
            t.setDaemon(true);
            return t;
        });
        clock.scheduleWithFixedDelay(() -> {
            synchronized (lock) {
                graph.tick();
            }
        }, 1, 1, TimeUnit.SECONDS);
        return this;
    }

    public void shutdown() throws IOException {
        if (clock != null) clock.shutdownNow();
        if (server != null) server.shutdown();
    }

    public int port() {
        return server.getPort();
    }

    /** The REST base address, e.g. http://127.0.0.1:8089/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /**
     * The messages the server "sent" (e-mails and SMS codes), oldest first, each as
     * "kind to: text", e.g. "sms +33600000000: Your Mention code is 123456".
     */
    public List<String> outbox() {
        synchronized (lock) {
            List<String> out = new ArrayList<>();
            for (JsonObject m : store.outbox) {
                out.add(Json.str(m, "kind") + " " + Json.str(m, "to") + ": " + Json.str(m, "text"));
            }
            return out;
        }
    }

    /** The SMS code last sent to the account with this e-mail, or null. */
    public String lastSmsCode(String email) {
        synchronized (lock) {
            JsonObject account = store.accountByEmail(email);
            String phone = Json.str(account, "phone");
            String code = null;
            for (JsonObject m : store.outbox) {
                if ("sms".equals(Json.str(m, "kind")) && phone != null && phone.equals(Json.str(m, "to"))) {
                    code = Json.str(m, "text").replaceAll("\\D", "");
                }
            }
            return code;
        }
    }

    /**
     * Asks the signed-in sessions of the account with this e-mail for the SMS code again, as the
     * service does when it wants the second factor confirmed anew. Returns how many it asked.
     */
    public int requireMfaAgain(String email) {
        synchronized (lock) {
            String accountId = Json.str(store.accountByEmail(email), "id");
            int asked = 0;
            for (Store.Session s : store.sessions.values()) {
                if (s.accountId.equals(accountId) && s.mfaConfirmed) {
                    s.mfaConfirmed = false;
                    asked++;
                }
            }
            return asked;
        }
    }

    /** The WebSocket messages sent so far, each as "event_name payload". */
    public List<String> realtimeMessages() {
        synchronized (lock) {
            List<String> out = new ArrayList<>();
            for (JsonObject m : realtime.sent) out.add(Json.str(m, "event_name") + " " + Json.GSON.toJson(m.get("payload")));
            return out;
        }
    }

    /**
     * Delivers a private message to a Respond account as its social network would: it joins the
     * author's open conversation or starts one, and subscribed clients receive the events.
     * Returns the conversation id.
     */
    public String receiveMessage(String socialAccountId, String authorId, String authorUsername, String authorName, String body) {
        synchronized (lock) {
            return graph.receiveMessage(socialAccountId, Json.object("id", authorId, "idOnSocialNetwork", authorId,
                "username", authorUsername, "name", authorName), body);
        }
    }

    private MockResponse dispatch(RecordedRequest r) {
        String path = r.getPath() == null ? "/" : r.getPath();
        if ("websocket".equalsIgnoreCase(r.getHeader("Upgrade")) || path.equals("/ws") || path.startsWith("/ws?")) {
            return new MockResponse().withWebSocketUpgrade(realtime.newConnection());
        }
        synchronized (lock) {
            Res res;
            try {
                res = handle(Req.of(r));
            } catch (RestApi.Stop stop) {
                res = stop.res;
            } catch (GraphQlApi.GraphError ex) {
                res = Res.error(400, "invalid_request", ex.getMessage());
            } catch (RuntimeException ex) {
                ex.printStackTrace();
                res = Res.error(500, "server_error", String.valueOf(ex));
            }
            return res.toMock();
        }
    }

    private Res handle(Req req) {
        graph.tick();
        String auth = req.header("Authorization");
        String token = auth != null && auth.toLowerCase().startsWith("bearer ") ? auth.substring(7).trim() : req.q("access_token");
        Store.Session session = token == null ? null : store.sessions.get(token);
        if (session != null && store.accounts.containsKey(session.accountId)) req.session = session;
        String path = req.path.replaceAll("/+$", "");

        if (path.equals("/graphql") || path.startsWith("/graphql/")) {
            if (!"POST".equals(req.method) && !"GET".equals(req.method)) return Res.error(405, "method_not_allowed", req.method);
            if ("GET".equals(req.method)) {
                req.json = Json.object("query", req.q("query"), "operationName", req.q("operationName"),
                    "variables", Json.parseObject(req.q("variables")));
            }
            Res denied = guard(req, false);
            if (denied != null) return graphDenied(denied);
            return req.files.isEmpty() ? graph.handle(req) : graph.upload(req);
        }
        Res page = webPage(req, path);
        if (page != null) return page;

        Object[] match = rest.router.match(req);
        if (match == null) return Res.error(404, "not_found", "No route for " + req.method + " " + req.path);
        if (match[0] == null) return Res.error(405, "method_not_allowed", req.method + " is not allowed on " + req.path);
        boolean open = (Boolean) match[1];
        if (!open) {
            Res denied = guard(req, path.contains("/api/mfa/"));
            if (denied != null) return denied;
        }
        return ((Http.Handler) match[0]).handle(req);
    }

    /** 401 without a valid session; 403 while the session still waits for its MFA code. */
    private Res guard(Req req, boolean mfaRoute) {
        if (req.session == null) return Res.error(401, "invalid_token", "The access token provided is invalid.");
        JsonObject account = store.accounts.get(req.session.accountId);
        if (!mfaRoute && Json.bool(account, "mfa_enabled", false) && !req.session.mfaConfirmed) {
            return Res.error(403, "mfa_required", "Two-factor authentication is required.");
        }
        return null;
    }

    private static Res graphDenied(Res denied) {
        com.google.gson.JsonArray errors = new com.google.gson.JsonArray();
        errors.add(Json.object("message", Json.str(Json.parseObject(denied.body), "error_description")));
        Res r = Res.json(Json.object("data", null, "errors", errors));
        r.status = denied.status;
        return r;
    }

    /**
     * Web pages the app opens in a WebView: the help/privacy/terms texts of the data file, and
     * the sign-in pages of the social networks, which list the data file's OAuth identities and
     * hand the chosen one back through window.Android.handleResult, as the app's web views expect.
     */
    private Res webPage(Req req, String path) {
        JsonObject pages = store.webPages;
        String key = path.replaceFirst("^/", "");
        if (pages != null && pages.has(key) && "GET".equals(req.method)) {
            return Res.raw(200, "text/html; charset=utf-8", Json.str(pages, key));
        }
        String provider = null;
        if (path.equals("/twitter/authorize")) provider = "twitter";
        if (path.equals("/linkedin/authorize")) provider = "linkedin";
        if (path.equals("/facebook/oauth")) provider = "facebook";
        if (path.equals("/externalauth/authorize")) {
            String identity = req.q("identity");
            provider = identity != null && identity.contains("twitter") ? "twitter-connect"
                : identity != null && identity.contains("facebook") ? "facebook-connect" : "google";
        }
        if (provider == null) return null;
        // Each identity of the data file that matches the network becomes a button, and a click
        // hands that identity back with no credential asked, whereas the networks' own sign-in
        // pages first ask the user to sign in.
        StringBuilder html = new StringBuilder("<html><head><title>Sign in</title></head><body><h1>Choose an account</h1><ul>");
        String network = provider.replace("-connect", "");
        for (JsonObject i : store.oauthIdentities) {
            if (!network.equals(Json.str(i, "provider"))) continue;
            JsonElement result;
            if ("google".equals(provider) || provider.endsWith("-connect")) {
                result = rest.connectResultFor(network, i);
            } else {
                result = Json.object("success", true, "token", Json.str(i, "token"), "token_id", Json.str(i, "token"),
                    "screen_name", Json.str(i, "screen_name"), "user_id", Json.str(i, "id"),
                    "data", Json.object("access_token", Json.str(i, "token")));
            }
            String js = Json.GSON.toJson(Json.GSON.toJson(result)).replace("<", "\\u003c");
            html.append("<li><button onclick='window.Android.handleResult(").append(js.replace("'", "&#39;")).append(")'>")
                .append(escape(Json.str(i, "name", "account"))).append("</button></li>");
        }
        html.append("</ul></body></html>");
        return Res.raw(200, "text/html; charset=utf-8", html.toString());
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Runs the server from the command line: java net.midetia.stubserver.StubServer data.json [port] */
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: StubServer <data.json> [port]");
            System.exit(2);
        }
        int port = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_PORT;
        StubServer s = new StubServer().start(new File(args[0]), port);
        System.out.println("[stub-server] listening on " + s.url() + " (GraphQL " + s.url() + "graphql, WebSocket ws://127.0.0.1:"
            + s.port() + "/ws)");
        Thread.currentThread().join();
    }
}
