/*
 * Carries a LinkedinSocialAccountTokenAuthorizeEntity as the payload of a successful LinkedIn
 * authorization.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.LinkedinSocialAccountTokenAuthorizeEntity

class LinkedinAuthorizeSuccessEvent (val entity: LinkedinSocialAccountTokenAuthorizeEntity)
