// Stand-in for Anko (org.jetbrains.anko): TextView.setTextResource.
package org.jetbrains.anko

import android.widget.TextView

/** Sets the text from a string resource. */
fun TextView.setTextResource(textResource: Int) = setText(textResource)
