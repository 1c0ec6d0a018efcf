/*
 * Turns a WebSocket message carrying a GraphQL subscription result into a
 * GraphQLPayloadContentEntity. The deserializer walks from the top-level object into its contents
 * and data objects and picks the first known subscription root field found under data. It then
 * hands the whole contents JSON to Apollo's OperationResponseParser, together with that
 * subscription's generated Data mapper. Each branch builds a throwaway subscription operation only
 * so the parser has an operation to parse against, then copies one or two fields of the typed
 * result onto the entity. Custom DATETIME and IDREF scalars are decoded by adapters set up at the
 * start of each call.
 */
package net.midetia.android.core.serialization

import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.response.CustomTypeAdapter
import com.apollographql.apollo.response.OperationResponseParser
import com.apollographql.apollo.response.ScalarTypeAdapters
import com.apollographql.apollo.api.ScalarType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import net.midetia.android.core.network.ws.GraphQLPayloadContentEntity

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody.Companion.toResponseBody

import type.CustomType
import type.PublishDeletedPostInput
import type.PublishFailedPostInput
import type.PublishOngoingPostInput
import type.PublishPublishedPostInput
import type.PublishScheduledPostInput
import type.PublishUpdatedPostInput
import type.RespondConversationAssignedInput
import type.RespondConversationClosedInput
import type.RespondConversationOpenedInput
import type.RespondConversationReceivedInput
import type.RespondConversationReceivedPostInput
import type.RespondPendingReplyFailedInput
import type.SocialAccountAddedInput
import type.SocialAccountDeletedInput
import type.SocialAccountRenewedTokenInput
import type.SocialAccountSharedInput
import type.SocialAccountUnsharedInput

import unnamed.PublishDeletedPostSubscription
import unnamed.PublishFailedPostSubscription
import unnamed.PublishOngoingPostSubscription
import unnamed.PublishPublishedPostSubscription
import unnamed.PublishScheduledPostSubscription
import unnamed.PublishUpdatedPostSubscription
import unnamed.RespondConversationAssignedSubscription
import unnamed.RespondConversationClosedSubscription
import unnamed.RespondConversationOpenedSubscription
import unnamed.RespondConversationReceivedPostSubscription
import unnamed.RespondConversationReceivedSubscription
import unnamed.RespondPendingReplyFailedSubscription
import unnamed.SocialAccountAddedSubscription
import unnamed.SocialAccountDeletedSubscription
import unnamed.SocialAccountRenewedTokenSubscription
import unnamed.SocialAccountSharedSubscription
import unnamed.SocialAccountUnsharedSubscription

/**
 * Declares no fields, so nothing carries over between calls: the entity and the scalar adapter map
 * are created fresh inside every deserialize call.
 */
internal class WSGraphQLPayloadTypeAdapter : JsonDeserializer<GraphQLPayloadContentEntity> {

