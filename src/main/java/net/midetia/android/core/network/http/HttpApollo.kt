/*
 * Sends the app's GraphQL queries and mutations through an Apollo client and reports the results
 * to caller-supplied callbacks. The calls cover the respond inbox, social accounts linked to
 * mention, and scheduled publishing, and a single image upload is posted straight over OkHttp.
 * Each Apollo method builds a generated query or mutation from its arguments and wraps the call in
 * an RxJava 2 Observable with Rx2Apollo. It then turns the response into a value with a mapper or
 * a data() lambda and subscribes with success, error and complete handlers. No method returns a
 * value and none keeps the subscription, so results arrive only through the callbacks. RxJava 2
 * does not allow map to return null, so a response whose mapped value is null takes the error path
 * instead of the success path.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo

import fragment.MentionSocialAccount

import io.reactivex.Observable

import java.io.File
import java.io.IOException
import java.util.Date
import java.util.Locale

import net.midetia.android.core.db.models.MentionSocialAccountModel
import net.midetia.android.core.db.models.PublishPostScheduledModel
import net.midetia.android.core.db.models.RespondConversationModel
import net.midetia.android.core.db.models.RespondPostModel
import net.midetia.android.core.db.models.RespondSocialAccountModel
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.core.network.http.entity.LinkedinPageEntity
import net.midetia.android.core.network.http.response.PublishPostDeleteHandler
import net.midetia.android.core.utils.formatDate

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

import type.PublishAcknowledgeScheduleInstagramPostInput
import type.PublishDeleteFacebookPostInput
import type.PublishDeleteInstagramPostInput
import type.PublishDeleteLinkedinPostInput
import type.PublishDeleteTwitterPostInput
import type.PublishScheduleFacebookPostInput
import type.PublishScheduleInstagramPostInput
import type.PublishScheduleLinkedinPostInput
import type.PublishScheduleTwitterPostInput
import type.PublishScheduledPostsFilter
import type.PublishUpdateFacebookPostInput
import type.PublishUpdateInstagramPostInput
import type.PublishUpdateLinkedinPostInput
import type.PublishUpdateTwitterPostInput
import type.RespondConversationAssignInput
import type.RespondConversationCloseInput
import type.RespondConversationReopenInput
import type.RespondConversationReplyFacebookInput
import type.RespondConversationReplyTwitterInput
import type.RespondDisableOnSocialAccountInput
import type.RespondEnableOnSocialAccountInput
import type.SocialAccountAddFacebookPageInput
import type.SocialAccountAddInstagramInput
import type.SocialAccountAddLinkedinPageInput
import type.SocialAccountAddTwitterInput
import type.SocialAccountDeleteInput
import type.SocialAccountShareInput
import type.SocialAccountUnshareInput

import unnamed.AddMentionSocialAccountFacebookPageMutation
import unnamed.AddMentionSocialAccountInstagramMutation
import unnamed.AddMentionSocialAccountLinkedinPageMutation
import unnamed.AddMentionSocialAccountTwitterMutation
import unnamed.AssignRespondConversationToMemberMutation
import unnamed.CloseRespondConversationMutation
import unnamed.ConversationsFromRespondSocialAccountQuery
import unnamed.GetConversationInformationsByIdQuery
import unnamed.GetLinkedInOrganizationsQuery
import unnamed.GetPublishPostScheduledQuery
import unnamed.GetPublishedPostShechuledByIdQuery
import unnamed.GetRespondSocialAccountShareByIdQuery
import unnamed.GetRespondSocialAccountsQuery
import unnamed.GetSocialAccountsQuery
import unnamed.GetTeamMembersQuery
import unnamed.MentionSocialAccountDeleteMutation
import unnamed.PostNewRespondMessageFacebookConversationMutation
import unnamed.PostNewRespondMessageTwitterConversationMutation
import unnamed.PostsFromResponseConversationQuery
import unnamed.PublishAcknowledgeScheduleInstagramPostMutation
import unnamed.PublishDeleteFacebookPostMutation
import unnamed.PublishDeleteInstagramPostMutation
import unnamed.PublishDeleteLinkedinPostMutation
import unnamed.PublishDeleteTwitterPostMutation
import unnamed.PublishFacebookPostMutation
import unnamed.PublishInstagramPostMutation
import unnamed.PublishLinkedinPostMutation
import unnamed.PublishTwitterPostMutation
import unnamed.PublishUpdateFacebookPostMutation
import unnamed.PublishUpdateInstagramPostMutation
import unnamed.PublishUpdateLinkedinPostMutation
import unnamed.PublishUpdateTwitterPostMutation
import unnamed.ReopenRespondConversationMutation
import unnamed.RespondDisableOnSocialAccountMutation
import unnamed.RespondEnableOnSocialAccountMutation
import unnamed.ShareMentionSocialAccountMutation
import unnamed.UnshareMentionSocialAccountMutation

/**
 * apolloClient is nullable, and most methods reach it through ?.let. When it is null those methods
 * send nothing and invoke none of their callbacks, so a caller waiting on success or failed gets
 * no answer.
 */
