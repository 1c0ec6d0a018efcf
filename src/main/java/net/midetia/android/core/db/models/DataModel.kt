/*
 * Bundles the option lists the app reads as one record, each a typed map filled by Gson under a
 * key named like its property. Extending DBFlow's BaseModel gives the same object its save and
 * update calls.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.structure.BaseModel
import net.midetia.android.core.db.IgnoreModelUpdate
import net.midetia.android.core.db.converter.type.MapAlertLanguage
import net.midetia.android.core.db.converter.type.MapAlertSource
import net.midetia.android.core.db.converter.type.MapAppLanguage
import net.midetia.android.core.db.converter.type.MapCountry
import net.midetia.android.core.db.converter.type.MapNotificationFrequency
import net.midetia.android.core.db.converter.type.MapString

class DataModel(
    @IgnoreModelUpdate
    var id: Int = 0,

    @Expose
    var company_size_choices: MapString = MapString(),

    @Expose
    var countries: MapCountry = MapCountry(),

    @Expose
    var alert_countries: MapString = MapString(),

    @Expose
    var email_notification_frequencies: MapNotificationFrequency =
        MapNotificationFrequency(),

    @Expose
    var push_notification_frequencies: MapNotificationFrequency =
        MapNotificationFrequency(),

    @Expose
    var alert_sources: MapAlertSource = MapAlertSource(),

    @Expose
    var app_languages: MapAppLanguage = MapAppLanguage(),

    @Expose
    var alert_languages: MapAlertLanguage = MapAlertLanguage()
) : BaseModel()
