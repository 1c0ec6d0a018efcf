package net.midetia.android.view.component.charts

/**
 * <p>
 * Represent all numbers with his percent, for place in all views.
 * </p>
 */
class NumberEntry(var number: String, var percent: String, var up: Boolean?)
