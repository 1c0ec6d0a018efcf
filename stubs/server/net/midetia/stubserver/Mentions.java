// Stand-in for the Mention backend: mention search (filters, query strings, sorting, pages) and the counts behind stats and charts.
package net.midetia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Filters mentions by the parameters the app sends (plain ones such as folder=archive, and the
 * query-string forms the dashboards build, e.g. "in:(inbox OR archive)", "published_at:[2024-01-01
 * TO 2024-01-07]", "tone:positive", "(some words)"), sorts and pages them, and counts them for stats.
 */
final class Mentions {

    /** A test over one mention. */
    interface Filter {
        boolean test(JsonObject m);
    }

    private Mentions() {
    }

    /** Parameters that steer paging or formatting rather than selecting mentions. */
    private static final java.util.Set<String> CONTROL = new java.util.HashSet<>(java.util.Arrays.asList(
        "with_private_message_metadata", "timezone", "limit", "cursor", "sort", "order", "page", "per_page",
        "access_token", "interval", "alerts", "alerts[]", "alert_id", "source_gender"));

    /** Field name of a query-string key or parameter, or null for full text. */
    private static String field(String key) {
        if (key == null) return null;
        switch (key) {
            case "in": case "folder": return "folder";
            case "source": case "sources": case "sources[]": case "source_type": case "source_filter": return "source_type";
            case "tone": case "tones": case "tones[]": case "sentiment": return "tone";
            case "language": case "languages": case "languages[]": case "language_code": return "language_code";
            case "country": case "countries": case "countries[]": return "country";
            case "tag": case "tags": case "tags[]": return "tags";
            case "published_at": case "date": return "published_at";
            case "author_influence.score": case "influence": return "author_influence.score";
            case "read": return "read";
            case "favorite": return "favorite";
            case "important": return "important";
            case "title": return "title";
            case "id": return "id";
            case "q": case "search": case "query": case "keyword": return null;
            default: return key;
        }
    }

    /** Builds the filter of a request's parameters (all of them must hold). */
    static Filter fromParams(Map<String, List<String>> params) {
        final List<Filter> all = new ArrayList<>();
        boolean folderGiven = false;
        for (Map.Entry<String, List<String>> e : params.entrySet()) {
            String key = e.getKey();
            if (CONTROL.contains(key)) continue;
            for (String value : e.getValue()) {
                if (value == null || value.trim().isEmpty()) continue;
                String v = value.trim();
                switch (key) {
                    case "folder":
                        folderGiven = true;
                        all.add(folder(v));
                        continue;
                    case "unread":
                        if ("true".equals(v) || "1".equals(v)) all.add(m -> !Json.bool(m, "read", false));
                        continue;
                    case "before_date": case "until": case "to": case "before": {
                        final Date d = Json.date(v);
                        if (d != null) all.add(m -> published(m).compareTo(d) < 0 || ("to".equals(key) && sameOrBefore(m, d)));
                        continue;
                    }
                    case "since_date": case "since": case "from": case "after": {
                        final Date d = Json.date(v);
                        if (d != null) all.add(m -> published(m).compareTo(d) >= 0 || dayOf(m).equals(Json.day(d)));
                        continue;
                    }
                    case "author_influence.score": {
                        String[] r = v.split(":");
                        final double lo = parse(r[0], Double.NEGATIVE_INFINITY);
                        final double hi = r.length > 1 ? parse(r[1], Double.POSITIVE_INFINITY) : lo;
                        all.add(m -> {
                            double s = score(m);
                            return s >= lo && s <= hi;
                        });
                        continue;
                    }
                    default:
                        break;
                }
                if ("in".equals(key) || v.contains("in:")) folderGiven = true;
                boolean listValue = !v.contains(":") && !v.contains("(") && v.contains(",");
                if (listValue) {
                    final String f = field(key);
                    final List<String> values = new ArrayList<>();
                    for (String part : v.split(",")) values.add(part.trim());
                    all.add(m -> {
                        for (String x : values) {
                            if (matches(m, f, x)) return true;
                        }
                        return false;
                    });
                } else {
                    all.add(new Parser(v, field(key)).parse());
                }
            }
        }
        if (!folderGiven) all.add(folder("inbox"));
        return m -> {
            for (Filter f : all) {
                if (!f.test(m)) return false;
            }
            return true;
        };
    }

