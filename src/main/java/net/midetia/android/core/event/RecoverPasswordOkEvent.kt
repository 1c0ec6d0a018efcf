/*
 * Event class with no payload at all; receivers get only its type.
 */
package net.midetia.android.core.event

class RecoverPasswordOkEvent
