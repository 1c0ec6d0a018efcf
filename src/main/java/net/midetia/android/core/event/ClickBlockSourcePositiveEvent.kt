/*
 * Event with no payload, whose type alone identifies the positive block-source click.
 */
package net.midetia.android.core.event

class ClickBlockSourcePositiveEvent
