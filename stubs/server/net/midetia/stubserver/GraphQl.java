// Stand-in for the Mention backend: a small GraphQL reader that parses the documents the app sends and shapes answers by their selections.
package net.midetia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses a GraphQL document (operations, fragments, arguments, variables, directives) and projects
 * a JSON object tree onto an operation's selection set, so an answer carries exactly the fields,
 * aliases and fragments the query asked for.
 */
final class GraphQl {

    /** One field, fragment spread or inline fragment of a selection set. */
    static final class Selection {
        String alias;
        String name;
        Map<String, Object> args = new LinkedHashMap<>();
        List<Selection> selections;
        String spread;
        String typeCondition;
        boolean inline;
        List<Directive> directives = new ArrayList<>();

        String responseName() {
            return alias != null ? alias : name;
        }
    }

    static final class Directive {
        String name;
        Map<String, Object> args = new LinkedHashMap<>();
    }

    static final class Operation {
        String kind;
        String name;
        List<Selection> selections;
    }

    static final class Fragment {
        String name;
        String typeCondition;
        List<Selection> selections;
    }

    static final class Document {
        final List<Operation> operations = new ArrayList<>();
        final Map<String, Fragment> fragments = new HashMap<>();

        Operation operation(String name) {
            if (name != null) {
                for (Operation op : operations) {
                    if (name.equals(op.name)) return op;
                }
            }
            // With no name, or a name no operation has, this gives the first operation; the
            // GraphQL spec makes that an error, as it does a nameless request whose document holds
            // several operations.
            return operations.isEmpty() ? null : operations.get(0);
        }
    }

    /** A variable reference kept in an argument until it is evaluated. */
    static final class VarRef {
        final String name;

        VarRef(String name) {
            this.name = name;
        }
    }

    /** An enum literal, kept apart from strings only while parsing. */
    static final class EnumValue {
        final String value;

        EnumValue(String value) {
            this.value = value;
        }
    }

    /** Answers a field that needs its arguments (or the parent) to compute its value. */
    interface FieldResolver {
        /** Returns null when the field is not computed for this parent. */
        JsonElement resolve(JsonObject parent, JsonObject args);
    }

    /** Tells whether a fragment's type condition holds for an object's __typename. */
    interface TypeMatcher {
        boolean matches(String typeCondition, String typename);
    }

    // ------------------------------------------------------------------ parsing

    static Document parse(String text) {
        return new Parser(text).document();
    }

    private static final class Parser {
        private final String s;
        private int p;

        Parser(String s) {
            this.s = s == null ? "" : s;
        }

        Document document() {
            Document doc = new Document();
            skip();
            while (p < s.length()) {
                if (peek() == '{') {
                    Operation op = new Operation();
                    op.kind = "query";
                    op.selections = selectionSet();
                    doc.operations.add(op);
                } else {
                    String word = name();
                    if ("fragment".equals(word)) {
                        Fragment f = new Fragment();
                        f.name = name();
                        expectWord("on");
                        f.typeCondition = name();
                        directives();
                        f.selections = selectionSet();
                        doc.fragments.put(f.name, f);
                    } else {
                        Operation op = new Operation();
                        op.kind = word;
                        if (isNameStart(peek())) op.name = name();
                        if (peek() == '(') variableDefinitions();
                        directives();
                        op.selections = selectionSet();
                        doc.operations.add(op);
                    }
                }
                skip();
            }
            return doc;
        }

        private void variableDefinitions() {
            expect('(');
            while (peek() != ')') {
                expect('$');
                name();
                expect(':');
                type();
                if (peek() == '=') {
                    p++;
                    skip();
                    // The default value is parsed and then dropped, so a variable missing from the
                    // request evaluates to null in eval, where the GraphQL spec would use this
                    // default.
                    value();
                }
                directives();
            }
            expect(')');
        }

        private void type() {
            if (peek() == '[') {
                expect('[');
                type();
                expect(']');
            } else {
                name();
            }
            if (peek() == '!') expect('!');
        }

        private List<Selection> selectionSet() {
            expect('{');
            List<Selection> list = new ArrayList<>();
            while (peek() != '}') {
                if (p >= s.length()) throw new IllegalArgumentException("unterminated selection set");
                list.add(selection());
            }
            expect('}');
            return list;
        }

        private Selection selection() {
            Selection sel = new Selection();
            if (s.startsWith("...", p)) {
                p += 3;
                skip();
                if (peek() == '{' || peek() == '@') {
                    sel.inline = true;
                } else {
                    String word = name();
                    if ("on".equals(word)) {
                        sel.inline = true;
                        sel.typeCondition = name();
                    } else {
                        sel.spread = word;
                    }
                }
                sel.directives = directives();
                if (sel.inline) sel.selections = selectionSet();
                return sel;
            }
            String first = name();
            if (peek() == ':') {
                p++;
                skip();
                sel.alias = first;
                sel.name = name();
            } else {
                sel.name = first;
            }
            if (peek() == '(') sel.args = arguments();
            sel.directives = directives();
            if (peek() == '{') sel.selections = selectionSet();
            return sel;
        }

