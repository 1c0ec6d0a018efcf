/*
 * Payload-free event class with no fields or constructor parameters.
 */
package net.midetia.android.core.event

class OnClickQuoteEvent
