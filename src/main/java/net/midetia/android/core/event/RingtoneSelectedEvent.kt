/*
 * Event that carries a single nullable Android Uri in a read-only property.
 */
package net.midetia.android.core.event

import android.net.Uri

class RingtoneSelectedEvent(val uri: Uri?)