    private static boolean sameOrBefore(JsonObject m, Date d) {
        return dayOf(m).compareTo(Json.day(d)) <= 0;
    }

    /** The app's folder names: inbox, archive, spam, trash, plus favorite, unread and all. */
    static Filter folder(String name) {
        switch (name) {
            case "favorite": case "favorites":
                return m -> Json.bool(m, "favorite", false) && !"trash".equals(Json.str(m, "folder")) && !"spam".equals(Json.str(m, "folder"));
            case "unread":
                return m -> !Json.bool(m, "read", false) && "inbox".equals(Json.str(m, "folder", "inbox"));
            case "all":
                return m -> true;
            default:
                return m -> name.equals(Json.str(m, "folder", "inbox"));
        }
    }

    static Date published(JsonObject m) {
        Date d = Json.date(Json.str(m, "published_at"));
        return d == null ? new Date(0) : d;
    }

    static String dayOf(JsonObject m) {
        return Json.day(published(m));
    }

    static double score(JsonObject m) {
        JsonObject a = Json.obj(m, "author_influence");
        return a == null ? 0 : parse(Json.str(a, "score"), 0);
    }

    private static double parse(String s, double def) {
        try {
            return s == null || s.isEmpty() || "*".equals(s) ? def : Double.parseDouble(s);
        } catch (NumberFormatException ex) {
            return def;
        }
    }

    static int tone(String v) {
        switch (v.toLowerCase(Locale.ROOT)) {
            case "negative": case "-1": return -1;
            case "positive": case "1": return 1;
            default: return 0;
        }
    }

    /** Whether one field of a mention matches one value (null field: full text). */
    static boolean matches(JsonObject m, String field, String value) {
        String v = value;
        if (v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2) v = v.substring(1, v.length() - 1);
        if (field == null) return text(m).contains(v.toLowerCase(Locale.ROOT));
        switch (field) {
            case "tone":
                return Json.num(m, "tone", 0) == tone(v);
            case "tags":
                for (String t : Json.strings(m, "tags")) {
                    if (t.equalsIgnoreCase(v)) return true;
                }
                return false;
            case "read": case "favorite": case "important":
                return Json.bool(m, field, false) == ("true".equalsIgnoreCase(v) || "1".equals(v));
            case "published_at":
                return dayOf(m).equals(v);
            case "author_influence.score":
                return score(m) == parse(v, -1);
            case "folder":
                return folder(v).test(m);
            default:
                String actual = Json.str(m, field);
                return actual != null && actual.equalsIgnoreCase(v);
        }
    }

    static boolean inRange(JsonObject m, String field, String lo, String hi) {
        if ("published_at".equals(field)) {
            String day = dayOf(m);
            Date from = Json.date(lo);
            Date to = Json.date(hi);
            Date p = published(m);
            boolean okLo = "*".equals(lo) || (from != null && (p.compareTo(from) >= 0 || day.equals(Json.day(from))));
            boolean okHi = "*".equals(hi) || (to != null && (p.compareTo(to) <= 0 || day.compareTo(Json.day(to)) <= 0));
            return okLo && okHi;
        }
        double value = "author_influence.score".equals(field) ? score(m) : parse(Json.str(m, field), 0);
        return value >= parse(lo, Double.NEGATIVE_INFINITY) && value <= parse(hi, Double.POSITIVE_INFINITY);
    }

    private static String text(JsonObject m) {
        StringBuilder b = new StringBuilder();
        for (String k : new String[] {"title", "description", "source_name", "twitter_real_name", "original_url"}) {
            String v = Json.str(m, k);
            if (v != null) b.append(v).append(' ');
        }
        for (String t : Json.strings(m, "tags")) b.append(t).append(' ');
        return b.toString().toLowerCase(Locale.ROOT);
    }

