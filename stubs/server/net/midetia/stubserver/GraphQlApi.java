// Stand-in for the Mention backend: the GraphQL endpoint (social accounts, Respond, Publish, team, media upload).
package net.midetia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.midetia.stubserver.Http.Req;
import net.midetia.stubserver.Http.Res;

/**
 * Resolves the root fields of the app's queries and mutations from the store, and builds the
 * GraphQL objects (social accounts, Respond accounts, conversations and posts, publish posts,
 * accounts) that the projector shapes to each document's selections. Root fields are found by
 * their name or alias, so a document may call them either way.
 */
final class GraphQlApi {

    /** A root field: computes its value from the arguments and the signed-in account. */
    interface Root {
        JsonElement resolve(JsonObject args, String accountId);
    }

    /** An error a resolver reports in the answer's "errors". */
    static final class GraphError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        GraphError(String message) {
            super(message, null, false, false);
        }
    }

    static final Map<String, Set<String>> INTERFACES = new HashMap<>();
    static final Set<String> CONCRETE = new HashSet<>();

    static {
        iface("SocialAccount", "TwitterAccount", "FacebookPageAccount", "InstagramAccount", "LinkedinPageAccount", "BufferAccount",
            "AbstractSocialAccount");
        iface("FacebookAccount", "FacebookPageAccount");
        iface("RespondAuthor", "RespondTwitterAuthor", "RespondFacebookAuthor");
        iface("RespondPost", "RespondTwitterDirectMessage", "RespondFacebookMessage", "RespondFacebookVisitorPost",
            "RespondFacebookComment");
        iface("RespondInbox", "RespondTwitterDirectMessageInbox", "RespondFacebookMailboxInbox", "RespondFacebookVisitorPostInbox",
            "RespondFacebookCommentInbox");
        iface("RespondActivity", "RespondConversationAssignActivity", "RespondConversationCloseActivity",
            "RespondConversationReopenActivity", "RespondConversationRepliedActivity");
        iface("RespondPendingReply", "RespondTwitterPendingReply", "RespondFacebookPendingReply");
        iface("PublishPost", "PublishTwitterPost", "PublishFacebookPost", "PublishInstagramPost", "PublishLinkedinPost");
        CONCRETE.addAll(Arrays.asList("Account", "RespondSocialAccount", "RespondConversation", "SocialAccountShare", "Medium",
            "LinkedinOrganization", "SocialAccountSharedPayload", "Viewer"));
    }

    private static void iface(String name, String... types) {
        INTERFACES.put(name, new HashSet<>(Arrays.asList(types)));
        CONCRETE.addAll(Arrays.asList(types));
    }

    static final GraphQl.TypeMatcher TYPES = (cond, typename) -> {
        if (cond.equals(typename)) return true;
        Set<String> impl = INTERFACES.get(cond);
        if (impl != null) return impl.contains(typename);
        // A type condition that names no known type matches every object in this stub. A GraphQL
        // server that follows the spec instead rejects a fragment on an unknown type while
        // validating the document, before anything runs.
        return !CONCRETE.contains(cond);
    };

    private final Store st;
    private final Realtime rt;
    private final Map<String, Root> roots = new HashMap<>();
    final Map<String, GraphQl.FieldResolver> computed = new HashMap<>();

    GraphQlApi(Store store, Realtime realtime) {
        this.st = store;
        this.rt = realtime;
        queries();
        mutations();
        nested();
    }

    private void root(Root r, String... names) {
        for (String n : names) roots.put(n, r);
    }

    // ------------------------------------------------------------------ request

    Res handle(Req req) {
        String query;
        JsonObject variables;
        String operationName;
        if (!req.form.isEmpty()) {
            query = req.form.get("query");
            variables = Json.parseObject(req.form.get("variables"));
            operationName = req.form.get("operationName");
        } else {
            JsonObject body = req.jsonObject();
            query = Json.str(body, "query");
            JsonElement v = body.get("variables");
            variables = v != null && v.isJsonObject() ? v.getAsJsonObject() : Json.parseObject(v != null && v.isJsonPrimitive() ? v.getAsString() : null);
            operationName = Json.str(body, "operationName");
        }
        if (query == null) return Res.json(400, errors("No query in the request"));
        GraphQl.Document doc;
        try {
            doc = GraphQl.parse(query);
        } catch (RuntimeException ex) {
            return Res.json(400, errors("Syntax error: " + ex.getMessage()));
        }
        GraphQl.Operation op = doc.operation(operationName);
        if (op == null) return Res.json(400, errors("No operation in the document"));
        GraphQl.Projector projector = new GraphQl.Projector(doc, variables, computed, TYPES);
        JsonObject data = new JsonObject();
        JsonArray errs = new JsonArray();
        for (GraphQl.Selection sel : projector.fields(op.selections, null)) {
            if ("__typename".equals(sel.name)) {
                data.addProperty(sel.responseName(), "mutation".equals(op.kind) ? "Mutation" : "Query");
                continue;
            }
            Root r = roots.get(sel.name);
            // Looking a root up by its alias is something only this stub does. Under the GraphQL
            // spec an alias only renames the key in the answer, and the field is resolved by its
            // name alone.
            if (r == null && sel.alias != null) r = roots.get(sel.alias);
            // An unknown root field here only nulls its own key, and the other root fields still
            // run. Under the GraphQL spec such a field fails validation, so the answer carries
            // errors and no data at all.
            if (r == null) {
                errs.add(Json.object("message", "Cannot query field \"" + sel.name + "\"", "path", path(sel)));
                data.add(sel.responseName(), JsonNull.INSTANCE);
                continue;
            }
            try {
                JsonObject args = inputOf(projector.args(sel));
                JsonElement value = r.resolve(args, req.accountId());
                if (value != null && value.isJsonObject() && !value.getAsJsonObject().has("clientMutationId")) {
                    value.getAsJsonObject().add("clientMutationId", Json.value(Json.str(args, "clientMutationId")));
                }
                data.add(sel.responseName(), projector.project(value, sel.selections));
            } catch (GraphError ex) {
                errs.add(Json.object("message", ex.getMessage(), "path", path(sel)));
                data.add(sel.responseName(), JsonNull.INSTANCE);
            }
        }
        JsonObject out = new JsonObject();
        if ("mediaUpload".equals(op.name) || hasField(op, "mediaUpload")) {
            // the app takes the medium id from characters 28..34 of the answer: this key, first, puts it there
            JsonElement medium = data.has("mediaUpload") && data.get("mediaUpload").isJsonObject()
                ? Json.obj(data.getAsJsonObject("mediaUpload"), "medium") : null;
            String id = medium != null && medium.isJsonObject() ? Json.str(medium.getAsJsonObject(), "id") : null;
            if (id != null) out.add("extensions", Json.object("medium_id", id));
        }
        out.add("data", data);
        if (errs.size() > 0) out.add("errors", errs);
        return Res.json(out);
    }

    private static boolean hasField(GraphQl.Operation op, String name) {
        for (GraphQl.Selection s : op.selections) if (name.equals(s.name)) return true;
        return false;
    }

    private static JsonArray path(GraphQl.Selection sel) {
        JsonArray a = new JsonArray();
        a.add(sel.responseName());
        return a;
    }

    private static JsonObject errors(String message) {
        JsonArray a = new JsonArray();
        a.add(Json.object("message", message));
        return Json.object("data", null, "errors", a);
    }

    /** Flattens a lone "input" argument so resolvers read input fields and plain arguments alike. */
    private static JsonObject inputOf(JsonObject args) {
        JsonObject out = args.deepCopy();
        for (Map.Entry<String, JsonElement> e : args.entrySet()) {
            if (e.getValue().isJsonObject()) {
                for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().entrySet()) {
                    if (!out.has(f.getKey())) out.add(f.getKey(), f.getValue());
                }
            }
        }
        return out;
    }

    private static String arg(JsonObject args, String... names) {
        return Json.first(args, names);
    }

    private JsonObject socialAccountArg(JsonObject args, String accountId) {
        String id = arg(args, "socialAccountId", "id", "socialAccount", "respondSocialAccountId");
        JsonObject sa = st.socialAccount(id);
        if (sa == null || !st.canUseSocialAccount(accountId, sa)) throw new GraphError("Social account not found: " + id);
        return sa;
    }

    // ------------------------------------------------------------------ objects

    JsonObject accountObject(String accountId) {
        JsonObject a = st.accounts.get(accountId);
        if (a == null) return null;
        return Json.object("__typename", "Account", "id", Store.gid("Account", accountId), "restID", accountId,
            "name", Json.str(a, "name"), "avatarUrl", Json.str(a, "avatar_url"), "email", Json.str(a, "email"),
            "kind", st.kindOf(accountId));
    }

    static String typename(JsonObject sa) {
        String t = Json.str(sa, "__typename");
        if (t != null) return t;
        switch (Json.str(sa, "network", "twitter")) {
            case "facebook": return "FacebookPageAccount";
            case "instagram": return "InstagramAccount";
            case "linkedin": return "LinkedinPageAccount";
            default: return "TwitterAccount";
        }
    }

    String shareId(String saId, String accountId) {
        return Store.gid("SocialAccountShare", saId + "/" + accountId);
    }

    JsonObject shareObject(String saId, String accountId) {
        return Json.object("__typename", "SocialAccountShare", "id", shareId(saId, accountId), "account", accountObject(accountId));
    }

    /** A social account as GraphQL shows it to one viewer (permissions depend on who asks). */
    JsonObject socialAccountObject(JsonObject sa, String viewer) {
        String id = Json.str(sa, "id");
        String type = typename(sa);
        boolean owner = viewer != null && viewer.equals(Json.str(sa, "owner_id"));
        boolean admin = viewer != null && st.isAdmin(viewer) && st.teamOf(viewer).equals(st.teamOf(Json.str(sa, "owner_id", "")));
        JsonArray edges = new JsonArray();
        for (String acc : Json.strings(sa, "shared_with")) {
            if (st.accounts.containsKey(acc)) edges.add(Json.object("__typename", "SocialAccountShareEdge", "node", shareObject(id, acc)));
        }
        JsonObject o = Json.object(
            "__typename", type, "id", Store.gid(type, id), "restID", Json.str(sa, "restID", id), "name", Json.str(sa, "name"),
            "username", Json.str(sa, "username", Json.str(sa, "screenName", Json.str(sa, "name"))),
            "avatarUrl", Json.str(sa, "avatarUrl"),
            "respond", Json.bool(sa, "respond_enabled", false)
                ? Json.object("__typename", "RespondSocialAccount", "id", Store.gid("RespondSocialAccount", id)) : null,
            "permissions", Json.object("__typename", "SocialAccountPermissions", "renewToken", owner || admin, "share", owner || admin,
                "delete", owner || admin),
            "isTokenInvalid", Json.bool(sa, "isTokenInvalid", false),
            "shares", Json.object("__typename", "SocialAccountShareConnection", "edges", edges),
            "owner", accountObject(Json.str(sa, "owner_id", "")));
        for (String k : new String[] {"idOnTwitter", "screenName", "idOnFacebook", "idOnLinkedin", "vanityName", "idOnInstagram"}) {
            if (sa.has(k)) o.add(k, sa.get(k).deepCopy());
        }
        return o;
    }

    JsonObject respondSocialAccountObject(JsonObject sa, String viewer) {
        String id = Json.str(sa, "id");
        int opened = 0;
        for (JsonObject c : st.conversations.values()) {
            if (id.equals(Json.str(c, "social_account_id")) && Json.bool(c, "opened", true)) opened++;
        }
        JsonObject so = socialAccountObject(sa, viewer);
        return Json.object("__typename", "RespondSocialAccount", "id", Store.gid("RespondSocialAccount", id),
            "openedConversationsCount", opened, "socialAccount", so, "shares", so.get("shares").deepCopy(),
            "name", Json.str(sa, "name"), "avatarUrl", Json.str(sa, "avatarUrl"),
            "_kind", "rsa", "_id", id);
    }

    /** The author object of a Respond post, or of the social account itself for its own replies. */
    JsonObject authorObject(JsonObject author, JsonObject sa) {
        boolean facebook = "FacebookPageAccount".equals(typename(sa));
        String type = facebook ? "RespondFacebookAuthor" : "RespondTwitterAuthor";
        if (author == null) {
            return Json.object("__typename", type, "id", Store.gid(type, "sa" + Json.str(sa, "id")),
                "idOnSocialNetwork", Json.str(sa, facebook ? "idOnFacebook" : "idOnTwitter", Json.str(sa, "restID")),
                "username", Json.str(sa, "screenName", Json.str(sa, "name")), "name", Json.str(sa, "name"),
                "picture", Json.str(sa, "avatarUrl"), "description", null);
        }
        return Json.object("__typename", Json.str(author, "__typename", type),
            "id", Store.gid(type, Json.str(author, "id", Json.str(author, "idOnSocialNetwork", "x"))),
            "idOnSocialNetwork", Json.str(author, "idOnSocialNetwork", Json.str(author, "id")), "username", Json.str(author, "username"),
            "name", Json.str(author, "name"), "picture", Json.str(author, "picture"), "description", Json.str(author, "description"));
    }

    JsonObject postObject(JsonObject post, JsonObject sa, JsonObject conversation) {
        String type = Json.str(post, "__typename", Json.str(post, "type", defaultPostType(conversation)));
        Date created = Json.date(Json.str(post, "created_at"));
        Date published = Json.date(Json.str(post, "published_at"));
        if (created == null) created = new Date();
        if (published == null) published = created;
        return Json.object("__typename", type, "id", Store.gid("RespondPost", Json.str(post, "id")), "title", Json.str(post, "title"),
            "body", Json.str(post, "body"), "createdAt", Json.graphDate(created), "publishedAt", Json.graphDate(published),
            "author", authorObject(Json.obj(post, "author"), sa));
    }

    private static String defaultPostType(JsonObject conversation) {
        String inbox = Json.str(conversation, "inbox", "RespondTwitterDirectMessageInbox");
        switch (inbox) {
            case "RespondFacebookMailboxInbox": return "RespondFacebookMessage";
            case "RespondFacebookVisitorPostInbox": return "RespondFacebookVisitorPost";
            case "RespondFacebookCommentInbox": return "RespondFacebookComment";
            default: return "RespondTwitterDirectMessage";
        }
    }

    JsonObject connection(String listKey, JsonArray nodes) {
        JsonArray edges = new JsonArray();
        for (JsonElement n : nodes) {
            String id = n.isJsonObject() ? Json.str(n.getAsJsonObject(), "id") : null;
            edges.add(Json.object("__typename", "Edge", "cursor", id, "node", n));
        }
        JsonObject o = Json.object("__typename", "Connection", "edges", edges, "nodes", nodes.deepCopy(), "totalCount", nodes.size(),
            "pageInfo", Json.object("__typename", "PageInfo", "hasNextPage", false, "hasPreviousPage", false,
                "startCursor", nodes.size() > 0 && nodes.get(0).isJsonObject() ? Json.str(nodes.get(0).getAsJsonObject(), "id") : null,
                "endCursor", nodes.size() > 0 && nodes.get(nodes.size() - 1).isJsonObject()
                    ? Json.str(nodes.get(nodes.size() - 1).getAsJsonObject(), "id") : null));
        if (listKey != null) o.add(listKey, nodes.deepCopy());
        return o;
    }

    JsonObject conversationObject(JsonObject c, String viewer) {
        JsonObject sa = st.socialAccount(Json.str(c, "social_account_id"));
        JsonArray posts = Json.arr(c, "posts");
        JsonArray participants = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonElement p : Json.arr(c, "participants")) {
            JsonObject a = authorObject(p.getAsJsonObject(), sa);
            if (seen.add(Json.str(a, "id"))) participants.add(Json.object("__typename", "ParticipantsInConversationEdge", "node", a));
        }
        int unread = 0;
        for (JsonElement p : posts) if (!Json.bool(p.getAsJsonObject(), "read", false)) unread++;
        JsonArray activities = new JsonArray();
        for (JsonElement a : Json.arr(c, "activities")) {
            JsonObject act = a.getAsJsonObject();
            String type = Json.str(act, "type", "RespondConversationRepliedActivity");
            JsonObject node = Json.object("__typename", type, "id", Store.gid("RespondActivity", Json.str(act, "id")),
                "createdAt", Json.graphDate(orNow(Json.date(Json.str(act, "created_at")))), "actor", accountObject(Json.str(act, "actor_id", "")),
                "assignee", accountObject(Json.str(act, "assignee_id", "")),
                "previousAssignee", accountObject(Json.str(act, "previous_assignee_id", "")));
            activities.add(Json.object("__typename", "RespondActivityEdge", "node", node));
        }
        JsonObject context = Json.obj(c, "context_post");
        JsonObject o = Json.object("__typename", "RespondConversation", "id", Store.gid("RespondConversation", Json.str(c, "id")),
            "createdAt", Json.graphDate(orNow(Json.date(Json.str(c, "created_at")))), "opened", Json.bool(c, "opened", true),
            "unreadPostsCount", unread, "inbox", Json.object("__typename", Json.str(c, "inbox", "RespondTwitterDirectMessageInbox")),
            "participants", Json.object("__typename", "ParticipantsInConversationConnection", "edges", participants),
            "initialPost", posts.size() > 0 ? postObject(posts.get(0).getAsJsonObject(), sa, c) : null,
            "latestPost", posts.size() > 0 ? postObject(posts.get(posts.size() - 1).getAsJsonObject(), sa, c) : null,
            "assignee", accountObject(Json.str(c, "assignee_id", "")),
            "activities", Json.object("__typename", "RespondActivityConnection", "edges", activities),
            "context", context == null ? null : Json.object("__typename", "RespondConversationContext", "posts",
                connection(null, one(postObject(context, sa, c)))),
            "_kind", "conv", "_id", Json.str(c, "id"));
        return o;
    }

    private static JsonArray one(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static Date orNow(Date d) {
        return d == null ? new Date() : d;
    }

    JsonObject mediumObject(String id) {
        JsonObject m = st.media.get(id);
        if (m == null) return null;
        return Json.object("__typename", "Medium", "id", id, "name", Json.str(m, "name"), "url", Json.str(m, "url"),
            "size", Json.num(m, "size", 0));
    }

    static String publishType(JsonObject sa) {
        switch (typename(sa)) {
            case "FacebookPageAccount": return "PublishFacebookPost";
            case "InstagramAccount": return "PublishInstagramPost";
            case "LinkedinPageAccount": return "PublishLinkedinPost";
            default: return "PublishTwitterPost";
        }
    }

    JsonObject publishPostObject(JsonObject p, String viewer) {
        JsonObject sa = st.socialAccount(Json.str(p, "social_account_id"));
        Date scheduled = Json.date(Json.str(p, "scheduled_at"));
        Date published = Json.date(Json.str(p, "published_at"));
        JsonArray media = new JsonArray();
        for (String id : Json.strings(p, "media_ids")) {
            JsonObject m = mediumObject(id);
            if (m != null) media.add(m);
        }
        JsonObject o = Json.object("__typename", sa == null ? "PublishTwitterPost" : publishType(sa),
            "id", Store.gid("PublishPost", Json.str(p, "id")), "restID", Json.str(p, "id"), "body", Json.str(p, "body"),
            "scheduledAt", scheduled == null ? null : Json.graphDate(scheduled),
            "publishedAt", published == null ? null : Json.graphDate(published),
            "displayAt", Json.graphDate(published != null ? published : scheduled != null ? scheduled : new Date()),
            "socialAccount", sa == null ? null : socialAccountObject(sa, viewer),
            "actor", accountObject(Json.str(p, "actor_id", "")), "sendError", Json.str(p, "send_error"), "media", media,
            "permalinkUrl", Json.str(p, "permalink_url"), "state", state(p), "link", Json.str(p, "link"));
        o.add("post", o.deepCopy());
        return o;
    }

    static String state(JsonObject p) {
        if (Json.str(p, "send_error") != null) return "FAILED";
        if (Json.str(p, "published_at") != null) return "PUBLISHED";
        if (Json.bool(p, "ongoing", false)) return "ONGOING";
        return "SCHEDULED";
    }

    // ------------------------------------------------------------------ queries

    private void queries() {
        root((args, me) -> {
            JsonArray list = new JsonArray();
            for (JsonObject sa : st.socialAccounts.values()) {
                if (st.canUseSocialAccount(me, sa) && Json.bool(sa, "respond_enabled", false)) list.add(respondSocialAccountObject(sa, me));
            }
            return connection("respondSocialAccounts", list);
        }, "respondSocialAccounts");
        root((args, me) -> respondSocialAccountObject(socialAccountArg(args, me), me),
            "respondSocialAccountById", "respondSocialAccount");
        root((args, me) -> conversationObject(conversationArg(args, me), me), "respondConversationById", "respondConversation");
        root((args, me) -> {
            JsonArray list = new JsonArray();
            for (JsonObject sa : st.socialAccounts.values()) if (st.canUseSocialAccount(me, sa)) list.add(socialAccountObject(sa, me));
            JsonObject c = connection("mentionSocialAccounts", list);
            c.add("socialAccounts", list.deepCopy());
            return c;
        }, "mentionSocialAccounts", "socialAccounts");
        root((args, me) -> linkedinOrganizations(args), "linkedInOrganizations", "linkedinOrganizations");
        root(this::publishPosts, "allPublishedPostsScheduledCompletionByCursor", "publishScheduledPosts", "publishPosts",
            "allPublishPosts");
        root((args, me) -> publishPostObject(publishPostArg(args, me), me), "publishPostScheduledById", "publishPostById",
            "publishPost");
        root((args, me) -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : st.teamMembers(me)) list.add(accountObject(Json.str(a, "id")));
            JsonObject c = connection("organizationMembers", list);
            c.add("members", list.deepCopy());
            return c;
        }, "organizationMembers", "teamMembers");
        root((args, me) -> accountObject(me), "me", "account");
        root((args, me) -> viewerObject(me), "viewer");
        root(this::node, "node");
    }

    /** The signed-in account's entry point: its social accounts, Respond accounts, team and tools. */
    JsonObject viewerObject(String me) {
        JsonArray social = new JsonArray();
        JsonArray respond = new JsonArray();
        for (JsonObject sa : st.socialAccounts.values()) {
            if (!st.canUseSocialAccount(me, sa)) continue;
            social.add(socialAccountObject(sa, me));
            if (Json.bool(sa, "respond_enabled", false)) respond.add(respondSocialAccountObject(sa, me));
        }
        JsonArray team = new JsonArray();
        for (JsonObject a : st.teamMembers(me)) team.add(accountObject(Json.str(a, "id")));
        JsonObject v = accountObject(me);
        v.addProperty("__typename", "Viewer");
        v.add("socialAccounts", connection("mentionSocialAccounts", social));
        v.add("respondSocialAccounts", connection("respondSocialAccounts", respond));
        v.add("teamMembers", connection("organizationMembers", team));
        v.add("tools", Json.object("__typename", "Tools", "_kind", "tools", "_viewer", me));
        v.addProperty("_kind", "viewer");
        v.addProperty("_viewer", me);
        return v;
    }

    /** Any object by its global id (Relay's node field). */
    private JsonElement node(JsonObject args, String me) {
        String id = arg(args, "id");
        String type = null;
        try {
            String decoded = new String(java.util.Base64.getDecoder().decode(id == null ? "" : id), java.nio.charset.StandardCharsets.UTF_8);
            if (decoded.indexOf(':') > 0) type = decoded.substring(0, decoded.indexOf(':'));
        } catch (IllegalArgumentException ignored) {
            // a plain id: tried below against each kind
        }
        String rest = Store.restId(id);
        if (type == null || "RespondSocialAccount".equals(type)) {
            JsonObject sa = st.socialAccount(rest);
            if ("RespondSocialAccount".equals(type)) {
                if (sa == null || !st.canUseSocialAccount(me, sa)) throw new GraphError("Not found: " + id);
                return respondSocialAccountObject(sa, me);
            }
        }
        if ("RespondConversation".equals(type) || type == null && st.conversations.containsKey(rest)) {
            return conversationObject(conversationArg(Json.object("id", rest), me), me);
        }
        if ("PublishPost".equals(type) || type == null && st.publishPosts.containsKey(rest)) {
            return publishPostObject(publishPostArg(Json.object("id", rest), me), me);
        }
        if ("Account".equals(type)) {
            JsonObject a = st.account(rest);
            if (a == null || !st.teamOf(Json.str(a, "id")).equals(st.teamOf(me))) throw new GraphError("Not found: " + id);
            return accountObject(Json.str(a, "id"));
        }
        JsonObject sa = st.socialAccount(rest);
        if (sa != null && st.canUseSocialAccount(me, sa)) return socialAccountObject(sa, me);
        throw new GraphError("Not found: " + id);
    }

    private JsonObject conversationArg(JsonObject args, String me) {
        String id = Store.restId(arg(args, "respondConversationId", "conversationId", "id"));
        JsonObject c = st.conversations.get(id);
        if (c == null || !st.canUseSocialAccount(me, st.socialAccount(Json.str(c, "social_account_id")))) {
            throw new GraphError("Conversation not found: " + id);
        }
        return c;
    }

    private JsonObject publishPostArg(JsonObject args, String me) {
        String id = Store.restId(arg(args, "publishedId", "postId", "id", "publishPostId"));
        JsonObject p = st.publishPosts.get(id);
        if (p == null || !st.canUseSocialAccount(me, st.socialAccount(Json.str(p, "social_account_id")))) {
            throw new GraphError("Post not found: " + id);
        }
        return p;
    }

    private static Date displayAt(JsonObject p) {
        Date d = Json.date(Json.str(p, "published_at"));
        if (d == null) d = Json.date(Json.str(p, "scheduled_at"));
        return d == null ? new Date(0) : d;
    }

    private JsonElement linkedinOrganizations(JsonObject args) {
        String token = arg(args, "linkedInAccountToken", "token", "accessToken");
        JsonArray list = new JsonArray();
        for (JsonObject o : st.linkedinOrganizations) {
            if (token != null && token.equals(Json.str(o, "user_token"))) {
                JsonObject v = o.deepCopy();
                v.remove("user_token");
                v.addProperty("__typename", "LinkedinOrganization");
                v.addProperty("id", Json.str(o, "urn"));
                if (!v.has("name")) v.addProperty("name", Json.str(o, "title"));
                if (!v.has("avatarUrl")) v.addProperty("avatarUrl", Json.str(Json.obj(o, "image"), "start_url"));
                list.add(v);
            }
        }
        if (token == null || list.size() == 0 && !knownLinkedinToken(token)) throw new GraphError("The LinkedIn authorization is not valid.");
        return list;
    }

    private boolean knownLinkedinToken(String token) {
        return identity("linkedin", token) != null;
    }

    private JsonElement publishPosts(JsonObject args, String me) {
        JsonObject filter = Json.obj(args, "filter");
        Date a = Json.date(Json.first(filter, "from"));
        Date b = Json.date(Json.first(filter, "to"));
        Date lo = a != null && b != null && b.before(a) ? b : a;
        Date hi = a != null && b != null && b.before(a) ? a : b;
        List<String> saIds = new ArrayList<>();
        for (String s : Json.strings(filter, "socialAccountIds")) {
            JsonObject sa = st.socialAccount(s);
            if (sa != null) saIds.add(Json.str(sa, "id"));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : st.publishPosts.values()) {
            JsonObject sa = st.socialAccount(Json.str(p, "social_account_id"));
            if (!st.canUseSocialAccount(me, sa)) continue;
            if (!saIds.isEmpty() && !saIds.contains(Json.str(sa, "id"))) continue;
            Date d = displayAt(p);
            if (lo != null && d.before(lo) || hi != null && d.after(hi)) continue;
            found.add(p);
        }
        found.sort((x, y) -> displayAt(x).compareTo(displayAt(y)));
        int start = 0;
        int end = found.size();
        String after = arg(args, "afterPost", "after");
        String before = arg(args, "beforePost", "before");
        for (int i = 0; i < found.size(); i++) {
            String gid = Store.gid("PublishPost", Json.str(found.get(i), "id"));
            if (after != null && (after.equals(gid) || after.equals(Json.str(found.get(i), "id")))) start = i + 1;
            if (before != null && (before.equals(gid) || before.equals(Json.str(found.get(i), "id")))) end = i;
        }
        if (end < start) end = start;
        long first = Json.num(args, "first", -1);
        long last = Json.num(args, "last", -1);
        if (first >= 0) end = (int) Math.min(end, start + first);
        if (last >= 0) start = (int) Math.max(start, end - last);
        JsonArray nodes = new JsonArray();
        for (JsonObject p : found.subList(start, end)) nodes.add(publishPostObject(p, me));
        JsonObject c = connection("publishPostsScheduled", nodes);
        c.addProperty("totalCount", found.size());
        JsonObject info = Json.obj(c, "pageInfo");
        info.addProperty("hasNextPage", end < found.size());
        info.addProperty("hasPreviousPage", start > 0);
        c.add("posts", nodes.deepCopy());
        return c;
    }

    // ------------------------------------------------------------------ nested fields with arguments

    private void nested() {
        computed.put("publishScheduledPosts", (parent, args) ->
            "viewer".equals(Json.str(parent, "_kind")) ? publishPosts(args, Json.str(parent, "_viewer")) : null);
        computed.put("linkedin", (parent, args) -> {
            if (!"tools".equals(Json.str(parent, "_kind"))) return null;
            JsonElement orgs = linkedinOrganizations(args);
            return Json.object("__typename", "LinkedinTool", "organizations", connection("linkedInOrganizations", orgs.getAsJsonArray()));
        });
        GraphQl.FieldResolver conversations = (parent, args) -> {
            if (!"rsa".equals(Json.str(parent, "_kind"))) return null;
            String saId = Json.str(parent, "_id");
            JsonObject filter = Json.obj(args, "filter");
            String opened = filter == null ? Json.str(args, "opened") : Json.first(filter, "opened", "isOpened");
            String assignee = filter == null ? null : Store.restId(Json.first(filter, "assigneeId", "assignee"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.conversations.values()) {
                if (!saId.equals(Json.str(c, "social_account_id"))) continue;
                if (opened != null && Boolean.parseBoolean(opened) != Json.bool(c, "opened", true)) continue;
                if (assignee != null && !assignee.equals(Json.str(c, "assignee_id"))) continue;
                list.add(c);
            }
            list.sort((x, y) -> latest(y).compareTo(latest(x)));
            JsonArray nodes = new JsonArray();
            for (JsonObject c : page(list, args)) nodes.add(conversationObject(c, null));
            // Here connection() always leaves pageInfo.hasNextPage and hasPreviousPage false, even
            // when page() cut the list. Under the Relay connection spec they report whether more
            // edges lie past the page.
            JsonObject conn = connection("respondConversations", nodes);
            conn.addProperty("totalCount", list.size());
            conn.add("conversations", nodes.deepCopy());
            return conn;
        };
        computed.put("respondConversationCompletionByFilter", conversations);
        computed.put("respondConversations", conversations);
        computed.put("conversations", conversations);

        GraphQl.FieldResolver posts = (parent, args) -> {
            if (!"conv".equals(Json.str(parent, "_kind"))) return null;
            JsonObject c = st.conversations.get(Json.str(parent, "_id"));
            if (c == null) return null;
            JsonObject sa = st.socialAccount(Json.str(c, "social_account_id"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement p : Json.arr(c, "posts")) {
                list.add(p.getAsJsonObject());
                p.getAsJsonObject().addProperty("read", true);
            }
            JsonArray nodes = new JsonArray();
            for (JsonObject p : page(list, args)) nodes.add(postObject(p, sa, c));
            // As with conversations, pageInfo here says there is no further page even when first,
            // last, after or before trimmed the posts. The Relay connection spec reports such
            // remaining edges as true.
            JsonObject conn = connection("respondPosts", nodes);
            conn.addProperty("totalCount", list.size());
            conn.add("posts", nodes.deepCopy());
            return conn;
        };
        computed.put("allRespondPostsCompletionByCursor", posts);
        computed.put("respondPosts", posts);
        computed.put("posts", (parent, args) -> "conv".equals(Json.str(parent, "_kind")) ? posts.resolve(parent, args) : null);
        computed.put("respondSocialAccount", (parent, args) -> {
            if (!"conv".equals(Json.str(parent, "_kind"))) return null;
            JsonObject c = st.conversations.get(Json.str(parent, "_id"));
            JsonObject sa = c == null ? null : st.socialAccount(Json.str(c, "social_account_id"));
            return sa == null ? null : respondSocialAccountObject(sa, null);
        });
    }

    private static Date latest(JsonObject c) {
        JsonArray posts = Json.arr(c, "posts");
        Date d = posts.size() == 0 ? null : Json.date(Json.str(posts.get(posts.size() - 1).getAsJsonObject(), "created_at"));
        if (d == null) d = Json.date(Json.str(c, "created_at"));
        return d == null ? new Date(0) : d;
    }

    /** first/after and last/before paging over a list of stored objects (cursors are ids). */
    private static List<JsonObject> page(List<JsonObject> list, JsonObject args) {
        int start = 0;
        int end = list.size();
        String after = Store.restId(Json.first(args, "after"));
        String before = Store.restId(Json.first(args, "before"));
        for (int i = 0; i < list.size(); i++) {
            String id = Json.str(list.get(i), "id");
            if (after != null && after.equals(id)) start = i + 1;
            if (before != null && before.equals(id)) end = i;
        }
        if (end < start) end = start;
        long first = Json.num(args, "first", -1);
        long last = Json.num(args, "last", -1);
        if (first >= 0) end = (int) Math.min(end, start + first);
        if (last >= 0) start = (int) Math.max(start, end - last);
        return list.subList(start, end);
    }

    // ------------------------------------------------------------------ mutations

    private void mutations() {
        root((args, me) -> addSocialAccount("twitter", args, me), "socialAccountAddTwitter", "mentionSocialAccountAddTwitter",
            "addTwitterAccount");
        root((args, me) -> addSocialAccount("facebook", args, me), "socialAccountAddFacebookPage",
            "mentionSocialAccountAddFacebookPage", "addFacebookPageAccount");
        root((args, me) -> addSocialAccount("linkedin", args, me), "socialAccountAddLinkedinPage",
            "mentionSocialAccountAddLinkedinPage", "addLinkedinPageAccount");
        root((args, me) -> addInstagram(args, me), "socialAccountAddInstagram", "mentionSocialAccountAddInstagram",
            "addInstagramAccount");
        root(this::deleteSocialAccount, "socialAccountDelete", "mentionSocialAccountDelete", "deleteSocialAccount");
        root(this::shareSocialAccount, "socialAccountShare", "mentionSocialAccountShare", "shareSocialAccount");
        root(this::unshareSocialAccount, "socialAccountUnshare", "mentionSocialAccountUnshare", "unshareSocialAccount");
        root((args, me) -> setRespond(args, me, true), "respondEnableOnSocialAccount", "enableSocialAccountRespond");
        root((args, me) -> setRespond(args, me, false), "respondDisableOnSocialAccount", "disableSocialAccountRespond");
        root(this::reply, "respondConversationReplyTwitter", "respondConversationReplyFacebook", "postNewRespondMessage",
            "respondConversationReply");
        root((args, me) -> setOpened(args, me, false), "respondConversationClose", "closeRespondConversation");
        root((args, me) -> setOpened(args, me, true), "respondConversationReopen", "reopenRespondConversation");
        root(this::assign, "respondConversationAssign", "assignRespondConversationToMember", "assignRespondConversation");
        for (String net : new String[] {"Twitter", "Facebook", "Instagram", "Linkedin"}) {
            root(this::schedule, "publishSchedule" + net + "Post", "publish" + net + "Post", "mentionPublish" + net + "ScheduledPost",
                "publish" + net + "ScheduledPost");
            root(this::updatePost, "publishUpdate" + net + "Post", "mentionPublishUpdate" + net + "PublishedPost",
                "publishUpdate" + net + "PublishedPost");
            root(this::deletePost, "publishDelete" + net + "Post", "mentionPublishDelete" + net + "Post");
        }
        root(this::acknowledge, "publishAcknowledgeScheduleInstagramPost", "acknowledgeScheduleInstagramPost");
        root(this::mediaUpload, "mediaUpload");
    }

    /** A pending OAuth identity for a network token (from the data file's oauth_identities). */
    private JsonObject identity(String network, String token) {
        for (JsonObject i : st.oauthIdentities) {
            if (network.equals(Json.str(i, "provider")) && token != null && token.equals(Json.str(i, "token"))) return i;
        }
        return null;
    }

    private JsonElement addSocialAccount(String network, JsonObject args, String me) {
        String token = arg(args, "token", "accessToken");
        JsonObject source = null;
        String type;
        if ("facebook".equals(network)) {
            type = "FacebookPageAccount";
            String pageId = arg(args, "pageId", "facebookPageId", "id");
            for (JsonObject p : st.facebookPages) {
                if (token != null && (token.equals(Json.str(p, "token_id")) || token.equals(Json.str(p, "user_token")))
                    && (pageId == null || pageId.equals(Json.str(p, "id")))) source = Json.object("id", Json.str(p, "id"),
                    "name", Json.str(p, "name"), "avatarUrl", Json.str(p, "picture"), "idOnFacebook", Json.str(p, "id"));
            }
        } else if ("linkedin".equals(network)) {
            type = "LinkedinPageAccount";
            String urn = arg(args, "organizationURN", "organizationUrn", "urn");
            for (JsonObject o : st.linkedinOrganizations) {
                if (token != null && token.equals(Json.str(o, "user_token")) && urn != null && urn.equals(Json.str(o, "urn"))) {
                    JsonObject image = Json.obj(o, "image");
                    source = Json.object("id", urn, "name", Json.str(o, "title"), "avatarUrl", Json.str(image, "start_url"),
                        "idOnLinkedin", urn.replaceAll(".*:", ""), "vanityName", Json.str(o, "vanityName"));
                }
            }
        } else {
            type = "TwitterAccount";
            JsonObject i = identity("twitter", token);
            if (i != null) source = Json.object("id", Json.str(i, "id"), "name", Json.str(i, "name"), "avatarUrl", Json.str(i, "avatar"),
                "idOnTwitter", Json.str(i, "id"), "screenName", Json.str(i, "screen_name"));
        }
        if (source == null) throw new GraphError("The " + network + " authorization is not valid.");
        JsonObject sa = upsertSocialAccount(type, source, me);
        JsonObject obj = socialAccountObject(sa, me);
        return Json.object("__typename", "SocialAccountAddPayload", "twitterAccount", obj, "facebookPageAccount", obj,
            "linkedinPageAccount", obj, "mentionSocialAccount", obj, "socialAccount", obj);
    }

    /** Adds the social account to the team, or renews the one already there (same network id). */
    private JsonObject upsertSocialAccount(String type, JsonObject source, String me) {
        String networkId = Json.str(source, "id");
        for (JsonObject sa : st.socialAccounts.values()) {
            if (type.equals(typename(sa)) && networkId.equals(Json.str(sa, "network_id"))
                && st.teamOf(Json.str(sa, "owner_id", "")).equals(st.teamOf(me))) {
                sa.addProperty("isTokenInvalid", false);
                if (rt != null) rt.socialAccountEvent("graphql::socialAccountRenewedToken", sa, this);
                return sa;
            }
        }
        JsonObject sa = source.deepCopy();
        String id = st.nextId();
        sa.addProperty("id", id);
        sa.addProperty("restID", id);
        sa.addProperty("network_id", networkId);
        sa.addProperty("__typename", type);
        sa.addProperty("owner_id", me);
        sa.add("shared_with", new JsonArray());
        sa.addProperty("isTokenInvalid", false);
        sa.addProperty("respond_enabled", false);
        st.socialAccounts.put(id, sa);
        if (rt != null) rt.socialAccountEvent("graphql::socialAccountAdded", sa, this);
        return sa;
    }

    private JsonElement addInstagram(JsonObject args, String me) {
        String token = arg(args, "token", "accessToken");
        int added = 0;
        JsonObject first = null;
        for (JsonObject p : st.facebookPages) {
            JsonObject ig = Json.obj(p, "instagram_business");
            if (ig == null || token == null || !(token.equals(Json.str(p, "user_token")) || token.equals(Json.str(p, "token_id")))) continue;
            JsonObject sa = upsertSocialAccount("InstagramAccount", Json.object("id", Json.str(ig, "id"), "name", Json.str(ig, "name"),
                "avatarUrl", Json.str(ig, "picture"), "username", Json.str(ig, "name"), "idOnInstagram", Json.str(ig, "id")), me);
            if (first == null) first = sa;
            added++;
        }
        if (added == 0) throw new GraphError("No Instagram business account is linked to this authorization.");
        return Json.object("__typename", "SocialAccountAddInstagramPayload", "message", "Processing job.", "success", true,
            "instagramAccount", socialAccountObject(first, me), "socialAccount", socialAccountObject(first, me));
    }

    private JsonElement deleteSocialAccount(JsonObject args, String me) {
        JsonObject sa = socialAccountArg(args, me);
        if (!me.equals(Json.str(sa, "owner_id")) && !st.isAdmin(me)) throw new GraphError("Only the owner can delete this account.");
        String id = Json.str(sa, "id");
        String gid = Store.gid(typename(sa), id);
        if (rt != null) rt.socialAccountDeleted(sa, gid, this);
        st.socialAccounts.remove(id);
        st.conversations.values().removeIf(c -> id.equals(Json.str(c, "social_account_id")));
        return Json.object("__typename", "SocialAccountDeletePayload", "success", true, "socialAccountId", gid,
            "deletedSocialAccountId", gid);
    }

    private JsonElement shareSocialAccount(JsonObject args, String me) {
        JsonObject sa = socialAccountArg(args, me);
        JsonArray ids = Json.arr(args, "accountIds");
        JsonArray shares = new JsonArray();
        for (JsonElement e : ids) {
            JsonObject a = st.account(e.getAsString());
            if (a == null || !st.teamOf(Json.str(a, "id")).equals(st.teamOf(me))) throw new GraphError("Unknown team member: " + e.getAsString());
            String accId = Json.str(a, "id");
            if (accId.equals(Json.str(sa, "owner_id"))) continue;
            JsonArray with = Json.arrayOf(sa, "shared_with");
            if (!Json.contains(with, accId)) with.add(accId);
            JsonObject share = shareObject(Json.str(sa, "id"), accId);
            shares.add(share);
            if (rt != null) rt.socialAccountShared(sa, share, this);
        }
        JsonObject obj = socialAccountObject(sa, me);
        return Json.object("__typename", "SocialAccountSharePayload", "socialAccount", obj, "shares", shares,
            "share", shares.size() > 0 ? shares.get(0) : null, "success", true);
    }

    private JsonElement unshareSocialAccount(JsonObject args, String me) {
        JsonArray done = new JsonArray();
        String lastSa = null;
        for (String shareId : Json.strings(args, "shareIds")) {
            String rest = Store.restId(shareId);
            int slash = rest.indexOf('/');
            if (slash < 0) throw new GraphError("Unknown share: " + shareId);
            JsonObject sa = st.socialAccount(rest.substring(0, slash));
            String accId = rest.substring(slash + 1);
            if (sa == null || !st.canUseSocialAccount(me, sa)) throw new GraphError("Unknown share: " + shareId);
            if (!me.equals(Json.str(sa, "owner_id")) && !me.equals(accId) && !st.isAdmin(me)) throw new GraphError("This share cannot be removed.");
            Json.removeValue(Json.arrayOf(sa, "shared_with"), accId);
            lastSa = Store.gid(typename(sa), Json.str(sa, "id"));
            done.add(shareId);
            if (rt != null) rt.socialAccountUnshared(sa, shareId, lastSa, accId, this);
        }
        return Json.object("__typename", "SocialAccountUnsharePayload", "success", true, "shareIds", done, "socialAccountId", lastSa);
    }

    private JsonElement setRespond(JsonObject args, String me, boolean enabled) {
        JsonObject sa = socialAccountArg(args, me);
        String type = typename(sa);
        if (enabled && !"TwitterAccount".equals(type) && !"FacebookPageAccount".equals(type)) {
            throw new GraphError("Respond works with Twitter and Facebook accounts only.");
        }
        sa.addProperty("respond_enabled", enabled);
        JsonObject rsa = respondSocialAccountObject(sa, me);
        JsonObject so = socialAccountObject(sa, me);
        if (enabled) so.add("respond", rsa.deepCopy());
        return Json.object("__typename", enabled ? "RespondEnableOnSocialAccountPayload" : "RespondDisableOnSocialAccountPayload",
            "success", true, "respond", rsa, "respondSocialAccount", rsa, "socialAccount", so);
    }

    private void activity(JsonObject c, String type, String actor, String assignee, String previous) {
        Json.arrayOf(c, "activities").add(Json.object("id", st.nextId(), "type", type, "created_at", Json.restDate(new Date()),
            "actor_id", actor, "assignee_id", assignee, "previous_assignee_id", previous));
    }

    private JsonElement reply(JsonObject args, String me) {
        JsonObject c = conversationArg(args, me);
        String body = arg(args, "body", "message", "text");
        if (body == null || body.trim().isEmpty()) throw new GraphError("The reply is empty.");
        JsonObject sa = st.socialAccount(Json.str(c, "social_account_id"));
        String postId = st.nextId();
        String now = Json.restDate(new Date());
        JsonObject post = Json.object("id", postId, "type", defaultPostType(c), "body", body, "created_at", now, "published_at", now,
            "read", true, "sent_by", me);
        Json.arrayOf(c, "posts").add(post);
        activity(c, "RespondConversationRepliedActivity", me, null, null);
        boolean facebook = "FacebookPageAccount".equals(typename(sa));
        JsonObject pending = Json.object("__typename", facebook ? "RespondFacebookPendingReply" : "RespondTwitterPendingReply",
            "id", Store.gid("RespondPendingReply", postId), "body", body, "createdAt", Json.graphDate(new Date()), "sendError", null);
        if (rt != null) {
            rt.respondEvent("graphql::respondPendingReplySucceeded", c, Json.object("__typename", "RespondPendingReplySucceededPayload",
                "conversation", conversationObject(c, null), "pendingReply", pending, "post", postObject(post, sa, c)), this);
            rt.respondEvent("graphql::respondConversationReceivedPost", c, Json.object("__typename",
                "RespondConversationReceivedPostPayload", "conversation", conversationObject(c, null), "post", postObject(post, sa, c)), this);
        }
        return Json.object("__typename", "RespondConversationReplyPayload", "pendingReply", pending,
            "conversation", conversationObject(c, me));
    }

    private JsonElement setOpened(JsonObject args, String me, boolean opened) {
        JsonObject c = conversationArg(args, me);
        c.addProperty("opened", opened);
        activity(c, opened ? "RespondConversationReopenActivity" : "RespondConversationCloseActivity", me, null, null);
        JsonObject conv = conversationObject(c, me);
        if (rt != null) {
            rt.respondEvent(opened ? "graphql::respondConversationOpened" : "graphql::respondConversationClosed", c,
                Json.object("__typename", "RespondConversationStatePayload", "conversation", conversationObject(c, null),
                    "respondSocialAccount", respondSocialAccountObject(st.socialAccount(Json.str(c, "social_account_id")), null)), this);
        }
        return Json.object("__typename", "RespondConversationPayload", "success", true, "conversation", conv);
    }

    private JsonElement assign(JsonObject args, String me) {
        JsonObject c = conversationArg(args, me);
        String assignee = arg(args, "assigneeId", "accountId", "memberId", "assignee", "teamMemberId");
        String previous = Json.str(c, "assignee_id");
        if (assignee == null) {
            c.remove("assignee_id");
        } else {
            JsonObject a = st.account(assignee);
            if (a == null || !st.teamOf(Json.str(a, "id")).equals(st.teamOf(me))) throw new GraphError("Unknown team member: " + assignee);
            c.addProperty("assignee_id", Json.str(a, "id"));
        }
        activity(c, "RespondConversationAssignActivity", me, Json.str(c, "assignee_id"), previous);
        if (rt != null) {
            rt.respondEvent("graphql::respondConversationAssigned", c, Json.object("__typename", "RespondConversationAssignedPayload",
                "conversation", conversationObject(c, null)), this);
        }
        JsonObject conv = conversationObject(c, me);
        return Json.object("__typename", "RespondConversationAssignPayload", "success", true, "conversation", conv,
            "assignee", conv.get("assignee"));
    }

    private JsonElement schedule(JsonObject args, String me) {
        JsonObject sa = socialAccountArg(args, me);
        String body = arg(args, "body", "text", "message");
        List<String> mediaIds = mediaIds(args);
        if ((body == null || body.trim().isEmpty()) && mediaIds.isEmpty()) throw new GraphError("The post is empty.");
        if ("TwitterAccount".equals(typename(sa)) && body != null && body.length() > 280) throw new GraphError("A tweet has 280 characters at most.");
        if ("InstagramAccount".equals(typename(sa)) && mediaIds.isEmpty()) throw new GraphError("An Instagram post needs a picture.");
        Date when = Json.date(arg(args, "scheduledAt", "scheduleAt", "publishAt", "date"));
        String id = st.nextId();
        JsonObject p = Json.object("id", id, "social_account_id", Json.str(sa, "id"), "actor_id", me, "body", body,
            "scheduled_at", Json.restDate(when == null ? new Date() : when), "media_ids", Json.toArray(mediaIds),
            "link", arg(args, "link", "url"));
        st.publishPosts.put(id, p);
        if (rt != null) rt.publishEvent("graphql::publishScheduledPost", p, this);
        tick();
        return publishPostObject(p, me);
    }

    private List<String> mediaIds(JsonObject args) {
        List<String> ids = new ArrayList<>();
        for (String k : new String[] {"mediaIds", "media", "mediumIds", "mediaId"}) {
            JsonElement e = args.get(k);
            if (e == null || e.isJsonNull()) continue;
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    String v = x.isJsonObject() ? Json.str(x.getAsJsonObject(), "id") : x.getAsString();
                    if (st.media.containsKey(v)) ids.add(v);
                }
            } else if (e.isJsonPrimitive() && st.media.containsKey(e.getAsString())) {
                ids.add(e.getAsString());
            }
        }
        return ids;
    }

    private JsonElement updatePost(JsonObject args, String me) {
        JsonObject p = publishPostArg(args, me);
        if (Json.str(p, "published_at") != null) throw new GraphError("A published post cannot be changed.");
        String body = arg(args, "body", "text", "message");
        if (body != null) p.addProperty("body", body);
        Date when = Json.date(arg(args, "scheduledAt", "scheduleAt", "publishAt", "date"));
        if (when != null) p.addProperty("scheduled_at", Json.restDate(when));
        List<String> mediaIds = mediaIds(args);
        if (!mediaIds.isEmpty() || args.has("mediaIds")) p.add("media_ids", Json.toArray(mediaIds));
        p.remove("send_error");
        if (rt != null) rt.publishEvent("graphql::publishUpdatedPost", p, this);
        tick();
        return publishPostObject(p, me);
    }

    private JsonElement deletePost(JsonObject args, String me) {
        JsonObject p = publishPostArg(args, me);
        String gid = Store.gid("PublishPost", Json.str(p, "id"));
        st.publishPosts.remove(Json.str(p, "id"));
        if (rt != null) rt.publishDeleted(p, gid, this);
        return Json.object("__typename", "PublishDeletePostPayload", "success", true, "postId", gid, "deletedPostId", gid);
    }

    /** The user posted an Instagram post by hand: it counts as published now. */
    private JsonElement acknowledge(JsonObject args, String me) {
        JsonObject p = publishPostArg(args, me);
        if (Json.str(p, "published_at") == null) {
            p.addProperty("published_at", Json.restDate(new Date()));
            p.remove("ongoing");
            if (rt != null) rt.publishEvent("graphql::publishPublishedPost", p, this);
        }
        JsonObject o = publishPostObject(p, me);
        o.addProperty("success", true);
        return o;
    }

    private JsonElement mediaUpload(JsonObject args, String me) {
        throw new GraphError("mediaUpload needs a multipart request with a file part");
    }

    /** Stores an uploaded file; the medium id has seven characters, as the app reads it. */
    JsonObject storeMedium(Http.Req req, String name, byte[] bytes, String contentType) {
        String id;
        do {
            id = "m" + String.format("%06d", Math.abs(st.randomToken(3).hashCode()) % 1000000);
        } while (st.media.containsKey(id));
        JsonObject m = Json.object("id", id, "name", name, "size", bytes.length, "url", req.baseUrl + "/media/" + id,
            "content_type", contentType, "owner_id", req.accountId());
        st.media.put(id, m);
        st.mediaBytes.put(id, bytes);
        return m;
    }

    /** The upload form of mediaUpload: the file part named by the dataPart variable. */
    Res upload(Http.Req req) {
        JsonObject variables = Json.parseObject(req.form.get("variables"));
        String part = Json.str(variables, "dataPart", "file");
        byte[] bytes = req.files.get(part);
        if (bytes == null && !req.files.isEmpty()) {
            part = req.files.keySet().iterator().next();
            bytes = req.files.get(part);
        }
        if (bytes == null) return Res.json(400, errors("No file part in the upload"));
        String name = Json.str(variables, "name", req.fileNames.get(part));
        final JsonObject medium = storeMedium(req, name, bytes, "image/jpeg");
        roots.put("mediaUpload", (args, me) -> Json.object("__typename", "MediaUploadPayload", "medium", mediumObject(Json.str(medium, "id"))));
        try {
            return handle(req);
        } finally {
            roots.put("mediaUpload", this::mediaUpload);
        }
    }

    /**
     * A private message arriving on a Respond account from the social network: it joins the
     * author's open conversation of that account, or starts one, and subscribers are told.
     */
    String receiveMessage(String socialAccountId, JsonObject author, String body) {
        JsonObject sa = st.socialAccount(socialAccountId);
        if (sa == null) throw new IllegalArgumentException("No social account " + socialAccountId);
        boolean facebook = "FacebookPageAccount".equals(typename(sa));
        String authorId = Json.str(author, "idOnSocialNetwork", Json.str(author, "id", Json.str(author, "username")));
        if (!author.has("__typename")) author.addProperty("__typename", facebook ? "RespondFacebookAuthor" : "RespondTwitterAuthor");
        if (!author.has("id")) author.addProperty("id", authorId);
        if (!author.has("idOnSocialNetwork")) author.addProperty("idOnSocialNetwork", authorId);
        JsonObject conversation = null;
        for (JsonObject c : st.conversations.values()) {
            if (!Json.str(sa, "id").equals(Json.str(c, "social_account_id")) || !Json.bool(c, "opened", true)) continue;
            for (JsonElement p : Json.arr(c, "participants")) {
                if (authorId.equals(Json.str(p.getAsJsonObject(), "idOnSocialNetwork"))) conversation = c;
            }
        }
        String now = Json.restDate(new Date());
        boolean created = conversation == null;
        if (created) {
            String id = st.nextId();
            JsonArray participants = new JsonArray();
            participants.add(author.deepCopy());
            conversation = Json.object("id", id, "social_account_id", Json.str(sa, "id"),
                "inbox", facebook ? "RespondFacebookMailboxInbox" : "RespondTwitterDirectMessageInbox", "opened", true,
                "created_at", now, "participants", participants, "posts", new JsonArray(), "activities", new JsonArray());
            st.conversations.put(id, conversation);
        }
        JsonObject post = Json.object("id", st.nextId(), "body", body, "created_at", now, "published_at", now, "read", false,
            "author", author.deepCopy());
        Json.arrayOf(conversation, "posts").add(post);
        if (rt != null) {
            JsonObject rsa = respondSocialAccountObject(sa, null);
            if (created) {
                rt.respondEvent("graphql::respondConversationReceived", conversation, Json.object("__typename",
                    "RespondConversationReceivedPayload", "respondSocialAccount", rsa, "conversation", conversationObject(conversation, null)), this);
            }
            rt.respondEvent("graphql::respondConversationReceivedPost", conversation, Json.object("__typename",
                "RespondConversationReceivedPostPayload", "conversation", conversationObject(conversation, null),
                "post", postObject(post, sa, conversation)), this);
        }
        return Json.str(conversation, "id");
    }

    // ------------------------------------------------------------------ time

    /** Publishes the posts whose time has come (Instagram ones wait for the user: "ongoing"). */
    void tick() {
        Date now = new Date();
        for (JsonObject p : new ArrayList<>(st.publishPosts.values())) {
            if (Json.str(p, "published_at") != null || Json.str(p, "send_error") != null) continue;
            Date when = Json.date(Json.str(p, "scheduled_at"));
            if (when == null || when.after(now)) continue;
            JsonObject sa = st.socialAccount(Json.str(p, "social_account_id"));
            if (sa == null || Json.bool(sa, "isTokenInvalid", false)) {
                p.addProperty("send_error", sa == null ? "The social account was removed." : "The social account needs a new authorization.");
                if (rt != null) rt.publishEvent("graphql::publishFailedPost", p, this);
            } else if ("InstagramAccount".equals(typename(sa))) {
                if (!Json.bool(p, "ongoing", false)) {
                    p.addProperty("ongoing", true);
                    if (rt != null) rt.publishEvent("graphql::publishOngoingPost", p, this);
                }
            } else {
                p.addProperty("published_at", Json.restDate(now));
                p.addProperty("permalink_url", permalink(sa, p));
                if (rt != null) rt.publishEvent("graphql::publishPublishedPost", p, this);
            }
        }
    }

    private String permalink(JsonObject sa, JsonObject p) {
        String id = Json.str(p, "id");
        switch (typename(sa)) {
            case "FacebookPageAccount": return "https://facebook.example/" + Json.str(sa, "idOnFacebook", "") + "/posts/" + id;
            case "LinkedinPageAccount": return "https://linkedin.example/feed/update/" + id;
            default: {
                JsonObject tweet = Json.object("id", Long.parseLong(id.replaceAll("\\D", "0") + "000"), "id_str", id + "000",
                    "created_at", Json.twitterDate(new Date()), "full_text", Json.str(p, "body"),
                    "user", Json.object("name", Json.str(sa, "name"), "screen_name", Json.str(sa, "screenName"),
                        "profile_image_url", Json.str(sa, "avatarUrl")), "liked_by", new JsonArray(), "retweeted_by", new JsonArray());
                st.tweets.put(id + "000", tweet);
                return "https://twitter.example/" + Json.str(sa, "screenName", "") + "/status/" + id + "000";
            }
        }
    }
}
