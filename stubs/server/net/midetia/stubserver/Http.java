// Stand-in for the Mention backend: request/answer types and the path router of the stand-in server.
package net.midetia.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.ByteString;

/** The request and answer shapes the handlers use, and a router over path templates. */
final class Http {

    private Http() {
    }

    /** One incoming request, with its query, form, multipart and JSON body already read. */
    static final class Req {
        String method;
        String path;
        String baseUrl;
        final Map<String, List<String>> query = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new LinkedHashMap<>();
        final Map<String, String> params = new LinkedHashMap<>();
        Headers headers;
        String body = "";
        JsonElement json;
        Store.Session session;

        String header(String name) {
            return headers == null ? null : headers.get(name);
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> qAll(String name) {
            List<String> v = query.get(name);
            return v == null ? new ArrayList<String>() : v;
        }

        /** A value from the path, the form, the query or the JSON body, in that order. */
        String p(String name) {
            if (params.containsKey(name)) return params.get(name);
            if (form.containsKey(name)) return form.get(name);
            String v = q(name);
            if (v != null) return v;
            return Json.first(jsonObject(), name);
        }

        JsonObject jsonObject() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        String accountId() {
            return session == null ? null : session.accountId;
        }

        static Req of(RecordedRequest r) {
            Req req = new Req();
            req.method = r.getMethod();
            HttpUrl url = r.getRequestUrl();
            req.headers = r.getHeaders();
            String host = r.getHeader("Host");
            req.baseUrl = "http://" + (host != null ? host : url.host() + ":" + url.port());
            String raw = r.getPath() == null ? "/" : r.getPath();
            int qm = raw.indexOf('?');
            String pathPart = qm >= 0 ? raw.substring(0, qm) : raw;
            // an absolute request target (proxy form) keeps only its path
            if (pathPart.startsWith("http://") || pathPart.startsWith("https://")) {
                HttpUrl abs = HttpUrl.parse(raw);
                pathPart = abs == null ? "/" : abs.encodedPath();
            }
            req.path = pathPart;
            if (qm >= 0) parseQuery(raw.substring(qm + 1), req.query);
            Buffer buffer = r.getBody();
            byte[] bytes = buffer.readByteArray();
            String contentType = r.getHeader("Content-Type");
            MediaType type = contentType == null ? null : MediaType.parse(contentType);
            if (type != null && "multipart".equals(type.type())) {
                readMultipart(req, bytes, type);
            } else {
                req.body = new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
                if (type != null && "x-www-form-urlencoded".equals(type.subtype())) {
                    Map<String, List<String>> f = new LinkedHashMap<>();
                    parseQuery(req.body, f);
                    for (Map.Entry<String, List<String>> e : f.entrySet()) req.form.put(e.getKey(), e.getValue().get(0));
                } else if (!req.body.trim().isEmpty()) {
                    try {
                        req.json = Json.parse(req.body);
                    } catch (RuntimeException ex) {
                        req.json = null;
                    }
                }
            }
            return req;
        }

        private static void readMultipart(Req req, byte[] bytes, MediaType type) {
            String boundary = type.parameter("boundary");
            if (boundary == null) return;
            try (MultipartReader reader = new MultipartReader(new Buffer().write(bytes), boundary)) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    String disposition = part.headers().get("Content-Disposition");
                    String name = dispositionValue(disposition, "name");
                    String fileName = dispositionValue(disposition, "filename");
                    byte[] content = part.body().readByteArray();
                    if (name == null) continue;
                    if (fileName != null) {
                        req.files.put(name, content);
                        req.fileNames.put(name, fileName);
                    } else {
                        req.form.put(name, new String(content, java.nio.charset.StandardCharsets.UTF_8));
                    }
                }
            } catch (java.io.IOException ex) {
                // a broken multipart body leaves what was read
            }
        }