    /** A small query-string reader: terms, field:value, field:(a OR b), field:[a TO b], AND/OR/NOT. */
    private static final class Parser {
        private final List<String> tokens = new ArrayList<>();
        private final String defaultField;
        private int pos;

        Parser(String text, String defaultField) {
            this.defaultField = defaultField;
            tokenize(text);
        }

        private void tokenize(String s) {
            int i = 0;
            while (i < s.length()) {
                char c = s.charAt(i);
                if (Character.isWhitespace(c)) {
                    i++;
                } else if (c == '(' || c == ')' || c == '[' || c == ']' || c == '{' || c == '}') {
                    tokens.add(String.valueOf(c));
                    i++;
                } else if (c == '"') {
                    int end = s.indexOf('"', i + 1);
                    if (end < 0) end = s.length() - 1;
                    tokens.add(s.substring(i, end + 1));
                    i = end + 1;
                } else {
                    int start = i;
                    while (i < s.length() && !Character.isWhitespace(s.charAt(i)) && "()[]{}\"".indexOf(s.charAt(i)) < 0) {
                        i++;
                        if (s.charAt(i - 1) == ':') break;
                    }
                    tokens.add(s.substring(start, i));
                }
            }
        }

        Filter parse() {
            if (tokens.isEmpty()) return m -> true;
            Filter f = or(defaultField);
            return f;
        }

        private String peek() {
            return pos < tokens.size() ? tokens.get(pos) : null;
        }

        private Filter or(String field) {
            final List<Filter> parts = new ArrayList<>();
            parts.add(and(field));
            while ("OR".equals(peek()) || "||".equals(peek())) {
                pos++;
                parts.add(and(field));
            }
            if (parts.size() == 1) return parts.get(0);
            return m -> {
                for (Filter f : parts) {
                    if (f.test(m)) return true;
                }
                return false;
            };
        }

        private Filter and(String field) {
            final List<Filter> parts = new ArrayList<>();
            parts.add(unary(field));
            while (peek() != null && !")".equals(peek()) && !"OR".equals(peek()) && !"||".equals(peek())) {
                if ("AND".equals(peek()) || "&&".equals(peek())) pos++;
                if (peek() == null || ")".equals(peek())) break;
                parts.add(unary(field));
            }
            if (parts.size() == 1) return parts.get(0);
            return m -> {
                for (Filter f : parts) {
                    if (!f.test(m)) return false;
                }
                return true;
            };
        }

        private Filter unary(String field) {
            String t = peek();
            if ("NOT".equals(t) || "-".equals(t)) {
                pos++;
                final Filter inner = unary(field);
                return m -> !inner.test(m);
            }
            return primary(field);
        }

        private Filter primary(String field) {
            String t = peek();
            if (t == null) return m -> true;
            if ("(".equals(t)) {
                pos++;
                Filter f = or(field);
                if (")".equals(peek())) pos++;
                return f;
            }
            if ("[".equals(t) || "{".equals(t)) {
                pos++;
                final String lo = next();
                if ("TO".equals(peek())) pos++;
                final String hi = next();
                if ("]".equals(peek()) || "}".equals(peek())) pos++;
                final String f = field;
                return m -> inRange(m, f, lo, hi);
            }
            pos++;
            if (t.endsWith(":") && t.length() > 1) {
                String f = field(t.substring(0, t.length() - 1));
                if (peek() == null) return m -> true;
                return primary(f);
            }
            final String f = field;
            final String value = t;
            if (f == null && !value.startsWith("\"")) {
                return m -> matches(m, null, value);
            }
            return m -> matches(m, f, value);
        }

        private String next() {
            String t = peek();
            if (t != null) pos++;
            return t == null ? "*" : t;
        }
    }

    // ------------------------------------------------------------------ listing

