/*
 * Wraps a non-null TwitterSocialAccountAuthorizeEntity as the read-only entity property.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.TwitterSocialAccountAuthorizeEntity

class TwitterAuthorizeSuccessEvent(val entity: TwitterSocialAccountAuthorizeEntity)
