/*
 * Sends the GetSocialAccounts operation by hand as a JSON POST. It parses the raw answer with the
 * generated query's parse and the app's DateTime and IDRef adapters. The mapped models are then
 * checked field by field against the same JSON read with Gson. It also checks that the mapper
 * stored the same rows. Each test gets a freshly started stub server, and sign-in has to come
 * before the request.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.response.CustomTypeAdapter
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.response.ScalarTypeAdapters
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import net.midetia.android.AppHost
import net.midetia.android.R
import net.midetia.android.core.db.dao.MentionSocialAccountDAO
import net.midetia.android.core.network.http.interceptor.AuthRequestInterceptor
import net.midetia.android.core.serialization.GraphQLDateTypeAdapter
import net.midetia.android.core.serialization.GraphQLIDRefAdapter
import net.midetia.stubserver.StubServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import type.CustomType
import unnamed.GetSocialAccountsQuery

// Issue 9: GetSocialAccounts as HttpApollo.getMentionSocialAccount runs it: the server's answer to the
// operation's document is parsed by Operation.parse with the app's scalar adapters, and
// MentionSocialAccountMapper yields (and stores) the accounts.
@RunWith(RobolectricTestRunner::class)
class GraphQLTest {
    private lateinit var server: StubServer

    @Before fun startServer() { server = AppHost.startServer() }

    @After fun stopServer() = server.shutdown()

    @Test
    fun socialAccountsAreParsedMappedAndStored() {
        AppHost.signIn("ada@example.com", "ada-password-1")
        val query = GetSocialAccountsQuery.builder().build()
        // The body carries operationName, empty variables and the query document, the usual
        // GraphQL-over-HTTP JSON shape.
        val request = Gson().toJson(mapOf("operationName" to query.name().name(), "variables" to mapOf<String, Any>(),
                "query" to query.queryDocument()))
        // The endpoint is taken from the app's graphql_url resource rather than from server.url().
        val url = RuntimeEnvironment.getApplication().getString(R.string.graphql_url)
        val body = OkHttpClient.Builder().addInterceptor(AuthRequestInterceptor()).build().newCall(
                Request.Builder().url(url).post(request.toRequestBody("application/json".toMediaType())).build())
                .execute().use { it.body!!.string() }

        @Suppress("UNCHECKED_CAST")
        val adapters = ScalarTypeAdapters(mapOf<ScalarType, CustomTypeAdapter<*>>(
                CustomType.DATETIME to GraphQLDateTypeAdapter(), CustomType.IDREF to GraphQLIDRefAdapter()))
        // parse reads the answer as UTF-8 from an okio Buffer, the same bytes that Gson reads
        // below.
        val response = query.parse(Buffer().writeUtf8(body), adapters)
        // The mapper runs only on an answer without GraphQL errors.
        assertFalse(response.hasErrors())
        val models = MentionSocialAccountMapper.apply(response)

        // The nodes are read along data.viewer.socialAccounts.edges[].node, in answer order.
        val nodes = JsonParser.parseString(body).asJsonObject.getAsJsonObject("data").getAsJsonObject("viewer")
                .getAsJsonObject("socialAccounts").getAsJsonArray("edges").map { it.asJsonObject.getAsJsonObject("node") }
        // Needing at least two nodes keeps the order and storage checks from being trivially true.
        assertTrue(nodes.size >= 2)
        // A missing field and a JSON null both give null, instead of throwing from asString.
        fun JsonObject.s(name: String) = get(name)?.takeUnless { it.isJsonNull }?.asString
        val expected = nodes.map {
            listOf(it.s("id"), it.s("__typename"), it.s("restID"), it.s("name"), it.s("avatarUrl"),
                    it.s("idOnTwitter") ?: it.s("idOnFacebook") ?: it.s("idOnLinkedin"), it.s("screenName"))
        }
        // A model is flattened to the same seven fields, in the same order as expected.
        fun rows(list: List<net.midetia.android.core.db.models.MentionSocialAccountModel>) = list.map {
            listOf(it.id, it.typename, it.restId, it.name, it.avatar, it.idOnSocialNetwork, it.screenName)
        }
        // The mapper's result must keep node order.
        assertEquals(expected, rows(models))
        // Both sides are sorted by id so that read order doesn't matter, while an extra or missing
        // stored row still fails the check.
        assertEquals(expected.sortedBy { it[0] }, rows(MentionSocialAccountDAO().read()).sortedBy { it[0] })
    }
}
