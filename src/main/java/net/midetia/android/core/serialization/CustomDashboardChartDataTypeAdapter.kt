/*
 * Turns a chart payload into a ChartBaseDatasModel and attaches a derived ChartModel to it as
 * transformData. deserialize parses the raw JSON into the model. It then runs handleDimension on
 * each of the four declared dimensions to build one list of segment descriptions per segment type.
 * Next it walks the nested data tree with handleData, flattening each leaf value into a
 * ChartDataModel tagged with the segment keys along its path. Finally it sets the shape flags and
 * picks the segment types for data and filter from dimensions_count and the number of alert
 * segments, which needs the ALERT list that handleDimension filled earlier.
 */
package net.midetia.android.core.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import net.midetia.android.CHART_2D
import net.midetia.android.CHART_3D
import net.midetia.android.ChartSegmentType
import net.midetia.android.core.db.dao.DataDAO
import net.midetia.android.core.db.models.AgeIntervalSegmentDimentionModel
import net.midetia.android.core.db.models.AlertSegmentDimensionModel
import net.midetia.android.core.db.models.ChartBaseDatasModel
import net.midetia.android.core.db.models.ChartDataModel
import net.midetia.android.core.db.models.ChartDatasBaseModel
import net.midetia.android.core.db.models.ChartDimensionBaseModel
import net.midetia.android.core.db.models.ChartKeyBaseModel
import net.midetia.android.core.db.models.ChartModel
import net.midetia.android.core.db.models.CountrySegmentDimensionModel
import net.midetia.android.core.db.models.DateSegmentDimensionModel
import net.midetia.android.core.db.models.EngagementSegmentDimensionModel
import net.midetia.android.core.db.models.FacebookEngagementTypeSegmentDimensionModel
import net.midetia.android.core.db.models.FacebookLikeTypeSegmentDimensionModel
import net.midetia.android.core.db.models.FacebookSourceTypeSegmentDimensionModel
import net.midetia.android.core.db.models.FollowerSegmentDimensionModel
import net.midetia.android.core.db.models.GenderSegmentDimensionModel
import net.midetia.android.core.db.models.InfluenceRangeSegmentDimensionModel
import net.midetia.android.core.db.models.InfluenceScoreSegmentDimensionModel
import net.midetia.android.core.db.models.InfluencerSegmentDimensionModel
import net.midetia.android.core.db.models.InstagramEngagementTypeSegmentDimensionModel
import net.midetia.android.core.db.models.InstagramPostTypeSegmentDimensionModel
import net.midetia.android.core.db.models.LanguagesSegmentDimensionModel
import net.midetia.android.core.db.models.MentionSegmentDimensionModel
import net.midetia.android.core.db.models.NumberDimensionModel
import net.midetia.android.core.db.models.SegmentDimensionModel
import net.midetia.android.core.db.models.SocialAccountSegmentDimensionModel
import net.midetia.android.core.db.models.SourcesSegmentDimensionModel
import net.midetia.android.core.db.models.TagSegmentDimensionModel
import net.midetia.android.core.db.models.ToneSegmentDimensionModel
import net.midetia.android.core.db.models.TopTweetSegmentDimensionModel
import net.midetia.android.core.db.models.UserTagSegmentDimensionModel
import net.midetia.android.core.db.models.WeekDaySegmentDimensionModel
import net.midetia.android.core.utils.fromJson
import java.lang.reflect.Type

/**
 * Gson deserializer whose result is the parsed model itself with transformData filled in, so a
 * caller gets both the raw chart and its flattened form. The typeOfT and context arguments are not
 * used.
 */
class CustomDashboardChartDataTypeAdapter : JsonDeserializer<ChartBaseDatasModel> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ChartBaseDatasModel {

        // A null element becomes an empty string instead of ending early, so parsing always goes
        // through fromJson.
        val stringValue = json?.toString()?:""
        // The model is rebuilt from the element's JSON text rather than through context, so every
        // plain field comes from fromJson and only transformData is computed below.
        val model = fromJson<ChartBaseDatasModel>( stringValue, ChartBaseDatasModel::class.java)

        // segments must exist before handleDimension runs, because it writes through
        // chart.segments?.put and every list would be dropped silently if the map were null.
        val transformData = ChartModel()
        transformData.segments = mutableMapOf<ChartSegmentType,MutableList<SegmentDimensionModel>>()