    /** Sorts newest first, or by the requested key. */
    static void sort(List<JsonObject> list, String sort) {
        Comparator<JsonObject> byDate = (a, b) -> published(b).compareTo(published(a));
        if (sort != null && sort.contains("author_influence.score")) {
            list.sort((a, b) -> {
                int c = Double.compare(score(b), score(a));
                return c != 0 ? c : byDate.compare(a, b);
            });
        } else if (sort != null && (sort.equals("published_at") || sort.startsWith("published_at:asc") || sort.equals("+published_at"))) {
            list.sort(byDate.reversed());
        } else {
            list.sort(byDate);
        }
    }

    // ------------------------------------------------------------------ counting for stats and charts

    /** Day keys from..to inclusive. */
    static List<String> days(Date from, Date to) {
        List<String> out = new ArrayList<>();
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        c.setTime(Json.date(Json.day(from)));
        String last = Json.day(to);
        for (int i = 0; i < 400; i++) {
            String d = Json.day(c.getTime());
            if (d.compareTo(last) > 0) break;
            out.add(d);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return out;
    }

    static List<JsonObject> between(List<JsonObject> list, Date from, Date to) {
        List<JsonObject> out = new ArrayList<>();
        String lo = Json.day(from);
        String hi = Json.day(to);
        for (JsonObject m : list) {
            String d = dayOf(m);
            if (d.compareTo(lo) >= 0 && d.compareTo(hi) <= 0) out.add(m);
        }
        return out;
    }

    static long reach(JsonObject m) {
        long r = Json.num(m, "reach", -1);
        if (r >= 0) return r;
        JsonObject a = Json.obj(m, "author_influence");
        return a == null ? 0 : Json.num(a, "followers_count", 0);
    }

    /** StatsAnalysisModel of one alert over a period, counted per day. */
    static JsonObject listeningStats(String alertId, List<JsonObject> list, Date from, Date to) {
        List<String> days = days(from, to);
        List<JsonObject> in = between(list, from, to);
        Map<String, Integer> perDay = new LinkedHashMap<>();
        Map<String, int[]> tonesPerDay = new LinkedHashMap<>();
        Map<String, long[]> reachPerDay = new LinkedHashMap<>();
        for (String d : days) {
            perDay.put(d, 0);
            tonesPerDay.put(d, new int[3]);
            reachPerDay.put(d, new long[] {0, 0, 0});
        }
        Map<String, Integer> languages = new LinkedHashMap<>();
        Map<String, Integer> sources = new LinkedHashMap<>();
        Map<String, Integer> weekDays = new LinkedHashMap<>();
        for (int i = 1; i <= 7; i++) weekDays.put(String.valueOf(i), 0);
        for (JsonObject m : in) {
            String d = dayOf(m);
            if (!perDay.containsKey(d)) continue;
            perDay.put(d, perDay.get(d) + 1);
            int t = (int) Json.num(m, "tone", 0);
            tonesPerDay.get(d)[t < 0 ? 0 : t == 0 ? 1 : 2]++;
            long r = reach(m);
            long[] rd = reachPerDay.get(d);
            rd[0] += r;
            rd[1] = Math.max(rd[1], r);
            rd[2]++;
            inc(languages, Json.str(m, "language_code", "en"));
            inc(sources, Json.str(m, "source_type", "web"));
            Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            c.setTime(published(m));
            int dow = c.get(Calendar.DAY_OF_WEEK);
            inc(weekDays, String.valueOf(dow == Calendar.SUNDAY ? 7 : dow - 1));
        }
        int total = in.size();
        int max = 0;
        int min = Integer.MAX_VALUE;
        JsonObject perDayData = new JsonObject();
        JsonObject tonesData = new JsonObject();
        JsonObject directReach = new JsonObject();
        JsonObject cumulativeReach = new JsonObject();
        long cumulative = 0;
        for (String d : days) {
            int n = perDay.get(d);
            max = Math.max(max, n);
            min = Math.min(min, n);
            perDayData.addProperty(d, n);
            int[] t = tonesPerDay.get(d);
            tonesData.add(d, Json.object("-1", t[0], "0", t[1], "1", t[2]));
            long[] r = reachPerDay.get(d);
            float avg = r[2] == 0 ? 0f : (float) r[0] / r[2];
            directReach.add(d, Json.object("sum", r[0], "max", r[1], "avg", avg));
            cumulative += r[0];
            cumulativeReach.add(d, Json.object("sum", cumulative, "max", r[1], "avg", avg));
        }
        if (days.isEmpty()) min = 0;
        JsonObject s = new JsonObject();
        s.addProperty("alert_id", alertId);
        s.add("mentions_per_interval", Json.object("avg", days.isEmpty() ? 0f : (float) total / days.size(),
            "max", max, "min", min, "total", total, "data", perDayData));
        s.add("tones_per_interval", Json.object("total", total, "data", tonesData));
        s.add("languages_total", Json.object("total", total, "data", counts(languages)));
        s.add("sources_total", Json.object("total", total, "data", counts(sources)));
        s.add("week_days_total", Json.object("total", total, "data", counts(weekDays)));
        s.add("direct_reach_per_interval", Json.object("data", directReach));
        s.add("cumulative_reach_per_interval", Json.object("data", cumulativeReach));
        s.add("domain_reach_per_interval", Json.object("data", directReach.deepCopy()));
        s.addProperty("from", Json.restDate(from));
        s.addProperty("to", Json.restDate(to));
        return s;
    }

    /** The tags of an alert's mentions over a period, most used first. */
    static JsonObject tagCloud(List<JsonObject> list, Date from, Date to, int limit) {
        Map<String, Integer> tags = new LinkedHashMap<>();
        for (JsonObject m : between(list, from, to)) {
            for (String t : Json.strings(m, "tags")) inc(tags, t);
        }
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(tags.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : entries) {
            if (out.size() >= limit) break;
            out.add(Json.object("text", e.getKey(), "size", e.getValue()));
        }
        return Json.object("tags", out);
    }

    static void inc(Map<String, Integer> map, String key) {
        map.put(key, map.containsKey(key) ? map.get(key) + 1 : 1);
    }

    static JsonObject counts(Map<String, Integer> map) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, Integer> e : map.entrySet()) o.addProperty(e.getKey(), e.getValue());
        return o;
    }

    /** The value of one dimension for a mention (null: the mention has none). */
    static List<String> dimensionKeys(JsonObject m, String dimension) {
        List<String> out = new ArrayList<>();
        switch (dimension) {
            case "date": out.add(dayOf(m)); break;
            case "source": out.add(Json.str(m, "source_type", "web")); break;
            case "language": out.add(Json.str(m, "language_code", "en")); break;
            case "country": {
                String c = Json.str(m, "country");
                if (c != null && !c.isEmpty()) out.add(c);
                break;
            }
            case "tone": out.add(String.valueOf(Json.num(m, "tone", 0))); break;
            case "tag": out.addAll(Json.strings(m, "tags")); break;
            case "weekday": {
                Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                c.setTime(published(m));
                int dow = c.get(Calendar.DAY_OF_WEEK);
                out.add(String.valueOf(dow == Calendar.SUNDAY ? 7 : dow - 1));
                break;
            }
            case "influence_score": out.add(String.valueOf((int) score(m))); break;
            case "mention": out.add(Json.str(m, "id")); break;
            case "tweet": {
                String u = Json.str(m, "unique_id", "");
                if ("twitter".equals(Json.str(m, "source_type")) && u.startsWith("twitter/")) out.add(u.substring(8));
                break;
            }
            case "influencer": {
                JsonObject author = Json.obj(m, "author_influence");
                if (author != null) out.add(Json.str(author, "id"));
                break;
            }
            default: break;
        }
        return out;
    }

    /** A mention's author as a chart's influencer key: name is the account's handle, as a user lookup takes it. */
    static JsonObject influencer(JsonObject m) {
        JsonObject author = Json.obj(m, "author_influence");
        String handle = Json.str(author, "username", Json.str(author, "name"));
        return Json.object("id", Json.str(author, "id"), "kind", Json.str(author, "kind"), "name", handle, "realname", handle,
            "score", (int) score(m), "followers_count", Json.num(author, "followers_count", 0), "alert_id", Json.str(m, "alert_id"));
    }

}
