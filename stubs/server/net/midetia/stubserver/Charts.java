// Stand-in for the Mention backend: dashboard module charts, counted from the stored mentions.
package net.midetia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers a module's chart query in the ChartBaseDatasModel shape the app reads: dimension1 is
 * the alert, dimension2 what the data point counts per (date, source, tone, language, country,
 * tag, weekday, influence score, tweet), the last dimension the number, and data[alert].values[key].
 */
final class Charts {

    private Charts() {
    }

    /** The dimension a data point code counts per, e.g. "mentions_per_source" -> "source". */
    static String dimensionOf(String dataPoint) {
        if (dataPoint == null) return "alert";
        String d = dataPoint.toLowerCase();
        if (d.startsWith("tweets_")) return "tweet";
        String[][] names = {
            {"date", "date"}, {"day", "date"}, {"interval", "date"}, {"source", "source"}, {"tone", "tone"},
            {"sentiment", "tone"}, {"language", "language"}, {"country", "country"}, {"tag", "tag"},
            {"weekday", "weekday"}, {"week_day", "weekday"}, {"influencer", "influencer"}, {"influence", "influence_score"}, {"mention", "mention"}
        };
        int per = d.indexOf("_per_");
        String tail = per >= 0 ? d.substring(per + 5) : d;
        for (String[] n : names) {
            if (tail.startsWith(n[0])) return n[1];
        }
        return "alert";
    }

    static JsonObject chart(Store st, String accountId, JsonObject module) {
        JsonObject params = Json.obj(module, "module_parameters");
        JsonObject query = Json.obj(params, "query");
        String dataPoint = Json.str(params, "data_point");
        boolean reach = dataPoint != null && dataPoint.startsWith("reach");
        String dimension = dimensionOf(dataPoint);

        List<String> alertIds = Json.strings(query, "alerts");
        List<JsonObject> alerts = new ArrayList<>();
        for (JsonObject a : st.alertsOf(accountId)) {
            if (alertIds.isEmpty() || alertIds.contains(Json.str(a, "id"))) alerts.add(a);
        }
        Date[] period = period(query);
        Mentions.Filter filter = filter(query);

        Map<String, Map<String, Long>> counts = new LinkedHashMap<>();
        Map<String, Long> totals = new LinkedHashMap<>();
        Map<String, JsonObject> keyInfo = new LinkedHashMap<>();
        if ("date".equals(dimension)) {
            for (String d : Mentions.days(period[0], period[1])) keyInfo.put(d, Json.object("key", d, "start", d + "T00:00:00.000", "end", d + "T23:59:59.999", "name", d));
        }
        long total = 0;
        for (JsonObject a : alerts) {
            String alertId = Json.str(a, "id");
            Map<String, Long> perKey = new LinkedHashMap<>();
            for (String k : keyInfo.keySet()) perKey.put(k, 0L);
            long alertTotal = 0;
            for (JsonObject m : Mentions.between(st.mentionsOfAlert(alertId), period[0], period[1])) {
                if (!filter.test(m)) continue;
                long v = reach ? Mentions.reach(m) : 1;
                alertTotal += v;
                for (String k : Mentions.dimensionKeys(m, dimension)) {
                    if (!keyInfo.containsKey(k)) {
                        JsonObject info = "tweet".equals(dimension) ? tweetKey(st, k, m) : key(dimension, k, m);
                        if (info == null) continue;
                        keyInfo.put(k, info);
                    }
                    // A tweet counts its interactions, so the tweets rank by them.
                    long kv = "tweet".equals(dimension) ? Json.num(Json.obj(keyInfo.get(k), "tweet"), "total_interactions", 0) : v;
                    perKey.put(k, (perKey.containsKey(k) ? perKey.get(k) : 0L) + kv);
                }
            }
            counts.put(alertId, perKey);
            totals.put(alertId, alertTotal);
            total += alertTotal;
        }

        JsonArray alertKeys = new JsonArray();
        for (JsonObject a : alerts) {
            alertKeys.add(Json.object("key", Json.str(a, "id"), "name", Json.str(a, "name"), "color", Json.str(a, "color")));
        }
        JsonObject chart = new JsonObject();
        chart.add("dimension1", Json.object("type", "alert", "keys", alertKeys));
        JsonArray data = new JsonArray();
        long min = Long.MAX_VALUE;
        long max = 0;
        if ("alert".equals(dimension)) {
            chart.addProperty("dimensions_count", 2);
            for (JsonObject a : alerts) {
                long v = totals.get(Json.str(a, "id"));
                min = Math.min(min, v);
                max = Math.max(max, v);
                data.add(Json.object("key", Json.str(a, "id"), "value", v, "pct", pct(v, total)));
            }
            chart.add("dimension2", number(reach, min, max, total));
        } else {
            chart.addProperty("dimensions_count", 3);
            List<String> keys = new ArrayList<>(keyInfo.keySet());
            if (!"date".equals(dimension) && !"weekday".equals(dimension)) {
                final Map<String, Long> sums = new LinkedHashMap<>();
                for (String k : keys) {
                    long s = 0;
                    for (Map<String, Long> per : counts.values()) s += per.containsKey(k) ? per.get(k) : 0;
                    sums.put(k, s);
                }
                keys.sort((x, y) -> Long.compare(sums.get(y), sums.get(x)));
            } else {
                java.util.Collections.sort(keys);
            }
            JsonArray dimKeys = new JsonArray();
            for (String k : keys) dimKeys.add(keyInfo.get(k));
            JsonObject dim2 = Json.object("type", dimension, "keys", dimKeys);
            if ("date".equals(dimension)) dim2.addProperty("duration", "P1D");
            chart.add("dimension2", dim2);
            for (JsonObject a : alerts) {
                String alertId = Json.str(a, "id");
                Map<String, Long> per = counts.get(alertId);
                long alertTotal = totals.get(alertId);
                JsonArray values = new JsonArray();
                for (String k : keys) {
                    long v = per.containsKey(k) ? per.get(k) : 0;
                    min = Math.min(min, v);
                    max = Math.max(max, v);
                    values.add(Json.object("key", k, "value", v, "pct", pct(v, alertTotal)));
                }
                data.add(Json.object("key", alertId, "values", values));
            }
            chart.add("dimension3", number(reach, min, max, total));
        }
        chart.add("data", data);
        return Json.object("chart", chart);
    }