class HttpApollo(
    private val apolloClient: ApolloClient?
) : HttpFacade() {

    // region REPOND
    // --------------------------------------------------
    // region Respond Social Account Region
    fun getRespondSocialAccounts(call: (List<RespondSocialAccountModel>) -> Unit) {
        // The query takes no arguments, so each call asks for the whole list of respond social
        // accounts.
        val getRespondSocialAccounts = GetRespondSocialAccountsQuery.builder().build()
        apolloClient?.query(getRespondSocialAccounts)?.let {
            // On failure the error is only printed and call is never invoked, so a caller cannot
            // tell a failed request from one that is still running.
            Rx2Apollo.from(it).map(GetRespondSocialAccountsMapper).subscribe({
                call(it)
            }, {
                it.printStackTrace()
            }, {})
        }
    }

    /**
     * There is no callback, so nothing outside this method learns when the request finishes or
     * whether it failed.
     */
    fun getRespondConversations(respondSocialAccountId: String) {
        val conversationsFromRespondSocialAccountQuery =
            ConversationsFromRespondSocialAccountQuery.builder()
                .respondSocialAccountId(respondSocialAccountId)
                .build()
        // respondSocialAccountId goes to the query and is also given to the mapper's constructor,
        // so the mapper has the id even if the response lacks it.
        apolloClient?.query(conversationsFromRespondSocialAccountQuery)?.let {
            // The mapped list is not passed on; an error only prints a stack trace.
            Rx2Apollo.from(it).map(GetRespondConversationsMapper(respondSocialAccountId)).subscribe({
            }, {
                it.printStackTrace()
            }, {})
        }
    }

    /**
     * call receives the mapped post list only on success. On error the stack trace is printed and
     * call is not invoked.
     */
    fun getPostsConversation(
        respondConversationId: String,
        call: (List<RespondPostModel>) -> Unit
    ) {
        val postsFromResponseConversation = PostsFromResponseConversationQuery.builder()
            .respondConversationId(respondConversationId)
            .build()
        apolloClient?.query(postsFromResponseConversation)?.let {
            // The conversation id is passed to PostsConversationMapper as well as to the query, in
            // the same way as GetRespondConversationsMapper in getRespondConversations.
            Rx2Apollo.from(it).map(PostsConversationMapper(respondConversationId)).subscribe({
                call(it)
            }, {
                it.printStackTrace()
            }, {})
        }
    }

    /**
     * The caller supplies the complete reply input, and this method only wraps it in the mutation.
     */
    fun postNewRespondMessageTwitterConversation(input: RespondConversationReplyTwitterInput) {
        val respondPostToRespondConversationMutation =
            PostNewRespondMessageTwitterConversationMutation.builder().input(input).build()
        // Success is ignored; a failure goes on the event bus.
        apolloClient?.mutate(respondPostToRespondConversationMutation)?.let {
            // A response with null data makes this map return null, which RxJava 2 turns into a
            // NullPointerException delivered to TwitterConversationErrorConsumer. A reply that got
            // no data back is therefore reported as an error.
            Rx2Apollo.from(it).map { response ->
                response.data()
            }.subscribe({
            }, TwitterConversationErrorConsumer, {
            })
        }
    }

    /**
     * This is the Facebook version of postNewRespondMessageTwitterConversation, with its own input
     * type and FacebookConversationErrorConsumer.
     */
    fun postNewRespondMessageFacebookConversation(input: RespondConversationReplyFacebookInput) {
        val respondPostToRespondConversationMutation =
            PostNewRespondMessageFacebookConversationMutation.builder().input(input).build()
        // Success is ignored and a failure goes on the event bus, the same as for the Twitter reply.
        apolloClient?.mutate(respondPostToRespondConversationMutation)?.let {
            // As in the Twitter reply, null data reaches FacebookConversationErrorConsumer as a
            // NullPointerException.
            Rx2Apollo.from(it).map { response ->
                response.data()
            }.subscribe({
            }, FacebookConversationErrorConsumer, {
            })
        }
    }

    /**
     * success fires only when the response carries non-null data. Null data and transport errors
     * both reach failed, and for null data the Throwable is the NullPointerException that RxJava
     * raises.
     */
    fun closeRespondConversation(input: RespondConversationCloseInput, success: () -> Unit, failed: (Throwable) -> Unit) {
        val closeRespondConversationMutation = CloseRespondConversationMutation.builder().input(input).build()
        apolloClient?.mutate(closeRespondConversationMutation)
            ?.let {
                // The mapped data is thrown away. Only whether it was non-null decides between
                // success and failed.
                Rx2Apollo.from(it).map { response ->
                    response.data()
                }.subscribe({
                    success()
                }, {
                    failed(it)
                }, {
                })
            }
    }

    /**
     * Works the same way as closeRespondConversation, using the reopen mutation and input.
     */
    fun reopenRespondConversation(input: RespondConversationReopenInput, success: () -> Unit, failed: (Throwable) -> Unit) {
        val reopenRespondConversationMutation =
            ReopenRespondConversationMutation.builder().input(input).build()
        apolloClient?.mutate(reopenRespondConversationMutation)
            ?.let {
                // As in close, null data turns into an error and reaches failed.
                Rx2Apollo.from(it).map { response ->
                    response.data()
                }.subscribe({
                    success()
                }, {
                    failed(it)
                }, {
                })
            }
    }

    /**
     * Has no callback. The socialAccountId goes to the query and to the mapper's constructor.
     */
    fun getRespondSocialAccountShareById(socialAccountId: String) {
        val getRespondSocialAccountShareByIdQuery =
            GetRespondSocialAccountShareByIdQuery.builder()
                .socialAccountId(socialAccountId)
                .build()
        apolloClient?.query(getRespondSocialAccountShareByIdQuery)?.let {
            // The shares are stored but not passed on. An error only prints a stack trace.
            Rx2Apollo.from(it).map(GetRespondSocialAccountShareByIdMapper(socialAccountId)).subscribe({
            }, {
                it.printStackTrace()
            }, {})
        }
    }

    /**
     * success carries nothing. failed receives the error, or a NullPointerException when the
     * assign field is missing.
     */
    fun assignRespondConversationToMember(input: RespondConversationAssignInput, success: () -> Unit, failed: (Throwable) -> Unit) {
        val assignRespondConversationToMemberMutation =
            AssignRespondConversationToMemberMutation.builder().input(input).build()
        apolloClient?.mutate(assignRespondConversationToMemberMutation)
            ?.let {
                // The map reads one level deeper than close and reopen. It returns the
                // assignRespondConversationToMember field, so a response that has data but lacks
                // this field also ends in failed.
                Rx2Apollo.from(it).map { response ->
                    response.data()?.assignRespondConversationToMember()
                }.subscribe({
                    success()
                }, {
                    failed(it)
                }, {
                })
            }
    }

    /**
     * Unlike PostsConversationMapper, GetRespondConversationInformationsMapper is a shared object
     * and is not given respondConversationId. The id only selects the conversation in the query.
     */
    fun getRespondConversationInformations(
        respondConversationId: String,
        call: () -> Unit
    ) {
        val getConversationInformationsByIdQuery =
            GetConversationInformationsByIdQuery.builder()
                .respondConversationId(respondConversationId)
                .build()
        apolloClient?.query(getConversationInformationsByIdQuery)?.let {
            // call carries no data. It fires once the conversation is stored, and otherwise the
            // error is just printed.
            Rx2Apollo.from(it).map(GetRespondConversationInformationsMapper).subscribe({
                call()
            }, {
                it.printStackTrace()
            }, {})
        }
    }

    /**
     * call receives the same socialAccountId that was passed in, not an id read from the response.
     */
    fun disableRespondSocialAccount(socialAccountId: String, call: (String) -> Unit) {
        val respondDisableOnSocialAccountMutation = RespondDisableOnSocialAccountMutation
            .builder().input(RespondDisableOnSocialAccountInput.builder()
                .socialAccountId(socialAccountId)
                .build())
            .build()
        apolloClient?.mutate(respondDisableOnSocialAccountMutation)?.let {
            // Any non-null success value, true or false, is replaced by socialAccountId. A missing
            // data, payload or success field gives null, which RxJava 2 raises as an error, so
            // only the stack trace is printed.
            Rx2Apollo.from(it).map { response ->
                response.data()?.respondDisableOnSocialAccount()?.success()?.let { socialAccountId }
            }.subscribe({
                it?.let {
                    call(it)
                }
            }, {
                // There is no failure callback, so a disable that did not take effect only shows
                // up in the log.
                it.printStackTrace()
            }, {
            })
        }
    }

    /**
     * This enables respond on an account. It mirrors disableRespondSocialAccount but also has a
     * failed callback.
     */
    fun connectSocialAccountLinkedToMention(
        socialAccountId: String,
        success: (String) -> Unit,
        failed: () -> Unit
    ) {
        val respondEnableOnSocialAccountMutation = RespondEnableOnSocialAccountMutation
            .builder().input(RespondEnableOnSocialAccountInput.builder()
                .socialAccountId(socialAccountId)
                .build())
            .build()
        apolloClient?.mutate(respondEnableOnSocialAccountMutation)?.let {
            // The mapped value is the raw success field. A null anywhere on the path becomes a
            // NullPointerException in the error handler, and any non-null value leads to success.
            Rx2Apollo.from(it).map { response ->
                response?.data()?.respondEnableOnSocialAccount()?.success()
            }.subscribe({
                it?.let {
                    // success gets the socialAccountId argument, whatever the success field holds,
                    // as long as it is non-null.
                    success(socialAccountId)
                }
            }, {
                it.printStackTrace()
                // failed takes no Throwable, so the caller cannot distinguish a network error from
                // a missing success field. Only the printed trace shows which one happened.
                failed()
            }, {
            })
        }
    }

    /**
     * Sends the same GetSocialAccountsQuery as getMentionSocialAccount but uses a different
     * mapper. The list it passes on is made of generated MentionSocialAccount fragments, not
     * database models.
     */
    fun getSocialAccountLinkedToMentionNotConnectedToRespond(success: (List<MentionSocialAccount>) -> Unit) {
        val getSocialAccountIdsQuery = GetSocialAccountsQuery.builder()
            .build()
        apolloClient?.query(getSocialAccountIdsQuery)?.let {
            // Missing data gives an empty list.
            Rx2Apollo.from(it)?.map(GetSocialAccountLinkedToMentionNotConnectedToRespondMapper)?.subscribe({
                // success is only called when the request succeeds. Errors are printed and no
                // failure callback exists.
                success(it)
            }, {
                it?.printStackTrace()
            }, {
            })
        }
    }
    // endregion
    // --------------------------------------------------
    // --------------------------------------------------
    // region Account Linked with Mention Region

    fun getMentionSocialAccount(
        success: (List<MentionSocialAccountModel>) -> Unit,
        failed: (Throwable) -> Unit
    ) {
        // The query has no arguments. Which of its accounts end up in the list is decided only by
        // MentionSocialAccountMapper.
        val getSocialAccountsQuery = GetSocialAccountsQuery.builder()
            .build()

        apolloClient?.query(getSocialAccountsQuery)?.let {
            // success receives the mapped model list, and failed receives any transport or mapping
            // error unchanged.
            Rx2Apollo.from(it).map(MentionSocialAccountMapper).subscribe({
                // 1 : Call Back with the accounts
                success(it)
            }, {
                // 1.1 : Error handling
                failed(it)
            }, {
                // 2 : Complete
            })
        }
    }

    /**
     * Deletes exactly one social account, given by socialAccountId.
     */
    fun deleteMentionSocialAccount(socialAccountId: String, success: () -> Unit, failed: (Throwable) -> Unit) {
        val mentionSocialAccountDeleteMutation = MentionSocialAccountDeleteMutation.builder()
            .socialAccountToDelete(SocialAccountDeleteInput.builder().socialAccountId(socialAccountId).build())
            .build()

        apolloClient?.mutate(mentionSocialAccountDeleteMutation)
            ?.let {
                // The data is discarded. A null data field becomes a NullPointerException and goes
                // to failed, so success means the server returned data.
                Rx2Apollo.from(it).map { response ->
                    response.data()
                }.subscribe({
                    // 1 : Call Back ok
                    success()
                }, {
                    // 1.1 : Error call and error handling
                    failed(it)
                }, {
                    // 2 : Complete
                })
            }
    }

    /**
     * token is sent as the whole input. success receives the new account's id as mapped by
     * AddTwitterAccountMapper.
     */
    fun addMentionSocialAccountTwitter(token: String, success: (String) -> Unit, failed: (Throwable) -> Unit) {
        val mentionSocialAccountAddMutation = AddMentionSocialAccountTwitterMutation
            .builder()
            .socialAccountToAdd(SocialAccountAddTwitterInput.builder().token(token).build())
            .build()
        // An answer with no account shows up here as an empty string. That is different from null
        // data, which the mapper would have to raise as an error itself.
        apolloClient?.mutate(mentionSocialAccountAddMutation)?.let {
            // An answer without an account maps to an empty id, which is reported as
            // ErrorCode.UNKNOWN.
            Rx2Apollo.from(it).map(AddTwitterAccountMapper)?.subscribe({
                // 1 : Call Back with the Account Id
                it.takeIf { it.isNotEmpty() }?.let {
                    success(it)
                } ?: run {
                    // The Throwable's message is the string form of ErrorCode.UNKNOWN. The
                    // empty-string concatenation only converts the constant to a String, so a
                    // caller can compare the message against that constant's text.
                    failed(Throwable("" + ErrorCode.UNKNOWN))
                }
            }, {
                failed(it)
            }, {
                // 2 : Complete
            })
        }
    }

    /**
     * Unlike the Twitter, LinkedIn and Facebook adds, no id reaches success and there is no
     * empty-result check. success fires whenever AddInstagramAccountMapper emits without error.
     */
    fun addMentionSocialAccountInstagram(token: String, success: () -> Unit, failed: (Throwable) -> Unit) {
        val mentionSocialAccountAddInstagramMutation = AddMentionSocialAccountInstagramMutation
            .builder()
            .socialAccountToAdd(SocialAccountAddInstagramInput.builder().token(token).build())
            .build()
        apolloClient?.mutate(mentionSocialAccountAddInstagramMutation)?.let {
            Rx2Apollo.from(it).map(AddInstagramAccountMapper)?.subscribe({
                // 1 : No id is returned; the account, if any, is stored by the mapper
                success()
            }, {
                // 1.1 : Error call back
                failed(it)
            }, {
                // 2 : Complete
            })
        }
    }

    /**
     * Lists the LinkedIn organisation pages that are available for the given account token. The
     * token is sent in the query itself.
     */
    fun getLinkedinPages(linkedinAccountToken: String, success: (List<LinkedinPageEntity>) -> Unit, failed: (Throwable) -> Unit) {
        val getLinkedInOrganizationsQuery = GetLinkedInOrganizationsQuery.builder()
            .linkedInAccountToken(linkedinAccountToken)
            .build()
        apolloClient?.query(getLinkedInOrganizationsQuery)?.let {
            // success receives the mapped LinkedinPageEntity list, and failed receives any error
            // unchanged.
            Rx2Apollo.from(it)?.map(LinkedinPageMapper)?.subscribe({
                // 1 : Call Back with Linkedin Pages
                success(it)
            }, {
                // 1.1 : Call Back with the error
                failed(it)
            }, {
                // 2 : Complete
            })
        }
    }

    /**
     * Both the account token and the chosen page's organisation URN go into one input, and the
     * page is added as a single account.
     */
    fun addMentionSocialAccountLinkedinPage(token: String, urn: String, success: (String) -> Unit, failed: (Throwable) -> Unit) {
        val mentionSocialAccountAddLinkedinPageMutation = AddMentionSocialAccountLinkedinPageMutation
            .builder()
            .socialAccountToAdd(SocialAccountAddLinkedinPageInput.builder().token(token).organizationURN(urn).build())
            .build()
        apolloClient?.mutate(mentionSocialAccountAddLinkedinPageMutation)
            ?.let {
                // A missing account is reported as ErrorCode.UNKNOWN, the same as for Twitter.
                Rx2Apollo.from(it).map(AddLinkedinPageAccountMapper)?.subscribe({ id ->
                    // 1 : Call Back
                    id.takeIf { it.isNotEmpty() }?.let {
                        // Only a non-empty id reaches success. An empty one is turned into
                        // ErrorCode.UNKNOWN just below.
                        success(it)
                    } ?: run {
                        failed(Throwable("" + ErrorCode.UNKNOWN))
                    }
                }, {
                    // 1.1 : Error call back
                    failed(it)
                }, {
                    // 2 : Complete
                })
            }
    }

    /**
     * Only a page token is sent. No page identifier is passed, unlike the LinkedIn add, which also
     * takes a URN.
     */
    fun addMentionSocialAccountFacebookPage(token: String, success: (String) -> Unit, failed: (Throwable) -> Unit) {
        val mentionSocialAccountAddFacebookPageMutation = AddMentionSocialAccountFacebookPageMutation
            .builder()
            .socialAccountToAdd(
                SocialAccountAddFacebookPageInput.builder()
                    .token(token)
                    .build()
            ).build()
        apolloClient?.mutate(mentionSocialAccountAddFacebookPageMutation)
            ?.let {
                // As with Twitter and LinkedIn, a missing account is reported as ErrorCode.UNKNOWN.
                Rx2Apollo.from(it).map(AddFacebookPageAccountMapper).subscribe({
                    // 1 : Call Back with Facebook Page ID similar twitter
                    it.takeIf { it.isNotEmpty() }?.let {
                        // The id check is the same as in the Twitter and LinkedIn adds: only a
                        // non-empty string reaches success.
                        success(it)
                    } ?: run {
                        failed(Throwable("" + ErrorCode.UNKNOWN))
                    }
                }, {
                    // 1.1 : Error call and error handling
                    failed(it)
                }, {
                    // 2 : Complete
                })
            }
    }

    /**
     * Shares each social account with the single user account userAccountId by sending one
     * mutation per id. Completion is reported once, after every mutation has finished.
     */
    fun shareMentionSocialAccount(userAccountId: String, socialAccountIds: List<String>, success: () -> Unit, failed: (Throwable) -> Unit) {
        // flatMap subscribes to all the mutations without waiting for each one to finish, so they
        // are not sent in the order of the list. An empty socialAccountIds list completes at once
        // and calls success without sending any request.
        Observable.fromIterable(socialAccountIds)?.flatMap {
            // Each mutation's accountIds list holds only userAccountId. With three
            // socialAccountIds the code sends three mutations, each sharing one account with that
            // user.
            val mentionSocialAccountShareMutation = ShareMentionSocialAccountMutation
                .builder()
                .socialAccountToShare(
                    SocialAccountShareInput.builder()
                        .accountIds(mutableListOf<Any>(userAccountId))
                        .socialAccountId(it)
                        .build()
                ).build()
            // Unlike the other methods, the client is dereferenced with !! inside flatMap rather
            // than skipped with ?.let.
            Rx2Apollo.from(apolloClient?.mutate(mentionSocialAccountShareMutation)!!)
        }?.map { response ->
            response?.data()
        }?.subscribe({
            // 1 : Nothing to do per shared account
        }, {
            // 1.1 : Error call and error handling
            failed(it)
        }, {
            // 2 : Complete, every account has been shared
            success()
        })
    }

    /**
     * All shareIds are sent together in one mutation. This differs from shareMentionSocialAccount,
     * which sends one mutation per account.
     */
    fun unshareMentionSocialAccount(shareIds: List<String>, success: () -> Unit, failed: (Throwable) -> Unit) {
        val unshareMentionSocialAccountMutation = UnshareMentionSocialAccountMutation
            .builder()
            .socialAccountToUnshare(SocialAccountUnshareInput.builder().shareIds(shareIds).build())
            .build()
        apolloClient?.mutate(unshareMentionSocialAccountMutation)?.let {
            // success fires only for non-null data. Null data reaches failed as a
            // NullPointerException.
            Rx2Apollo.from(it).map { response ->
                response?.data()
            }.subscribe({
                // 1 : Call back Complete
                success()
            }, {
                // 1.1 : Call Error
                failed(it)
            }, {
                // 2 : Complete
            })
        }
    }
    // endregion
    // --------------------------------------------------
    // region PUBLISH

    fun fetchPublishPostScheduled(
        startDate: Date,
        endDate: Date,
        socialAccountIds: List<String>,
        futureFetch: Boolean,
        first: Int? = null,
        last: Int? = null,
        afterPost: String? = null,
        beforePost: String? = null,
        resetPost: Boolean = true,
        success: (Pair<String, List<PublishPostScheduledModel>>) -> Unit,
        failed: (Throwable) -> Unit
    ) {
        // Dates go through a format/parse round trip before being sent
        val publishScheduledPostsFilter = PublishScheduledPostsFilter.builder()
            .from(formatDate("yyyy-MM-dd HH:mm:ss", formatDate("yyyy-MM-dd HH:mm:ss", if (futureFetch) startDate else endDate), Locale.ENGLISH)!!)
            .to(formatDate("yyyy-MM-dd HH:mm:ss", formatDate("yyyy-MM-dd HH:mm:ss", if (futureFetch) endDate else startDate), Locale.ENGLISH)!!)
            .socialAccountIds(socialAccountIds)
            .build()

        // The filter above swaps the range when futureFetch is false. With futureFetch true, from
        // is built from startDate and to from endDate. With futureFetch false, from uses endDate
        // and to uses startDate. If either formatDate call returns null, the !! throws right
        // there, before any request, and failed is not called.
        val getPublishPostScheduledQuery = GetPublishPostScheduledQuery.builder()
            .first(first)
            .last(last)
            .afterPost(afterPost)
            .beforePost(beforePost)
            .filter(publishScheduledPostsFilter)
            .build()

        // first, last, afterPost and beforePost go into the query exactly as given, so paging is
        // entirely up to the caller.
        apolloClient?.query(getPublishPostScheduledQuery)
            ?.let {
                // resetPost and futureFetch are not sent to the server. They are only handed to
                // the mapper, which builds the Pair given to success.
                Rx2Apollo.from(it)?.map(FetchPublishPostScheduledMapper(resetPost, futureFetch))?.subscribe({
                    // 1 : Call Back Complete
                    success(it)
                }, {
                    // 1.1 : Error call and error handling
                    failed(it)
                }, {
                    // 2 : Complete
                })
            }
    }

    /**
     * Deletes one Twitter post by postId and, once the server answers with data, runs
     * PublishPostDeleteHandler for that id.
     */
    fun deleteTwitterPost(postId: String, success: () -> Unit, failed: (Throwable) -> Unit) {
        val publishDeleteTwitterPostMutation = PublishDeleteTwitterPostMutation
            .builder()
            .input(PublishDeleteTwitterPostInput.builder().postId(postId).build())
            .build()

        apolloClient?.mutate(publishDeleteTwitterPostMutation)?.let {
            // The handler runs before success, inside the same onNext. Under RxJava 2, an
            // exception thrown by the handler is sent on to failed. Null data goes to failed as
            // well, and in that case the handler never runs.
            Rx2Apollo.from(it).map { response ->
                response?.data()
            }.subscribe({
                // 1 : Call Back Complete
                PublishPostDeleteHandler().execute(postId)
                // By the time success is called, PublishPostDeleteHandler.execute has already
                // returned for this postId.
                success()
            }, {
                // 1.1 : Call Error and error handling
                failed(it)
            }, {
                // 2 : Complete
            })
        }
    }

    /**
     * Facebook version of deleteTwitterPost, with the same handler-then-success order and the same
     * error routing.
     */
    fun deleteFacebookPost(postId: String, success: () -> Unit, failed: (Throwable) -> Unit) {
        val publishDeleteFacebookPostMutation = PublishDeleteFacebookPostMutation
            .builder()
            .input(PublishDeleteFacebookPostInput.builder().postId(postId).build())
            .build()

        apolloClient?.mutate(publishDeleteFacebookPostMutation)?.let {
            Rx2Apollo.from(it).map { response ->
                response?.data()
            }.subscribe({
                // 1 : Call Back Complete
                PublishPostDeleteHandler().execute(postId)
                success()
            }, {
                // 1.1 : Call Error and error handling
                failed(it)
            }, {
                // 2 : Complete
            })
        }
    }

    /**
     * Instagram version of deleteTwitterPost, with the same handler-then-success order and the
     * same error routing.
     */
    fun deleteInstagramPost(postId: String, success: () -> Unit, failed: (Throwable) -> Unit) {
        val publishDeleteInstagramPostMutation = PublishDeleteInstagramPostMutation
            .builder()
            .input(PublishDeleteInstagramPostInput.builder().postId(postId).build())
            .build()

        apolloClient?.mutate(publishDeleteInstagramPostMutation)?.let {
            Rx2Apollo.from(it).map { response ->
                response?.data()
            }.subscribe({
                // 1 : Call Back Complete
                PublishPostDeleteHandler().execute(postId)
                success()
            }, {
                // 1.1 : Call Error and error handling
                failed(it)
            }, {
                // 2 : Complete
            })
        }
    }

    /**
     * The local publishDeleteInstagramPostMutation holds the LinkedIn delete mutation. Apart from
     * that the flow matches deleteTwitterPost.
     */
    fun deleteLinkedinPost(postId: String, success: () -> Unit, failed: (Throwable) -> Unit) {
        val publishDeleteInstagramPostMutation = PublishDeleteLinkedinPostMutation
            .builder()
            .input(PublishDeleteLinkedinPostInput.builder().postId(postId).build())
            .build()

        apolloClient?.mutate(publishDeleteInstagramPostMutation)?.let {
            Rx2Apollo.from(it).map { response ->
                response?.data()
            }.subscribe({
                // 1 : Call Back Complete
                PublishPostDeleteHandler().execute(postId)
                success()
            }, {
                // 1.1 : Call Error and error handling
                failed(it)
            }, {
                // 2 : Complete
            })
        }
    }

    /**
     * Fetches one scheduled post by publishPostId, which the query sends as publishedId.
     */
    fun fetchPublishPostScheduledById(publishPostId: String, success: () -> Unit, failed: (Throwable) -> Unit) {
        val getPublishedPostShechuledByIdQuery = GetPublishedPostShechuledByIdQuery.builder().publishedId(publishPostId).build()

        apolloClient?.query(getPublishedPostShechuledByIdQuery)?.let {
            // The stored model is dropped, so success carries nothing.
            Rx2Apollo.from(it).map(PublishPostScheduledByIdMapper).subscribe({
                // 1 : Call Back Complete
                success()
            }, {
                // 1.1 : Call Error
                failed(it)
            }, {
                // 2 : Complete
            })
        }
    }

    /**
     * Sends the acknowledgement for a scheduled Instagram post. success fires only when the
     * response has non-null data.
     */
    fun publishAcknowledgeScheduleInstagramPost(postId: String, success: () -> Unit, failed: (Throwable) -> Unit) {
        val instagramPublishAcknowledgePostMutation = PublishAcknowledgeScheduleInstagramPostMutation
            .builder()
            .input(PublishAcknowledgeScheduleInstagramPostInput.builder().postId(postId).build())
            .build()

        apolloClient?.mutate(instagramPublishAcknowledgePostMutation)?.let {
            Rx2Apollo.from(it).map { response ->
                response?.data()
            }.subscribe({
                // 1 : Call back Complete
                success()
            }, {
                // 1.1 : Call Error
                failed(it)
            }, {
                // 2 : Complete
            })
        }
    }

    /**
     * The query takes no arguments. success carries nothing, and failed receives the error
     * unchanged.
     */
    fun getMentionTeamMembers(success: () -> Unit, failed: (Throwable) -> Unit) {
        val getTeamMembersQuery = GetTeamMembersQuery.builder().build()

        apolloClient?.query(getTeamMembersQuery)?.let {
            // The member list is stored but not passed on.
            Rx2Apollo.from(it).map(MentionTeamMembersMapper).subscribe({
                // 1 : Call Back Complete
                success()
            }, {
                // 1.1 : Call Error
                failed(it)
            }, {
                // 2 : Complete
            })
        }
    }
    // endregion

    // --------------------------------------------------
    // region Publish
    // --------------------------------------------------
    fun publishTwitterPost(input: PublishScheduleTwitterPostInput, success: () -> Unit, failed: (Throwable) -> Unit) {
        // The caller's input is passed whole to the mutation's publishTwitterPost field.
        val publishScheduleTwitterPostMutation = PublishTwitterPostMutation.builder().publishTwitterPost(input).build()

        apolloClient?.mutate(publishScheduleTwitterPostMutation)?.let {
            // The new post is stored and then dropped.
            Rx2Apollo.from(it).map(PublishTwitterPostMapper).subscribe({
                // 1 : Call Back Complete
                success()
            }, {
                // 1.1 : Call Error
                failed(it)
            }, {
                // 2 : Complete
            })
        }
    }

    /**
     * Works like publishTwitterPost but maps with PublishFacebookPostApplyFunction.
     */
    fun publishFacebookPost(input: PublishScheduleFacebookPostInput, success: () -> Unit, failed: (Throwable) -> Unit) {
        val publishScheduleFacebookPostMutation = PublishFacebookPostMutation.builder().publishFacebookPost(input).build()

        apolloClient?.mutate(publishScheduleFacebookPostMutation)?.let {
            // The new post is stored and then dropped, the same as for Twitter.
            Rx2Apollo.from(it).map(PublishFacebookPostApplyFunction).subscribe({
                // 1 : Call Back Complete
                success()
            }, {
                // 1.1 : Call Error
                failed(it)
            }, {
                // 2 : Complete
            })
        }
    }

    /**
     * Works like publishTwitterPost but maps with PublishInstagramPostApplyFunction.
     */
    fun publishInstagramPost(input: PublishScheduleInstagramPostInput, success: () -> Unit, failed: (Throwable) -> Unit) {
        val publishScheduleInstagramPostMutation = PublishInstagramPostMutation.builder().publishInstagramPost(input).build()

        apolloClient?.mutate(publishScheduleInstagramPostMutation)?.let {
            // The new post is stored and then dropped, the same as for Twitter.
            Rx2Apollo.from(it).map(PublishInstagramPostApplyFunction).subscribe({
                // 1 : Call Back Complete
                success()
            }, {
                // 1.1 : Call Error
                failed(it)
            }, {
                // 2 : Complete
            })
        }
    }

    /**
     * Works like publishTwitterPost but maps with PublishLinkedinPostApplyFunction.
     */
    fun publishLinkedinPost(input: PublishScheduleLinkedinPostInput, success: () -> Unit, failed: (Throwable) -> Unit) {
        val publishScheduleLinkedinPostMutation = PublishLinkedinPostMutation.builder().publishLinkedinPost(input).build()

        apolloClient?.mutate(publishScheduleLinkedinPostMutation)?.let {
            // The new post is stored and then dropped, the same as for Twitter.
            Rx2Apollo.from(it).map(PublishLinkedinPostApplyFunction).subscribe({
                // 1 : Call Back Complete
                success()
            }, {
                // 1.1 : Call Error
                failed(it)
            }, {
                // 2 : Complete
            })
        }
    }

    /**
     * Unlike the publish methods, success receives the PublishPostScheduledModel that the mapper
     * builds from the update response.
     */
    fun updateTwitterPost(input: PublishUpdateTwitterPostInput, success: (PublishPostScheduledModel) -> Unit, failed: (Throwable) -> Unit) {
        val mutationUpdate = PublishUpdateTwitterPostMutation.builder().publishUpdateTwitterPost(input).build()

        apolloClient?.mutate(mutationUpdate)?.let {
            // The model is built even when the response has no post; success gets whatever the
            // mapper builds from it.
            Rx2Apollo.from(it).map(HttpApolloUpdateTwitterPostDisposable1).subscribe({
                // 1: Call Back Complete with Update Object
                success(it)
            }, {
                // 1.1: Error and failed
                failed(it)
            }, {
                // 2 : Complete
            })
        }
    }

    /**
     * Facebook version of updateTwitterPost. success receives the model built by
     * UpdateFacebookPostMapper.
     */
    fun updateFacebookPost(input: PublishUpdateFacebookPostInput, success: (PublishPostScheduledModel) -> Unit, failed: (Throwable) -> Unit) {
        val mutationUpdate = PublishUpdateFacebookPostMutation.builder().publishUpdateFacebookPost(input).build()

        apolloClient?.mutate(mutationUpdate)?.let {
            // The model is built even when the response has no post; success gets whatever the
            // mapper builds from it.
            Rx2Apollo.from(it).map(UpdateFacebookPostMapper).subscribe({
                // 1: Call Back Complete with Update Object
                success(it)
            }, {
                // 1.1: Error and failed
                failed(it)
            }, {
                // 2 : Complete
            })
        }
    }

    /**
     * Instagram version of updateTwitterPost. success receives the model built by
     * UpdateInstagramPostMapper.
     */
    fun updateInstagramPost(input: PublishUpdateInstagramPostInput, success: (PublishPostScheduledModel) -> Unit, failed: (Throwable) -> Unit) {
        val mutationUpdate = PublishUpdateInstagramPostMutation.builder().publishUpdateInstagramPost(input).build()

        apolloClient?.mutate(mutationUpdate)?.let {
            // The model is built even when the response has no post; success gets whatever the
            // mapper builds from it.
            Rx2Apollo.from(it).map(UpdateInstagramPostMapper).subscribe({
                // 1: Call Back Complete with Update Object
                success(it)
            }, {
                // 1.1: Error and failed
                failed(it)
            }, {
                // 2 : Complete
            })
        }
    }

    /**
     * LinkedIn version of updateTwitterPost. success receives the model built by
     * UpdateLinkedinPostMapper.
     */
    fun updateLinkedinPost(input: PublishUpdateLinkedinPostInput, success: (PublishPostScheduledModel) -> Unit, failed: (Throwable) -> Unit) {
        val mutationUpdate = PublishUpdateLinkedinPostMutation.builder().publishUpdateLinkedinPost(input).build()

        apolloClient?.mutate(mutationUpdate)?.let {
            // The model is built even when the response has no post; success gets whatever the
            // mapper builds from it.
            Rx2Apollo.from(it).map(UpdateLinkedinPostMapper).subscribe({
                // 1: Call Back Complete with Update Object
                success(it)
            }, {
                // 1.1: Error and failed
                failed(it)
            }, {
                // 2 : Complete
            })
        }
    }
    // endregion
    // endregion

    // --------------------------------------------------
    // region CAMERAROLE
    fun mediaUpload(file: File, success: (String) -> Unit, failed: (Throwable) -> Unit) {

        // A new OkHttpClient is created for each upload and is separate from apolloClient. Every
        // header and the URL are therefore set by hand below.
        val client = OkHttpClient()

        // The file name is used twice: as the name variable in the JSON and as the filename of the
        // file part. In the JSON, backslashes are escaped first and double quotes second. For
        // example, the name a"b.jpg is written as a\"b.jpg, and the value stays a single JSON
        // string.
        val name = file.name

        // GraphQL multipart upload sent directly through OkHttp
        val requestBody: RequestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                name = "query",
                value = "mutation mediaUpload(\$name: String!, \$dataPart: String!) {\n  mediaUpload(input: {name: \$name, dataPart: \$dataPart}) {\n    medium {\n      id\n    }\n  }\n}"
            )
            .addFormDataPart(name = "variables",
                value = "\n{\n\"name\": \"${name.replace("\\", "\\\\").replace("\"", "\\\"")}\",\n\"dataPart\": \"file\"\n}\n")
            .addFormDataPart(
                name = "operationName",
                value = "mediaUpload"
            ).addFormDataPart(
                name = "file", filename = name,
                body = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            )
            .build()

        // The token is read from preferences on each upload. A missing value falls back to the
        // default, so the Authorization header is always added.
        val token = PreferenceManager.getInstance().getString("preference.token", "")

        // The request sends API_VERSION and the device language, taken from
        // Locale.getDefault().language (for example "en"), next to the bearer token.
        val request: Request = Request.Builder()
            .addHeader("Accept", "application/json")
            .addHeader("Accept-version", API_VERSION)
            .addHeader("Content-Type", "application/json")
            .addHeader("Accept-Language",
                Locale.getDefault().language
            )
            .addHeader("Authorization", "Bearer $token")
            .url(graphqlUploadUrl)
            .post(requestBody)
            .build()
        // enqueue returns at once. Both callbacks run later on an OkHttp background thread, not on
        // the caller's thread, so callers that touch UI must switch threads themselves.
        client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                    // failed receives the IOException itself, after its stack trace has been
                    // printed.
                    failed(e)
                }

                // OkHttp calls onResponse for any HTTP status, so an error status also ends up in
                // success.
                override fun onResponse(call: Call, response: Response) {
                    // string() reads the whole body into memory. The local val response shadows
                    // the Response parameter from here on.
                    val response = response.body?.string()
                    // success receives only the seven characters at indexes 28 through 34 of the
                    // raw body text. A null body passes an empty string.
                    success(response?.slice(28..34) ?: "")
                }
            }
        )
    }
    // endregion
}
