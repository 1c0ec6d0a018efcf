/*
 * Each alias is the same class as its converter, so both names convert a column identically.
 */
package net.midetia.android.core.db.converter

/**
 * Names that AlertModel gives its converters in @Column(typeConverter = ...). AlertModel_Table
 * converts those same columns with these converters.
 */
typealias ListAlertSharesTypeConverter = AlertShareConverter
typealias ListMonitoredAccountTypeConverter = MonitoredConverter
typealias ListStringTypeConverter = ListStringConverter
