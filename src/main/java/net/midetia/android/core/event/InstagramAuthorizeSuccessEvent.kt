/*
 * Carries a FacebookSocialAccountTokenAuthorizeEntity for a successful Instagram authorization,
 * the same payload type that the Facebook event uses.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.FacebookSocialAccountTokenAuthorizeEntity

class InstagramAuthorizeSuccessEvent (val entity: FacebookSocialAccountTokenAuthorizeEntity)
