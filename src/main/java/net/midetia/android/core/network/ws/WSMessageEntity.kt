/*
 * Holds a named event, its string payload and an integer message id.
 */
package net.midetia.android.core.network.ws

class WSMessageEntity(eventName:String, payloadEvent:String,messageIdParam:Int) {

    var event_name:String = eventName
    var payload:String = payloadEvent
    var message_id:Int = messageIdParam
}
