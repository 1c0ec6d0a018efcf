/*
 * Wraps one scheduled publish post model for delivery as a change event.
 */
package net.midetia.android.core.network.ws

import net.midetia.android.core.db.models.PublishPostScheduledModel

class WSPublishPostChangedEvents(postParam: PublishPostScheduledModel){

    val post: PublishPostScheduledModel = postParam
}