        //setup the segments information
        handleDimension(model.chart?.dimension1, transformData)
        // Dimensions are registered in order one to four; if two share a type, the later list
        // replaces the earlier one in the map. A null dimension or an unknown type adds nothing.
        handleDimension(model.chart?.dimension2, transformData)
        handleDimension(model.chart?.dimension3, transformData)
        handleDimension(model.chart?.dimension4, transformData)

        // Like segments, datas must exist before the walk, since handleData adds through
        // chart.datas?.add.
        transformData.datas = mutableListOf<ChartDataModel>()

        // The tree is walked three levels deep: top items use dimension1, their values use
        // dimension2, and those values use dimension3; dimension4 only contributes segment lists,
        // and nodes below the third level are not visited. One segments map is created per top
        // item, so the keys of non-leaf nodes reach the leaves below them.
        model.chart?.data?.forEach { dIt ->
            val segments = mutableMapOf<ChartSegmentType,String>()
            // Example: a top item with key "a1" and no value, under an ALERT dimension1, stores
            // ALERT→"a1" in segments; a child with key "k2" and value 12 under dimension2 then
            // yields a ChartDataModel with segments {ALERT:"a1", dimension2's type:"k2"} and value
            // 12.0.
            handleData(transformData, dIt, model.chart?.dimension1, segments)
            dIt.values?.forEach {
                // Every child of one top item shares that same map, so a non-leaf child overwrites
                // the dimension2 entry and each grandchild sees the key of its own parent, as long
                // as the children are visited in order.
                handleData(transformData, it, model.chart?.dimension2, segments)
                it.values?.forEach {
                    handleData(transformData, it, model.chart?.dimension3, segments)
                }
            }
        }

        // A null dimensions_count matches neither constant and falls into the last branch.
        val dimensionsCount = model.chart?.dimensions_count
        if (dimensionsCount  ==  CHART_2D) {//if 2 dimensions
            // The count comes from the ALERT list built by handleDimension. It is zero when no
            // dimension has the alert type, and also when the alert dimension had no keys.
            val listAlerts = transformData.segments?.get(ChartSegmentType.ALERT)
            val numberOfAlerts = listAlerts?.size?:0
            val allValues =  ChartSegmentType.values()
            // With two or more alerts in a two-dimension chart, alerts drive segmentData,
            // dimension2's type becomes the filter, and the chart is flagged as both 3D and
            // competitive rather than 2D.
            if (numberOfAlerts > 1) {//if more alerts
                transformData.segmentData = ChartSegmentType.ALERT
                val dimensionType2 = model.chart?.dimension2?.type
                // firstOrNull leaves the filter null when no ChartSegmentType has a type equal to
                // dimension2's.
                val dimensionType2Value = allValues.filter { it.type == dimensionType2}.firstOrNull()
                transformData.segmentFilter = dimensionType2Value
                transformData.is3D = true
                transformData.isCompetitive = true
            } else { // only one or zero alerts
                // With zero or one alert, the chart stays 2D and segmentData is dimension2's type.
                // That value is null when the type matches no ChartSegmentType.
                transformData.is2D = true
                val dimensionType2 = model.chart?.dimension2?.type
                val dimensionType2Value = allValues.filter { it.type == dimensionType2}.firstOrNull()
                transformData.segmentData = dimensionType2Value
            }
        }else if (dimensionsCount  ==  CHART_3D) {// If 3 dimensions
            val allValues =  ChartSegmentType.values()

            // In a three-dimension chart, dimension3 supplies segmentData and dimension2 the
            // filter, while dimension1 is used for neither. Each lookup yields null on an
            // unmatched type.
            val dimensionType3 = model.chart?.dimension3?.type
            val dimensionType3Value = allValues.filter { it.type == dimensionType3}.firstOrNull()
            transformData.segmentData = dimensionType3Value

            val dimensionType2 = model.chart?.dimension2?.type
            val dimensionType2Value = allValues.filter { it.type == dimensionType2}.firstOrNull()
            transformData.segmentFilter = dimensionType2Value

            transformData.is3D = true
        }else { //1D or other
            // Every other count, a null one included, is treated as a one-dimension competitive
            // chart segmented by alert.
            transformData.segmentData = ChartSegmentType.ALERT
            transformData.is1D = true
            transformData.isCompetitive = true
        }