    /**
     * typeOfT and context are never read, so the result depends only on json. Several inputs
     * return the entity just as its no-argument constructor left it: a null json, a missing
     * contents or data key, or no recognised key under data. Gson's asJsonObject throws
     * IllegalStateException when the top-level value, contents or data is not a JSON object, and
     * that exception propagates out of this method.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?,
                             context: JsonDeserializationContext?): GraphQLPayloadContentEntity {
        // At most one branch below writes to this entity, so only the fields of a single event are
        // filled and every other field keeps its constructor default.
        val payloadContentEntity = GraphQLPayloadContentEntity()

        // Maps the schema's DATETIME and IDREF scalars to the local adapters, so the parser
        // converts those values while reading the response; no other custom scalar gets an entry
        // here.
        val adapters = ScalarTypeAdapters(mapOf<ScalarType, CustomTypeAdapter<*>>(
                CustomType.DATETIME to GraphQLDateTypeAdapter(),
                CustomType.IDREF to GraphQLIDRefAdapter()
        ))

        // The safe call means a null json skips all parsing and falls straight through to the
        // return.
        json?.asJsonObject?.let { jsonObject ->
            if (jsonObject.has("contents")) {
                // jsonContent is the serialized contents object rather than just data, because
                // OperationResponseParser reads a whole GraphQL response whose top-level data
                // field holds the root selections.
                jsonObject.get("contents").asJsonObject.let { contentJsonObject ->
                    val jsonContent = contentJsonObject.toString()
                    if (contentJsonObject.has("data")) {
                        // dataJsonObject is only used to test which root key is present; the
                        // actual parse reads the same data again from jsonContent.
                        val dataJsonObject = contentJsonObject.get("data").asJsonObject
                        // Branches are tried in order and the first key found wins, so a data
                        // object holding both respondConversationClosed and publishDeletedPost is
                        // handled only as respondConversationClosed. has() matches whole keys, so
                        // this test does not also catch respondConversationReceivedPost.
                        if (dataJsonObject.has("respondConversationReceived")) {
                            // Every branch follows one pattern: build the subscription with
                            // placeholder input, wrap it in an InterceptorRequest to obtain its
                            // operation, then parse the contents text through an okhttp
                            // ResponseBody's source. The input is never sent anywhere; only the
                            // operation and its Mapper shape the parse, and the media type plays
                            // no part beyond letting the body supply a BufferedSource.
                            val operationResponse = OperationResponseParser(
                                    ApolloInterceptor.InterceptorRequest.builder(RespondConversationReceivedSubscription.builder()
                                            .input(RespondConversationReceivedInput.builder()
                                                    .respondSocialAccountId("")//Dummy
                                                    .build())
                                            .build()).build()?.operation,
                                    RespondConversationReceivedSubscription.Data.Mapper(), adapters)
                                    .parse(jsonContent.toResponseBody("".toMediaTypeOrNull()).source())
                            // The cast expects parse to yield this subscription's Data. The
                            // received-conversation root lands in respondNewConversation, a field
                            // whose name differs from the root key.
                            payloadContentEntity.apply { respondNewConversation = (operationResponse.data() as RespondConversationReceivedSubscription.Data).respondConversationReceived() }
                        } else if (dataJsonObject.has("respondConversationClosed")) {
                            val operationResponse = OperationResponseParser(
                                    ApolloInterceptor.InterceptorRequest.builder(RespondConversationClosedSubscription.builder()
                                            .input(RespondConversationClosedInput.builder()
                                                    .respondSocialAccountId("")//Dummy
                                                    .build())
                                            .build()).build()?.operation,
                                    RespondConversationClosedSubscription.Data.Mapper(), adapters)
                                    .parse(jsonContent.toResponseBody("".toMediaTypeOrNull()).source())
                            // Closed, opened and assigned conversations each map one-to-one onto
                            // an entity field of the same name as the root.
                            payloadContentEntity.apply { respondConversationClosed = (operationResponse.data() as RespondConversationClosedSubscription.Data).respondConversationClosed() }
                        } else if (dataJsonObject.has("respondConversationOpened")) {
                            val operationResponse = OperationResponseParser(
                                    ApolloInterceptor.InterceptorRequest.builder(RespondConversationOpenedSubscription.builder()
                                            .input(RespondConversationOpenedInput.builder()
                                                    .respondSocialAccountId("")//Dummy
                                                    .build())
                                            .build()).build()?.operation,
                                    RespondConversationOpenedSubscription.Data.Mapper(), adapters)
                                    .parse(jsonContent.toResponseBody("".toMediaTypeOrNull()).source())
                            payloadContentEntity.apply { respondConversationOpened = (operationResponse.data() as RespondConversationOpenedSubscription.Data).respondConversationOpened() }
                        } else if (dataJsonObject.has("respondConversationAssigned")) {
                            val operationResponse = OperationResponseParser(
                                    ApolloInterceptor.InterceptorRequest.builder(RespondConversationAssignedSubscription.builder()
                                            .input(RespondConversationAssignedInput.builder()
                                                    .respondSocialAccountId("")//Dummy
                                                    .build())
                                            .build()).build()?.operation,
                                    RespondConversationAssignedSubscription.Data.Mapper(), adapters)
                                    .parse(jsonContent.toResponseBody("".toMediaTypeOrNull()).source())
                            payloadContentEntity.apply { respondConversationAssigned = (operationResponse.data() as RespondConversationAssignedSubscription.Data).respondConversationAssigned() }
                        } else if (dataJsonObject.has("respondConversationReceivedPost")) {
                            // This input takes a conversationId placeholder as well as the account
                            // id, unlike the three conversation branches above.
                            val operationResponse = OperationResponseParser(
                                    ApolloInterceptor.InterceptorRequest.builder(RespondConversationReceivedPostSubscription.builder()
                                            .input(RespondConversationReceivedPostInput.builder()
                                                    .respondSocialAccountId("")//Dummy
                                                    .conversationId("")//Dummy
                                                    .build())
                                            .build()).build()?.operation,
                                    RespondConversationReceivedPostSubscription.Data.Mapper(), adapters)
                                    .parse(jsonContent.toResponseBody("".toMediaTypeOrNull()).source())
                            // Received posts go to respondConversationPost rather than to a field
                            // named after the root key.
                            payloadContentEntity.apply { respondConversationPost = (operationResponse.data() as RespondConversationReceivedPostSubscription.Data).respondConversationReceivedPost() }
                        } else if (dataJsonObject.has("respondPendingReplyFailed")) {
                            // The input builder is built with no fields set, as are the inputs of
                            // every publish and social account branch below.
                            val operationResponse = OperationResponseParser(
                                    ApolloInterceptor.InterceptorRequest.builder(RespondPendingReplyFailedSubscription.builder()
                                            .input(RespondPendingReplyFailedInput.builder()
                                                    .build())
                                            .build()).build()?.operation,
                                    RespondPendingReplyFailedSubscription.Data.Mapper(), adapters)
                                    .parse(jsonContent.toResponseBody("".toMediaTypeOrNull()).source())
                            // One event fills two fields: the respondConversation fragment of the
                            // conversation and the id of the failed pending reply. Each safe-call
                            // chain yields null if any link is null; for example, a result with a
                            // pending reply but no conversation still sets pendingReplyId while
                            // respondConversation becomes null.
                            payloadContentEntity.apply ws@{
                                respondConversation = (operationResponse.data() as RespondPendingReplyFailedSubscription.Data).respondPendingReplyFailed()?.conversation()?.fragments()?.respondConversation()
                                pendingReplyId = (operationResponse.data() as RespondPendingReplyFailedSubscription.Data).respondPendingReplyFailed()?.pendingReply()?.id()
                            }
                        } else if (dataJsonObject.has("publishScheduledPost")) {
                            val operationResponse = OperationResponseParser(
                                    ApolloInterceptor.InterceptorRequest.builder(PublishScheduledPostSubscription.builder()
                                            .input(PublishScheduledPostInput.builder()
                                                    .build())
                                            .build()).build()?.operation,
                                    PublishScheduledPostSubscription.Data.Mapper(), adapters)
                                    .parse(jsonContent.toResponseBody("".toMediaTypeOrNull()).source())
                            // Scheduled, failed, published, ongoing and updated posts all write
                            // the same publishPost field through the publishScheduledPost
                            // fragment. That field alone therefore does not show which of these
                            // five events arrived.
                            payloadContentEntity.apply { publishPost = (operationResponse.data() as PublishScheduledPostSubscription.Data).publishScheduledPost()?.post()?.fragments()?.publishScheduledPost() }
                        } else if (dataJsonObject.has("publishFailedPost")) {
                            val operationResponse = OperationResponseParser(
                                    ApolloInterceptor.InterceptorRequest.builder(PublishFailedPostSubscription.builder()
                                            .input(PublishFailedPostInput.builder()
                                                    .build())
                                            .build()).build()?.operation,
                                    PublishFailedPostSubscription.Data.Mapper(), adapters)
                                    .parse(jsonContent.toResponseBody("".toMediaTypeOrNull()).source())
                            // Same target and fragment as the scheduled branch; only the
                            // subscription type and its Mapper differ.
                            payloadContentEntity.apply { publishPost = (operationResponse.data() as PublishFailedPostSubscription.Data).publishFailedPost()?.post()?.fragments()?.publishScheduledPost() }
                        } else if (dataJsonObject.has("publishPublishedPost")) {
                            val operationResponse = OperationResponseParser(
                                    ApolloInterceptor.InterceptorRequest.builder(PublishPublishedPostSubscription.builder()
                                            .input(PublishPublishedPostInput.builder()
                                                    .build())
                                            .build()).build()?.operation,
                                    PublishPublishedPostSubscription.Data.Mapper(), adapters)
                                    .parse(jsonContent.toResponseBody("".toMediaTypeOrNull()).source())
                            payloadContentEntity.apply { publishPost = (operationResponse.data() as PublishPublishedPostSubscription.Data).publishPublishedPost()?.post()?.fragments()?.publishScheduledPost() }
                        } else if (dataJsonObject.has("publishOngoingPost")) {
                            val operationResponse = OperationResponseParser(
                                    ApolloInterceptor.InterceptorRequest.builder(PublishOngoingPostSubscription.builder()
                                            .input(PublishOngoingPostInput.builder()
                                                    .build())
                                            .build()).build()?.operation,
                                    PublishOngoingPostSubscription.Data.Mapper(), adapters)
                                    .parse(jsonContent.toResponseBody("".toMediaTypeOrNull()).source())
                            payloadContentEntity.apply { publishPost = (operationResponse.data() as PublishOngoingPostSubscription.Data).publishOngoingPost()?.post()?.fragments()?.publishScheduledPost() }
                        } else if (dataJsonObject.has("publishUpdatedPost")) {
                            val operationResponse = OperationResponseParser(
                                    ApolloInterceptor.InterceptorRequest.builder(PublishUpdatedPostSubscription.builder()
                                            .input(PublishUpdatedPostInput.builder()
                                                    .build())
                                            .build()).build()?.operation,
                                    PublishUpdatedPostSubscription.Data.Mapper(), adapters)
                                    .parse(jsonContent.toResponseBody("".toMediaTypeOrNull()).source())
                            // The last of the five branches that share publishPost, reached only
                            // when none of the earlier keys is present.
                            payloadContentEntity.apply { publishPost = (operationResponse.data() as PublishUpdatedPostSubscription.Data).publishUpdatedPost()?.post()?.fragments()?.publishScheduledPost() }
                        } else if (dataJsonObject.has("publishDeletedPost")) {
                            val operationResponse = OperationResponseParser(
                                    ApolloInterceptor.InterceptorRequest.builder(PublishDeletedPostSubscription.builder()
                                            .input(PublishDeletedPostInput.builder()
                                                    .build())
                                            .build()).build()?.operation,
                                    PublishDeletedPostSubscription.Data.Mapper(), adapters)
                                    .parse(jsonContent.toResponseBody("".toMediaTypeOrNull()).source())
                            // A deleted post carries only its id, so publishPostId is set and
                            // publishPost keeps its constructor default.
                            payloadContentEntity.apply { publishPostId = (operationResponse.data() as PublishDeletedPostSubscription.Data).publishDeletedPost()?.postId() }
                        } else if (dataJsonObject.has("socialAccountAdded")) {
                            val operationResponse = OperationResponseParser(
                                    ApolloInterceptor.InterceptorRequest.builder(SocialAccountAddedSubscription.builder()
                                            .input(SocialAccountAddedInput.builder()
                                                    .build())
                                            .build()).build()?.operation,
                                    SocialAccountAddedSubscription.Data.Mapper(), adapters)
                                    .parse(jsonContent.toResponseBody("".toMediaTypeOrNull()).source())
                            // Added and renewed-token events both fill mentionSocialAccount from
                            // the mentionSocialAccount fragment of the nested socialAccount.
                            payloadContentEntity.apply { mentionSocialAccount = (operationResponse.data() as SocialAccountAddedSubscription.Data).socialAccountAdded()?.socialAccount()?.fragments()?.mentionSocialAccount() }
                        } else if (dataJsonObject.has("socialAccountDeleted")) {
                            val operationResponse = OperationResponseParser(
                                    ApolloInterceptor.InterceptorRequest.builder(SocialAccountDeletedSubscription.builder()
                                            .input(SocialAccountDeletedInput.builder()
                                                    .build())
                                            .build()).build()?.operation,
                                    SocialAccountDeletedSubscription.Data.Mapper(), adapters)
                                    .parse(jsonContent.toResponseBody("".toMediaTypeOrNull()).source())
                            // Deletion yields only the account id, which shares the
                            // mentionSocialAccountId field with the unshared branch below.
                            payloadContentEntity.apply { mentionSocialAccountId = (operationResponse.data() as SocialAccountDeletedSubscription.Data).socialAccountDeleted()?.socialAccountId() }
                        } else if (dataJsonObject.has("socialAccountRenewedToken")) {
                            val operationResponse = OperationResponseParser(
                                    ApolloInterceptor.InterceptorRequest.builder(SocialAccountRenewedTokenSubscription.builder()
                                            .input(SocialAccountRenewedTokenInput.builder()
                                                    .build())
                                            .build()).build()?.operation,
                                    SocialAccountRenewedTokenSubscription.Data.Mapper(), adapters)
                                    .parse(jsonContent.toResponseBody("".toMediaTypeOrNull()).source())
                            // Reuses the same field and fragment as the added branch, so a renewed
                            // token overwrites nothing that an added event would not.
                            payloadContentEntity.apply { mentionSocialAccount = (operationResponse.data() as SocialAccountRenewedTokenSubscription.Data).socialAccountRenewedToken()?.socialAccount()?.fragments()?.mentionSocialAccount() }
                        } else if (dataJsonObject.has("socialAccountShared")) {
                            val operationResponse = OperationResponseParser(
                                    ApolloInterceptor.InterceptorRequest.builder(SocialAccountSharedSubscription.builder()
                                            .input(SocialAccountSharedInput.builder()
                                                    .build())
                                            .build()).build()?.operation,
                                    SocialAccountSharedSubscription.Data.Mapper(), adapters)
                                    .parse(jsonContent.toResponseBody("".toMediaTypeOrNull()).source())
                            // The shared payload fragment sits directly on the root result, with
                            // no socialAccount() step in between.
                            payloadContentEntity.apply { mentionSocialAccountSharedPayload = (operationResponse.data() as SocialAccountSharedSubscription.Data).socialAccountShared()?.fragments()?.socialAccountSharedPayload() }
                        } else if (dataJsonObject.has("socialAccountUnshared")) {
                            val operationResponse = OperationResponseParser(
                                    ApolloInterceptor.InterceptorRequest.builder(SocialAccountUnsharedSubscription.builder()
                                            .input(SocialAccountUnsharedInput.builder()
                                                    .build())
                                            .build()).build()?.operation,
                                    SocialAccountUnsharedSubscription.Data.Mapper(), adapters)
                                    .parse(jsonContent.toResponseBody("".toMediaTypeOrNull()).source())
                            // Unsharing sets both the share id and the account id; each is null
                            // when the parsed root result or that field is null.
                            payloadContentEntity.apply {
                                mentionSocialAccountShareId = (operationResponse.data() as SocialAccountUnsharedSubscription.Data).socialAccountUnshared()?.shareId()
                                mentionSocialAccountId = (operationResponse.data() as SocialAccountUnsharedSubscription.Data).socialAccountUnshared()?.socialAccountId()
                            }
                        }
                    }
                }
            }
        }
        // When no branch matched, this entity has no field set here, so which fields are non-null
        // is the only sign of the event that arrived.
        return payloadContentEntity
    }
}