        private List<Directive> directives() {
            List<Directive> list = new ArrayList<>();
            while (peek() == '@') {
                p++;
                Directive d = new Directive();
                d.name = name();
                if (peek() == '(') d.args = arguments();
                list.add(d);
            }
            return list;
        }

        private Map<String, Object> arguments() {
            expect('(');
            Map<String, Object> args = new LinkedHashMap<>();
            while (peek() != ')') {
                String key = name();
                expect(':');
                args.put(key, value());
            }
            expect(')');
            return args;
        }

        private Object value() {
            char c = peek();
            if (c == '$') {
                p++;
                return new VarRef(name());
            }
            if (c == '[') {
                p++;
                skip();
                List<Object> list = new ArrayList<>();
                while (peek() != ']') list.add(value());
                expect(']');
                return list;
            }
            if (c == '{') {
                p++;
                skip();
                Map<String, Object> map = new LinkedHashMap<>();
                while (peek() != '}') {
                    String key = name();
                    expect(':');
                    map.put(key, value());
                }
                expect('}');
                return map;
            }
            if (c == '"') return string();
            if (c == '-' || Character.isDigit(c)) {
                int start = p;
                p++;
                while (p < s.length() && (Character.isDigit(s.charAt(p)) || ".eE+-".indexOf(s.charAt(p)) >= 0)) p++;
                String num = s.substring(start, p);
                skip();
                if (num.contains(".") || num.contains("e") || num.contains("E")) return Double.valueOf(num);
                return Long.valueOf(num);
            }
            String word = name();
            if ("true".equals(word)) return Boolean.TRUE;
            if ("false".equals(word)) return Boolean.FALSE;
            if ("null".equals(word)) return null;
            return new EnumValue(word);
        }

        private String string() {
            if (s.startsWith("\"\"\"", p)) {
                int end = s.indexOf("\"\"\"", p + 3);
                if (end < 0) throw new IllegalArgumentException("unterminated block string");
                // The block string is kept exactly as written and ends at the first triple quote,
                // unlike the GraphQL spec, which strips common indentation and blank first and
                // last lines and lets an escaped triple quote stand inside.
                String v = s.substring(p + 3, end);
                p = end + 3;
                skip();
                return v;
            }
            p++;
            StringBuilder b = new StringBuilder();
            while (p < s.length() && s.charAt(p) != '"') {
                char c = s.charAt(p++);
                if (c == '\\' && p < s.length()) {
                    char e = s.charAt(p++);
                    switch (e) {
                        case 'n': b.append('\n'); break;
                        case 't': b.append('\t'); break;
                        case 'r': b.append('\r'); break;
                        case 'b': b.append('\b'); break;
                        case 'f': b.append('\f'); break;
                        case 'u':
                            b.append((char) Integer.parseInt(s.substring(p, p + 4), 16));
                            p += 4;
                            break;
                        // Any other escaped character stands for itself; the GraphQL spec accepts
                        // only quote, backslash, slash and the b, f, n, r, t and u escapes.
                        default: b.append(e);
                    }
                } else {
                    b.append(c);
                }
            }
            p++;
            skip();
            return b.toString();
        }

        private String name() {
            skip();
            // Unicode letters and digits are taken anywhere in a name, a leading digit too,
            // whereas GraphQL names use only ASCII letters, digits and underscore and cannot start
            // with a digit.
            int start = p;
            while (p < s.length() && (Character.isLetterOrDigit(s.charAt(p)) || s.charAt(p) == '_')) p++;
            if (start == p) throw new IllegalArgumentException("name expected at " + p + " in: " + around());
            String n = s.substring(start, p);
            skip();
            return n;
        }

        private void expectWord(String w) {
            String n = name();
            if (!w.equals(n)) throw new IllegalArgumentException("'" + w + "' expected, got '" + n + "'");
        }

        private void expect(char c) {
            skip();
            if (p >= s.length() || s.charAt(p) != c) {
                throw new IllegalArgumentException("'" + c + "' expected at " + p + " in: " + around());
            }
            p++;
            skip();
        }

        private char peek() {
            skip();
            return p < s.length() ? s.charAt(p) : '\0';
        }

        private boolean isNameStart(char c) {
            return Character.isLetter(c) || c == '_';
        }

        private void skip() {
            while (p < s.length()) {
                char c = s.charAt(p);
                if (c == '#') {
                    while (p < s.length() && s.charAt(p) != '\n') p++;
                } else if (Character.isWhitespace(c) || c == ',' || c == '\uFEFF') {
                    p++;
                } else {
                    break;
                }
            }
        }

        private String around() {
            return s.substring(Math.max(0, p - 20), Math.min(s.length(), p + 20));
        }
    }

    // ------------------------------------------------------------------ arguments