        private static String dispositionValue(String disposition, String key) {
            if (disposition == null) return null;
            for (String piece : disposition.split(";")) {
                String t = piece.trim();
                if (t.startsWith(key + "=")) {
                    String v = t.substring(key.length() + 1);
                    if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
                    return v;
                }
            }
            return null;
        }
    }

    static void parseQuery(String q, Map<String, List<String>> into) {
        if (q == null || q.isEmpty()) return;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq >= 0 ? pair.substring(0, eq) : pair);
            String v = eq >= 0 ? decode(pair.substring(eq + 1)) : "";
            List<String> list = into.get(k);
            if (list == null) {
                list = new ArrayList<>();
                into.put(k, list);
            }
            list.add(v);
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException ex) {
            return s;
        }
    }

    static String encode(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException ex) {
            return s;
        }
    }

    /** An answer: status, JSON (or raw) body and extra headers. */
    static final class Res {
        int status = 200;
        String body = "";
        String contentType = "application/json; charset=utf-8";
        byte[] bytes;
        final Map<String, String> headers = new LinkedHashMap<>();

        static Res json(JsonElement e) {
            Res r = new Res();
            r.body = Json.GSON.toJson(e);
            return r;
        }

        static Res json(int status, JsonElement e) {
            Res r = json(e);
            r.status = status;
            return r;
        }

        static Res raw(int status, String contentType, String body) {
            Res r = new Res();
            r.status = status;
            r.contentType = contentType;
            r.body = body;
            return r;
        }

        /** An error in the forms the app's HttpErrorTypeAdapter reads. */
        static Res error(int status, String error, String description) {
            return json(status, Json.object("error", error, "error_description", description, "code", status, "message", description));
        }

        /** A form validation error: {"form":{"errors":[...],"children":{field:{"errors":[...]}}}}. */
        static Res formError(String field, String message) {
            JsonObject form = new JsonObject();
            com.google.gson.JsonArray errors = new com.google.gson.JsonArray();
            if (field == null) errors.add(message);
            form.add("errors", errors);
            JsonObject children = new JsonObject();
            if (field != null) {
                com.google.gson.JsonArray fe = new com.google.gson.JsonArray();
                fe.add(message);
                children.add(field, Json.object("errors", fe));
            }
            form.add("children", children);
            return json(400, Json.object("code", 400, "message", message, "form", form));
        }

        MockResponse toMock() {
            MockResponse m = new MockResponse().setResponseCode(status);
            m.setHeader("Content-Type", contentType);
            for (Map.Entry<String, String> e : headers.entrySet()) m.setHeader(e.getKey(), e.getValue());
            if (bytes != null) {
                m.setBody(new Buffer().write(ByteString.of(bytes)));
            } else {
                m.setBody(body);
            }
            return m;
        }
    }

    /** Handles one routed request. */
    interface Handler {
        Res handle(Req req);
    }

    /** Matches "VERB path/{param}/..." templates against requests. */
    static final class Router {
        private static final class Route {
            final String method;
            final String[] parts;
            final Handler handler;
            final boolean open;

            Route(String method, String template, Handler handler, boolean open) {
                this.method = method;
                this.parts = trim(template).split("/");
                this.handler = handler;
                this.open = open;
            }
        }

        private final List<Route> routes = new ArrayList<>();

        /** A route that needs a signed-in session. */
        void add(String method, String template, Handler h) {
            routes.add(new Route(method, template, h, false));
        }

        /** A route that anyone may call. */
        void open(String method, String template, Handler h) {
            routes.add(new Route(method, template, h, true));
        }

        /** The first matching route, with its path parameters filled into req.params. */
        Object[] match(Req req) {
            String[] segs = trim(req.path).split("/");
            boolean pathMatched = false;
            for (Route r : routes) {
                if (r.parts.length != segs.length) continue;
                Map<String, String> params = new LinkedHashMap<>();
                boolean ok = true;
                for (int i = 0; i < segs.length && ok; i++) {
                    String t = r.parts[i];
                    if (t.startsWith("{") && t.endsWith("}")) {
                        params.put(t.substring(1, t.length() - 1), decode(segs[i]));
                    } else if (!t.equals(segs[i])) {
                        ok = false;
                    }
                }
                if (!ok) continue;
                pathMatched = true;
                if (!r.method.equals(req.method)) continue;
                req.params.putAll(params);
                return new Object[] {r.handler, r.open};
            }
            return pathMatched ? new Object[] {null, Boolean.TRUE} : null;
        }

        private static String trim(String p) {
            String t = p;
            while (t.startsWith("/")) t = t.substring(1);
            while (t.endsWith("/")) t = t.substring(0, t.length() - 1);
            return t;
        }
    }
}
