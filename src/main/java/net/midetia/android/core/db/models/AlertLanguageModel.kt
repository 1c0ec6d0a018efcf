/*
 * Pairs an alert language name with an integer order, and its defaults allow construction with no
 * arguments.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class AlertLanguageModel(@Expose var name: String = "", @Expose var order: Int = 0)
