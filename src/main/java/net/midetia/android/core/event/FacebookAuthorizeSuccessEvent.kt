/*
 * Carries a FacebookSocialAccountTokenAuthorizeEntity as the payload of a successful Facebook
 * authorization.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.FacebookSocialAccountTokenAuthorizeEntity

class FacebookAuthorizeSuccessEvent (val entity: FacebookSocialAccountTokenAuthorizeEntity)
