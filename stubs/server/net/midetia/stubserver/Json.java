// Stand-in for the Mention backend: small JSON helpers shared by the stand-in server's parts.
package net.midetia.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** Null-tolerant readers and builders over Gson trees, and the date formats the app parses. */
final class Json {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    static JsonElement parse(String text) {
        if (text == null || text.trim().isEmpty()) return JsonNull.INSTANCE;
        return JsonParser.parseString(text);
    }

    static JsonObject parseObject(String text) {
        try {
            JsonElement e = parse(text);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException ex) {
            return new JsonObject();
        }
    }

    static String str(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) return e.getAsString();
        return e.toString();
    }

    static String str(JsonObject o, String key, String def) {
        String v = str(o, key);
        return v == null ? def : v;
    }

    /** The first non-empty string among several candidate keys; "a.b" reads a nested object. */
    static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            String v;
            int dot = k.indexOf('.');
            if (dot > 0) {
                v = str(obj(o, k.substring(0, dot)), k.substring(dot + 1));
            } else {
                v = str(o, k);
            }
            if (v != null && !v.isEmpty()) return v;
        }
        return null;
    }

    static boolean bool(JsonObject o, String key, boolean def) {
        if (o == null) return def;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return def;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) return p.getAsInt() != 0;
        return "true".equalsIgnoreCase(p.getAsString());
    }

    static long num(JsonObject o, String key, long def) {
        if (o == null) return def;
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return def;
        try {
            return (long) Double.parseDouble(e.getAsString());
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    static JsonObject obj(JsonObject o, String key) {
        if (o == null) return null;
        JsonElement e = o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject o, String key) {
        if (o == null) return new JsonArray();
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Gets or creates a nested array. */
    static JsonArray arrayOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            o.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : arr(o, key)) {
            if (e != null && e.isJsonPrimitive()) out.add(e.getAsString());
        }
        return out;
    }

    static JsonArray toArray(List<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    static boolean contains(JsonArray a, String value) {
        for (JsonElement e : a) {
            if (e.isJsonPrimitive() && e.getAsString().equals(value)) return true;
        }
        return false;
    }

    static void removeValue(JsonArray a, String value) {
        for (int i = a.size() - 1; i >= 0; i--) {
            JsonElement e = a.get(i);
            if (e.isJsonPrimitive() && e.getAsString().equals(value)) a.remove(i);
        }
    }

    static JsonObject object(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            o.add((String) keyValues[i], value(keyValues[i + 1]));
        }
        return o;
    }

    static JsonElement value(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    /** Copies each key present in `from` (non-null) into `to`. */
    static void merge(JsonObject to, JsonObject from, String... keys) {
        if (from == null) return;
        for (String k : keys) {
            JsonElement e = from.get(k);
            if (e != null && !e.isJsonNull()) to.add(k, e.deepCopy());
        }
    }

    // ------------------------------------------------------------------ dates

    /** Retrofit's Gson date format in the app: 2000-01-01T00:00:00.000+0000. */
    static String restDate(Date d) {
        return format("yyyy-MM-dd'T'HH:mm:ss.SSSZ", d);
    }

    /**
     * The GraphQL DATETIME scalar; the app reads six fraction digits as milliseconds, so the
     * first three are zeros and the value keeps its exact time.
     */
    static String graphDate(Date d) {
        return d == null ? null : format("yyyy-MM-dd'T'HH:mm:ss", d) + ".000" + format("SSSZ", d);
    }

    /** Twitter's created_at: Wed Oct 10 20:19:24 +0000 2018. */
    static String twitterDate(Date d) {
        return format("EEE MMM d HH:mm:ss Z yyyy", d);
    }

    /** Facebook's created_time: 2018-10-10T20:19:24+0000. */
    static String facebookDate(Date d) {
        return format("yyyy-MM-dd'T'HH:mm:ssZ", d);
    }

    static String format(String pattern, Date d) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    private static final String[] PATTERNS = {
        "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd'T'HH:mm:ssZ", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss.S", "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd hh:mm:ss", "yyyy-MM-dd", "EEE MMM d HH:mm:ss Z yyyy", "dd/MM/yyyy"
    };

    /** Reads any date form the app or the data file uses; epoch seconds too. Null when unreadable. */
    static Date date(String text) {
        if (text == null || text.trim().isEmpty()) return null;
        String t = text.trim();
        java.util.regex.Matcher rel = java.util.regex.Pattern.compile("now(?:([+-])(\\d+)([dhms]))?").matcher(t);
        if (rel.matches()) {
            // a date relative to the server's start, as the data file may give: now-2d, now+3h, now
            if (rel.group(1) == null) return new Date();
            long unit = "d".equals(rel.group(3)) ? 86400000L : "h".equals(rel.group(3)) ? 3600000L
                : "m".equals(rel.group(3)) ? 60000L : 1000L;
            long delta = Long.parseLong(rel.group(2)) * unit;
            return new Date(System.currentTimeMillis() + ("-".equals(rel.group(1)) ? -delta : delta));
        }
        if (t.matches("\\d{9,11}")) return new Date(Long.parseLong(t) * 1000L);
        if (t.matches("\\d{12,14}")) return new Date(Long.parseLong(t));
        // six fraction digits (GraphQL form, milliseconds in the last three): keep those
        t = t.replaceAll("\\.000(\\d{3})(?=\\D|$)", ".$1").replaceAll("(\\.\\d{3})\\d{3}", "$1");
        for (String p : PATTERNS) {
            SimpleDateFormat f = new SimpleDateFormat(p, Locale.ENGLISH);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            f.setLenient(false);
            try {
                return f.parse(t);
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    /** Day key (yyyy-MM-dd, UTC) of a date. */
    static String day(Date d) {
        return format("yyyy-MM-dd", d);
    }
}