    private static float pct(long v, long total) {
        return total == 0 ? 0f : Math.round(1000f * v / total) / 10f;
    }

    private static JsonObject number(boolean reach, long min, long max, long total) {
        return Json.object("type", "number", "unit", reach ? "reach" : "mentions", "min", min == Long.MAX_VALUE ? 0 : min,
            "max", max, "total", total);
    }

    private static JsonObject key(String dimension, String k, JsonObject m) {
        JsonObject o = Json.object("key", k, "name", k);
        switch (dimension) {
            case "tone": o.addProperty("tone", Integer.parseInt(k)); break;
            case "tag": o.addProperty("tag", k); break;
            case "language": case "country": case "source": o.addProperty("code", k); break;
            case "weekday": o.addProperty("day_number", Integer.parseInt(k)); break;
            case "influence_score": o.addProperty("score", Integer.parseInt(k)); break;
            case "mention": o.add("mention", m.deepCopy()); break;
            case "influencer": o.add("influencer", Mentions.influencer(m)); break;
            default: break;
        }
        return o;
    }

    /** A Twitter mention's tweet as the store holds it, with its counts; null when the store has no such tweet. */
    private static JsonObject tweetKey(Store st, String id, JsonObject m) {
        JsonObject t = st.tweets.get(id);
        if (t == null) return null;
        long likes = RestApi.likes(t);
        long retweets = RestApi.retweets(t);
        JsonObject tweet = Json.object("total_interactions", likes + retweets, "retweets", retweets, "likes", likes,
            "content", Json.str(t, "full_text"), "url", Json.str(m, "original_url"));
        return Json.object("key", id, "name", id, "tweet", tweet);
    }

    /** The module's period: from/to, or period {type, from, to, duration}, or the last 30 days. */
    static Date[] period(JsonObject query) {
        JsonObject p = Json.obj(query, "period");
        Date from = Json.date(Json.first(p, "from"));
        Date to = Json.date(Json.first(p, "to"));
        if (from == null) from = Json.date(Json.str(query, "from"));
        if (to == null) to = Json.date(Json.str(query, "to"));
        if (to == null) to = new Date();
        if (from == null) {
            int days = 30;
            String duration = Json.first(p, "duration");
            if (duration != null) {
                String digits = duration.replaceAll("\\D", "");
                if (!digits.isEmpty()) days = Integer.parseInt(digits);
                if (duration.toUpperCase().contains("W")) days *= 7;
                if (duration.toUpperCase().contains("M") && !duration.toUpperCase().contains("T")) days *= 30;
            }
            from = new Date(to.getTime() - (days - 1) * 86400000L);
        }
        return new Date[] {from, to};
    }

    /** The module's filters: sources, tones, languages, countries, tags and q. */
    static Mentions.Filter filter(JsonObject query) {
        Map<String, List<String>> params = new LinkedHashMap<>();
        put(params, "source", Json.strings(query, "sources"));
        put(params, "language", Json.strings(query, "languages"));
        put(params, "country", Json.strings(query, "countries"));
        put(params, "tag", Json.strings(query, "tags"));
        List<String> tones = Json.strings(query, "tones");
        put(params, "tone", tones);
        String q = Json.str(query, "q");
        if (q != null && !q.isEmpty()) {
            List<String> l = new ArrayList<>();
            l.add(q);
            params.put("q", l);
        }
        List<String> in = new ArrayList<>();
        in.add("in:(inbox OR archive)");
        params.put("in", in);
        return Mentions.fromParams(params);
    }

    private static void put(Map<String, List<String>> params, String key, List<String> values) {
        if (values.isEmpty()) return;
        List<String> l = new ArrayList<>();
        l.add(String.join(",", values) + (values.size() == 1 ? "," : ""));
        params.put(key, l);
    }
}
