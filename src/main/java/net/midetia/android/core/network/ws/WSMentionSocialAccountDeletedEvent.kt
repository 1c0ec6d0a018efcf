/*
 * Empty marker class with no fields, so only its type carries meaning.
 */
package net.midetia.android.core.network.ws

class WSMentionSocialAccountDeletedEvent()