        // Apart from this assignment, the parsed model is returned as fromJson built it.
        model.transformData = transformData
        return model
    }

    /**
     * Handles one node of the data tree for the given dimension. It copies the incoming path map
     * and adds this node's key under the matching ChartSegmentType. A node with a value becomes a
     * ChartDataModel; a node without one writes its key into the caller's map so that deeper nodes
     * inherit it.
     */
    fun handleData(chart: ChartModel, dIt: ChartDatasBaseModel, dimension:ChartDimensionBaseModel?, segments:MutableMap<ChartSegmentType,String>)  {
        val allValues =  ChartSegmentType.values()
        val dimensionType = dimension?.type
        // A null dimension or an unmatched type leaves dimensionValue null, and then the node adds
        // no key in either branch below.
        val dimensionValue = allValues.filter { it.type == dimensionType}.firstOrNull()

        // Working on a copy keeps a leaf's own key out of the shared map, so a leaf's siblings
        // never inherit it.
        var segments1 = mutableMapOf<ChartSegmentType, String>()
        segments1.putAll(segments)

        if (dimensionValue != null) {
            // A null key is stored as an empty string, both here and in the branch case below.
            val key1 = dIt.key?:""
            segments1[dimensionValue] = key1
        }
        //seulment si c'est un element ( value), si c'est un chart (values) qui a que la key
        if (dIt.value != null) {
            val dataModel = ChartDataModel()
            dataModel.segments = segments1
            // pct is converted with toInt and defaults to 0 when absent; value is known to be
            // non-null here and is converted to Float, so 12 becomes 12.0.
            dataModel.pct = dIt.pct?.toInt()?:0
            dataModel.value = dIt.value?.toFloat()
            chart.datas?.add(dataModel)
        } else if (dimensionValue != null) {
            val key1 = dIt.key?:""
            segments[dimensionValue] = key1
        }
    }

    /**
     * Maps a dimension's type string to one ChartSegmentType and stores the segment list built
     * from its keys. The NUMBER type instead fills chart.numberDimension with unit, min, max and
     * total and adds no list. A type that matches no branch is ignored.
     */
    private fun handleDimension(dimensionBaseModel:ChartDimensionBaseModel?, chart : ChartModel) {
        // The chain is checked in order, and the first enum whose getType() equals type decides
        // the branch.
        var type = dimensionBaseModel?.type
        //check de quel type de dimension ca se traite.....
        if (type  == ChartSegmentType.ALERT.getType()) {
            // Each put replaces any list stored earlier for the same type.
            chart.segments?.put(ChartSegmentType.ALERT, handleSegmentAlerts(dimensionBaseModel!!.keys))
        } else if (type  == ChartSegmentType.SOCIAL_ACCOUNT.getType()) {
            chart.segments?.put(ChartSegmentType.SOCIAL_ACCOUNT, handleSegmentSocialAccounts(dimensionBaseModel!!.keys))
        } else if (type  == ChartSegmentType.DATE.getType()) {
            chart.segments?.put(ChartSegmentType.DATE, handleSegmentDates(dimensionBaseModel!!.keys))
        } else if (type  == ChartSegmentType.SOURCES.getType()) {
            chart.segments?.put(ChartSegmentType.SOURCES, handleSegmentSources(dimensionBaseModel!!.keys))
        } else if (type  == ChartSegmentType.NUMBER.getType()) {
            // A number dimension carries its scale in unit, min, max and total rather than in
            // keys, so it is kept apart from the segments map.
            chart.numberDimension = NumberDimensionModel(unit =  dimensionBaseModel!!.unit, min = dimensionBaseModel!!.min, max = dimensionBaseModel!!.max, total = dimensionBaseModel.total)
        } else if (type  == ChartSegmentType.LANGUAGE.getType()) {
            chart.segments?.put(ChartSegmentType.LANGUAGE, handleSegmentLanguages(dimensionBaseModel!!.keys))
        } else if (type  == ChartSegmentType.COUNTRY.getType()) {
            chart.segments?.put(ChartSegmentType.COUNTRY, handleSegmentCountries(dimensionBaseModel!!.keys))
        } else if (type  == ChartSegmentType.WEEKDAY.getType()) {
            chart.segments?.put(ChartSegmentType.WEEKDAY, handleSegmentWeekDays(dimensionBaseModel!!.keys))
        } else if (type  == ChartSegmentType.TONE.getType()) {
            chart.segments?.put(ChartSegmentType.TONE, handleSegmentTones(dimensionBaseModel!!.keys))
        } else if (type  == ChartSegmentType.INFLUENCE_SCORE.getType()) {
            chart.segments?.put(ChartSegmentType.INFLUENCE_SCORE, handleSegmentInfluence(dimensionBaseModel!!.keys))
        } else if (type  == ChartSegmentType.INFLUENCE_RANGE.getType()) {
            chart.segments?.put(ChartSegmentType.INFLUENCE_RANGE, handleSegmentInfluenceRange(dimensionBaseModel!!.keys))
        } else if (type  == ChartSegmentType.TAG.getType()) {
            chart.segments?.put(ChartSegmentType.TAG, handleSegmentTag(dimensionBaseModel!!.keys))
        } else if (type  == ChartSegmentType.USER_TAG.getType()) {
            chart.segments?.put(ChartSegmentType.USER_TAG, handleSegmentUserTag(dimensionBaseModel!!.keys))
        } else if (type  == ChartSegmentType.GENDER.getType()) {
            chart.segments?.put(ChartSegmentType.GENDER, handleSegmentGender(dimensionBaseModel!!.keys))
        } else if (type  == ChartSegmentType.INFLUENCER.getType()) {
            chart.segments?.put(ChartSegmentType.INFLUENCER, handleSegmentInfluencer(dimensionBaseModel!!.keys))
        } else if (type  == ChartSegmentType.MENTION.getType()) {
            chart.segments?.put(ChartSegmentType.MENTION, handleSegmentMention(dimensionBaseModel!!.keys))
        } else if (type  == ChartSegmentType.FACEBOOK_ENGAGEMENT_TYPES.getType()) {
            chart.segments?.put(ChartSegmentType.FACEBOOK_ENGAGEMENT_TYPES, handleSegmentFacebookEngagementTypes(dimensionBaseModel!!.keys))
        } else if (type  == ChartSegmentType.FACEBOOK_LIKE_TYPES.getType()) {
            chart.segments?.put(ChartSegmentType.FACEBOOK_LIKE_TYPES, handleSegmentFacebookLikeTypes(dimensionBaseModel!!.keys))
        } else if (type  == ChartSegmentType.FACEBOOK_SOURCE_TYPES.getType()) {
            chart.segments?.put(ChartSegmentType.FACEBOOK_SOURCE_TYPES, handleSegmentFacebookSourceTypes(dimensionBaseModel!!.keys))
        } else if (type  == ChartSegmentType.AGE_INTERVAL.getType()) {
            chart.segments?.put(ChartSegmentType.AGE_INTERVAL, handleSegmentAgeInterval(dimensionBaseModel!!.keys))
        } else if (type  == ChartSegmentType.INSTAGRAM_POST_TYPES.getType()) {
            chart.segments?.put(ChartSegmentType.INSTAGRAM_POST_TYPES, handleSegmentInstagramPostTypes(dimensionBaseModel!!.keys))
        } else if (type  == ChartSegmentType.INSTAGRAM_ENGAGEMENT_TYPES.getType()) {
            chart.segments?.put(ChartSegmentType.INSTAGRAM_ENGAGEMENT_TYPES, handleSegmentInstagramEngagementTypes(dimensionBaseModel!!.keys))
        } else if (type  == ChartSegmentType.FOLLOWER.getType()) {
            chart.segments?.put(ChartSegmentType.FOLLOWER, handleSegmentFollower(dimensionBaseModel!!.keys))
        } else if (type  == ChartSegmentType.ENGAGEMENT.getType()) {
            chart.segments?.put(ChartSegmentType.ENGAGEMENT, handleSegmentEngagement(dimensionBaseModel!!.keys))
        } else if (type  == ChartSegmentType.TWEET.getType()) {
            chart.segments?.put(ChartSegmentType.TWEET, handeSegmentTweet(dimensionBaseModel!!.keys))
        }
    }

    /**
     * Each key becomes one AlertSegmentDimensionModel holding its key, name and color; a null key
     * list gives an empty list. The size of this list later decides the two-dimension layout in
     * deserialize.
     */
    private fun handleSegmentAlerts(keys: MutableList<ChartKeyBaseModel>?): MutableList<SegmentDimensionModel>  {
        val segments = mutableListOf<SegmentDimensionModel>()
        keys?.forEach { keyIt ->
            val segmentM = AlertSegmentDimensionModel(keyIt.key, keyIt.name, keyIt.color);
            segments.add(segmentM);
        }
        return segments;
    }

    /**
     * Social account segments keep only the key and the name.
     */
    private fun handleSegmentSocialAccounts(keys: MutableList<ChartKeyBaseModel>?): MutableList<SegmentDimensionModel>  {
        val segments = mutableListOf<SegmentDimensionModel>()
        keys?.forEach { keyIt ->
            val segmentModel = SocialAccountSegmentDimensionModel(keyIt.key, keyIt.name);
            segments.add(segmentModel);
        }
        return segments;
    }

    /**
     * Date segments carry the key together with its start and end bounds.
     */
    private fun handleSegmentDates(keys: MutableList<ChartKeyBaseModel>?): MutableList<SegmentDimensionModel>  {
        val segments = mutableListOf<SegmentDimensionModel>()
        keys?.forEach { keyIt ->
            val segmentModel = DateSegmentDimensionModel(keyIt.key, start = keyIt.start, end = keyIt.end);
            segments.add(segmentModel);
        }
        return segments;
    }

    /**
     * Only keys for which DataDAO returns a non-empty source name are kept, so the result can be
     * shorter than keys. A null key is looked up as an empty string, and a new DataDAO is created
     * for each key.
     */
    private fun handleSegmentSources(keys: MutableList<ChartKeyBaseModel>?): MutableList<SegmentDimensionModel>  {
        val segments = mutableListOf<SegmentDimensionModel>()
        keys?.forEach { keyIt ->
            val key = keyIt.key?:""
            val sourceName = DataDAO().getSourceNameByKey(key)
            if (sourceName.length > 0) {
                val segmentModel = SourcesSegmentDimensionModel(keyIt.key, keyIt.code);
                segments.add(segmentModel);
            }
        }
        return segments;
    }

    /**
     * Influence ranges keep their start and end bounds and always leave value null.
     */
    private fun handleSegmentInfluenceRange(keys: MutableList<ChartKeyBaseModel>?): MutableList<SegmentDimensionModel>  {
        val segments = mutableListOf<SegmentDimensionModel>()
        keys?.forEach { keyIt ->
            val segmentModel = InfluenceRangeSegmentDimensionModel(keyIt.key, value = null, start = keyIt.start, end = keyIt.end);
            segments.add(segmentModel);
        }
        return segments;
    }

    /**
     * Languages are filtered the same way as sources, keeping a key only when
     * getAlertLanguagesNameByKey returns a non-empty name.
     */
    private fun handleSegmentLanguages(keys: MutableList<ChartKeyBaseModel>?): MutableList<SegmentDimensionModel>  {
        val segments = mutableListOf<SegmentDimensionModel>()
        keys?.forEach { keyIt ->
            val key = keyIt.key?:""
            val languageName = DataDAO().getAlertLanguagesNameByKey(key);
            if (languageName.length > 0) {
                val segmentModel = LanguagesSegmentDimensionModel(keyIt.key, keyIt.code);
                segments.add(segmentModel);
            }
        }
        return segments;
    }

    /**
     * Countries keep key and code as given, with no lookup or filtering.
     */
    private fun handleSegmentCountries(keys: MutableList<ChartKeyBaseModel>?): MutableList<SegmentDimensionModel>  {
        val segments = mutableListOf<SegmentDimensionModel>()
        keys?.forEach { keyIt ->
            val segmentModel = CountrySegmentDimensionModel(keyIt.key, keyIt.code);
            segments.add(segmentModel);
        }
        return segments;
    }

    /**
     * day_number defaults to 0 when absent.
     */
    private fun handleSegmentWeekDays(keys: MutableList<ChartKeyBaseModel>?): MutableList<SegmentDimensionModel>  {
        val segments = mutableListOf<SegmentDimensionModel>()
        keys?.forEach { keyIt ->
            val segmentModel = WeekDaySegmentDimensionModel(keyIt.key, dayNumber = keyIt.day_number?:0);
            segments.add(segmentModel);
        }
        return segments;
    }

    /**
     * A missing tone defaults to 0.
     */
    private fun handleSegmentTones(keys: MutableList<ChartKeyBaseModel>?): MutableList<SegmentDimensionModel>  {
        val segments = mutableListOf<SegmentDimensionModel>()
        keys?.forEach { keyIt ->
            val segmentModel = ToneSegmentDimensionModel(keyIt.key, tone = keyIt.tone?:0);
            segments.add(segmentModel);
        }
        return segments;
    }

    /**
     * A missing score defaults to 0.
     */
    private fun handleSegmentInfluence(keys: MutableList<ChartKeyBaseModel>?): MutableList<SegmentDimensionModel>  {
        val segments = mutableListOf<SegmentDimensionModel>()
        keys?.forEach { keyIt ->
            val segmentModel = InfluenceScoreSegmentDimensionModel(keyIt.key, score = keyIt.score?:0);
            segments.add(segmentModel);
        }
        return segments;
    }

    /**
     * Tag segments read the key's tag field.
     */
    private fun handleSegmentTag(keys: MutableList<ChartKeyBaseModel>?): MutableList<SegmentDimensionModel>  {
        val segments = mutableListOf<SegmentDimensionModel>()
        keys?.forEach { keyIt ->
            val segmentModel = TagSegmentDimensionModel(keyIt.key, tag = keyIt.tag);
            segments.add(segmentModel);
        }
        return segments;
    }

    /**
     * User tags read the same tag field as plain tags and differ only in the model type they
     * build.
     */
    private fun handleSegmentUserTag(keys: MutableList<ChartKeyBaseModel>?): MutableList<SegmentDimensionModel>  {
        val segments = mutableListOf<SegmentDimensionModel>()
        keys?.forEach { keyIt ->
            val segmentModel = UserTagSegmentDimensionModel(keyIt.key, userTag = keyIt.tag);
            segments.add(segmentModel);
        }
        return segments;
    }

    /**
     * gender is passed through as given, null included.
     */
    private fun handleSegmentGender(keys: MutableList<ChartKeyBaseModel>?): MutableList<SegmentDimensionModel>  {
        val segments = mutableListOf<SegmentDimensionModel>()
        keys?.forEach { keyIt ->
            val segmentModel = GenderSegmentDimensionModel(keyIt.key, gender = keyIt.gender);
            segments.add(segmentModel);
        }
        return segments;
    }

    /**
     * The id comes from the embedded influencer object, not from keyIt.key, so a missing
     * influencer gives a null id; name is always null.
     */
    private fun handleSegmentInfluencer(keys: MutableList<ChartKeyBaseModel>?): MutableList<SegmentDimensionModel>  {
        val segments = mutableListOf<SegmentDimensionModel>()
        keys?.forEach { keyIt ->
            val segmentModel = InfluencerSegmentDimensionModel(keyIt.influencer?.id, name = null, keyIt.influencer);
            segments.add(segmentModel);
        }
        return segments;
    }

    /**
     * The id comes from the embedded mention, with an empty string when the mention or its id is
     * missing; name is always null.
     */
    private fun handleSegmentMention(keys: MutableList<ChartKeyBaseModel>?): MutableList<SegmentDimensionModel>  {
        val segments = mutableListOf<SegmentDimensionModel>()
        keys?.forEach { keyIt ->
            val segmentModel = MentionSegmentDimensionModel(keyIt.mention?.id?:"", name = null, keyIt.mention);
            segments.add(segmentModel);
        }
        return segments;
    }

    /**
     * The key is passed twice, as id with an empty-string default and as the raw value; total
     * defaults to 0. The other type-and-total helpers below use the same shape.
     */
    private fun handleSegmentFacebookEngagementTypes(keys: MutableList<ChartKeyBaseModel>?): MutableList<SegmentDimensionModel>  {
        val segments = mutableListOf<SegmentDimensionModel>()
        keys?.forEach { keyIt ->
            val segmentModel = FacebookEngagementTypeSegmentDimensionModel(keyIt.key?:"", keyIt.key, total = keyIt.total?:0);
            segments.add(segmentModel);
        }
        return segments;
    }

    /**
     * Same mapping as the engagement types, for like types.
     */
    private fun handleSegmentFacebookLikeTypes(keys: MutableList<ChartKeyBaseModel>?): MutableList<SegmentDimensionModel>  {
        val segments = mutableListOf<SegmentDimensionModel>()
        keys?.forEach { keyIt ->
            val segmentModel = FacebookLikeTypeSegmentDimensionModel(keyIt.key?:"", keyIt.key, total = keyIt.total?:0);
            segments.add(segmentModel);
        }
        return segments;
    }

    /**
     * Same mapping again, for source types.
     */
    private fun handleSegmentFacebookSourceTypes(keys: MutableList<ChartKeyBaseModel>?): MutableList<SegmentDimensionModel>  {
        val segments = mutableListOf<SegmentDimensionModel>()
        keys?.forEach { keyIt ->
            val segmentModel = FacebookSourceTypeSegmentDimensionModel(keyIt.key?:"", keyIt.key, total = keyIt.total?:0);
            segments.add(segmentModel);
        }
        return segments;
    }

    /**
     * age defaults to an empty string when absent.
     */
    private fun handleSegmentAgeInterval(keys: MutableList<ChartKeyBaseModel>?): MutableList<SegmentDimensionModel>  {
        val segments = mutableListOf<SegmentDimensionModel>()
        keys?.forEach { keyIt ->
            val segmentModel = AgeIntervalSegmentDimentionModel(keyIt.key?:"", keyIt.key, age = keyIt.age?:"");
            segments.add(segmentModel);
        }
        return segments;
    }

    /**
     * Instagram post types follow the key-twice and total-default shape.
     */
    private fun handleSegmentInstagramPostTypes(keys: MutableList<ChartKeyBaseModel>?): MutableList<SegmentDimensionModel>  {
        val segments = mutableListOf<SegmentDimensionModel>()
        keys?.forEach { keyIt ->
            val segmentModel = InstagramPostTypeSegmentDimensionModel(keyIt.key?:"", keyIt.key, total = keyIt.total?:0);
            segments.add(segmentModel);
        }
        return segments;
    }

    /**
     * Instagram engagement types use that same shape.
     */
    private fun handleSegmentInstagramEngagementTypes(keys: MutableList<ChartKeyBaseModel>?): MutableList<SegmentDimensionModel>  {
        val segments = mutableListOf<SegmentDimensionModel>()
        keys?.forEach { keyIt ->
            val segmentModel = InstagramEngagementTypeSegmentDimensionModel(keyIt.key?:"", keyIt.key, total = keyIt.total?:0);
            segments.add(segmentModel);
        }

        return segments;
    }

    /**
     * code defaults to an empty string when absent.
     */
    private fun handleSegmentFollower(keys: MutableList<ChartKeyBaseModel>?): MutableList<SegmentDimensionModel>  {
        val segments = mutableListOf<SegmentDimensionModel>()
        keys?.forEach { keyIt ->
            val segmentModel = FollowerSegmentDimensionModel(keyIt.key?:"", keyIt.key, code = keyIt.code?:"");
            segments.add(segmentModel);
        }

        return segments;
    }

    /**
     * Both code and total get defaults, an empty string and 0.
     */
    private fun handleSegmentEngagement(keys: MutableList<ChartKeyBaseModel>?): MutableList<SegmentDimensionModel>  {
        val segments = mutableListOf<SegmentDimensionModel>()
        keys?.forEach { keyIt ->
            val segmentModel = EngagementSegmentDimensionModel(keyIt.key?:"", keyIt.key, code = keyIt.code?:"", total = keyIt.total?:0);
            segments.add(segmentModel);
        }

        return segments;
    }

    /**
     * Unlike most helpers above, the key is passed twice without an empty-string default, together
     * with the tweet object.
     */
    private fun handeSegmentTweet(keys: MutableList<ChartKeyBaseModel>?): MutableList<SegmentDimensionModel>  {
        val segments = mutableListOf<SegmentDimensionModel>()
        keys?.forEach { keyIt ->
            val segmentModel = TopTweetSegmentDimensionModel(keyIt.key, keyIt.key, tweet = keyIt.tweet);
            segments.add(segmentModel);
        }

        return segments;
    }
}