    /** Evaluates an argument map against the request variables into a JSON object. */
    static JsonObject evalArgs(Map<String, Object> args, JsonObject variables) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, Object> e : args.entrySet()) {
            out.add(e.getKey(), eval(e.getValue(), variables));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    static JsonElement eval(Object v, JsonObject variables) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof VarRef) {
            JsonElement value = variables == null ? null : variables.get(((VarRef) v).name);
            return value == null ? JsonNull.INSTANCE : value;
        }
        if (v instanceof EnumValue) return new JsonPrimitive(((EnumValue) v).value);
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object o : (List<Object>) v) a.add(eval(o, variables));
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) {
                o.add(e.getKey(), eval(e.getValue(), variables));
            }
            return o;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    // ------------------------------------------------------------------ projection

    /** Projects values onto selection sets, evaluating directives and fragments. */
    static final class Projector {
        private final Document doc;
        private final JsonObject variables;
        private final Map<String, FieldResolver> computed;
        private final TypeMatcher types;

        Projector(Document doc, JsonObject variables, Map<String, FieldResolver> computed, TypeMatcher types) {
            this.doc = doc;
            this.variables = variables == null ? new JsonObject() : variables;
            this.computed = computed == null ? new HashMap<String, FieldResolver>() : computed;
            this.types = types;
        }

        JsonObject args(Selection sel) {
            return evalArgs(sel.args, variables);
        }

        /** Flattens the selections that apply to an object of the given type. */
        List<Selection> fields(List<Selection> selections, String typename) {
            List<Selection> out = new ArrayList<>();
            collect(selections, typename, out);
            return out;
        }

        private void collect(List<Selection> selections, String typename, List<Selection> out) {
            if (selections == null) return;
            for (Selection sel : selections) {
                if (!included(sel)) continue;
                if (sel.spread != null) {
                    Fragment f = doc.fragments.get(sel.spread);
                    if (f != null && applies(f.typeCondition, typename)) collect(f.selections, typename, out);
                } else if (sel.inline) {
                    if (sel.typeCondition == null || applies(sel.typeCondition, typename)) {
                        collect(sel.selections, typename, out);
                    }
                } else {
                    out.add(sel);
                }
            }
        }

        private boolean applies(String typeCondition, String typename) {
            // When the object has no __typename, or no matcher is given, every fragment applies; a
            // GraphQL server applies one only when the object's type matches.
            if (typeCondition == null || typename == null) return true;
            return types == null || types.matches(typeCondition, typename);
        }

        private boolean included(Selection sel) {
            for (Directive d : sel.directives) {
                // A directive without an if argument counts as false here, so @include drops the
                // field and @skip keeps it; GraphQL requires the if argument on both.
                JsonElement cond = d.args.containsKey("if") ? eval(d.args.get("if"), variables) : null;
                boolean value = cond != null && cond.isJsonPrimitive() && cond.getAsBoolean();
                if ("include".equals(d.name) && !value) return false;
                if ("skip".equals(d.name) && value) return false;
            }
            return true;
        }

        JsonElement project(JsonElement value, List<Selection> selections) {
            if (value == null || value.isJsonNull()) return JsonNull.INSTANCE;
            if (selections == null) return value;
            if (value.isJsonArray()) {
                JsonArray out = new JsonArray();
                for (JsonElement e : value.getAsJsonArray()) out.add(project(e, selections));
                return out;
            }
            if (!value.isJsonObject()) return value;
            JsonObject obj = value.getAsJsonObject();
            String typename = obj.has("__typename") && obj.get("__typename").isJsonPrimitive()
                    ? obj.get("__typename").getAsString() : null;
            JsonObject out = new JsonObject();
            for (Selection sel : fields(selections, typename)) {
                String key = sel.responseName();
                // Only the first level of a twice-selected object is merged, keeping the earlier
                // value of each key, and a twice-selected list or scalar is replaced by the later
                // selection; GraphQL merges both selection sets at every depth.
                if (out.has(key) && sel.selections != null && out.get(key).isJsonObject()) {
                    // the same field selected twice (e.g. from two fragments): merge both shapes
                    JsonElement more = project(fieldValue(obj, sel), sel.selections);
                    if (more.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : more.getAsJsonObject().entrySet()) {
                            if (!out.getAsJsonObject(key).has(e.getKey())) out.getAsJsonObject(key).add(e.getKey(), e.getValue());
                        }
                    }
                    continue;
                }
                if ("__typename".equals(sel.name)) {
                    // An object without __typename answers null, while a GraphQL server always
                    // answers the object's type name.
                    out.add(key, typename == null ? JsonNull.INSTANCE : new JsonPrimitive(typename));
                    continue;
                }
                out.add(key, project(fieldValue(obj, sel), sel.selections));
            }
            return out;
        }

        private JsonElement fieldValue(JsonObject obj, Selection sel) {
            FieldResolver r = computed.get(sel.name);
            if (r != null) {
                JsonElement v = r.resolve(obj, args(sel));
                if (v != null) return v;
            }
            JsonElement v = obj.get(sel.name);
            if (v == null && sel.alias != null) v = obj.get(sel.alias);
            return v == null ? JsonNull.INSTANCE : v;
        }
    }
}
