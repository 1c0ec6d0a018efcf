/*
 * Gson deserializer for Facebook data. It parses the envelope with fromJson and, only for
 * status_code 200, builds the post and comment models from the body through the manager copy
 * helpers. It then rereads the raw "body" JSON to attach message tags to the post and to each
 * comment. parseTags turns either tag layout into a ListFBTags, and parseTagComments applies it
 * per comment, so tags must be read after model.comments is filled.
 */
package net.midetia.android.core.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import net.midetia.android.core.db.converter.type.ListFBTags
import net.midetia.android.core.db.models.FBBodyModel
import net.midetia.android.core.db.models.FBCommentModel
import net.midetia.android.core.db.models.FBDataModel
import net.midetia.android.core.db.models.FBTagsModel
import net.midetia.android.core.manager.copyFacebookBodyCommentToFBCommentModelList
import net.midetia.android.core.manager.copyFacebookBodyPostToFBPostModel
import net.midetia.android.core.utils.fromJson
import java.lang.reflect.Type

class FacebookDataTypeAdapter : JsonDeserializer<FBDataModel> {

  override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): FBDataModel {

    val model = json.toString().fromJson<FBDataModel>()
    // Other status codes return the parsed envelope untouched, with no post, comments or tags
    // derived.
    if (model.status_code == 200) {
      var body = model.body
      // For a "comment" payload the real content sits in the wrapped obj, so that becomes the
      // source for the post and comments.
      when (model.body?.metadata?.type) {
        "comment" -> {
          body = model.body?.obj
        }
      }
      if (body != null) {
        model.post = copyFacebookBodyPostToFBPostModel(body)
        if (body.comments != null) {
          model.comments = copyFacebookBodyCommentToFBCommentModelList(body.comments?.data!!)
        }
      } else if (model.body?.metadata?.type == "comment") {
        model.comments = copyFacebookBodyCommentToFBCommentModelList(model.body ?: FBBodyModel())
      }

      // A missing or non-object body becomes an empty object, so the has() checks below simply
      // find nothing.
      val bodyJson = (json?.asJsonObject)?.get("body")?.takeIf { it.isJsonObject } ?: JsonObject()

      // Tags live either inside the wrapped "object" or directly on the body
      if (bodyJson.asJsonObject.has("object")) {
        val objectJson = bodyJson.asJsonObject.get("object")
        if (objectJson.isJsonObject) {
          val objectJsonPrimitive = objectJson.asJsonObject
          if (objectJsonPrimitive.has("message_tags")) {
            val messageTagJson = objectJsonPrimitive.get("message_tags")
            val messageTagsPost = parseTags(messageTagJson)
            model.post?.mess_tags = messageTagsPost
          }
          parseTagComments(model.comments, objectJson)
        }
      }
      else {
        if(bodyJson.asJsonObject.has("message_tags")) {
          val messageTagJson = bodyJson.asJsonObject.get("message_tags")
          val messageTagsPost = parseTags(messageTagJson)
          model.post?.mess_tags = messageTagsPost
        }
        parseTagComments(model.comments, bodyJson)
      }
    }
    return model
  }

  /**
   * Accepts two layouts: an object mapping numeric keys to tag lists, or an array of tag objects
   * and nested arrays. Any other element yields an empty list.
   */
  fun parseTags(element: JsonElement): ListFBTags {
    val messageTags = ListFBTags()
    if (element.isJsonObject) {
      val jsonAsArray = element.asJsonObject

      val type = object : TypeToken<Map<Int, List<FBTagsModel>>>() {}.type
      val map: Map<Int, List<FBTagsModel>> = jsonAsArray.toString().fromJson(type)
      if (map.isNotEmpty()) {
        map.entries.forEach {
          if (it.value.isNotEmpty()) {
            // Only the first tag of each keyed list is kept: {"0":[a,b],"5":[c]} gives [a, c].
            val tag = it.value[0]
            messageTags.add(tag)
          }
        }
      }
    } else if (element.isJsonArray) {
      // Nested arrays are flattened one level, keeping only their object elements. Primitives are
      // skipped.
      element.asJsonArray.forEach {
        if (it.isJsonArray) {
          it.asJsonArray.filter { it.isJsonObject }.map {
            messageTags.add(it.toString().fromJson())
          }
        } else if (it.isJsonObject) {
          messageTags.add(it.toString().fromJson())
        }
      }
    }

    return messageTags
  }

  /**
   * Matches comment JSON to models by position: the n-th object in comments.data tags comments[n].
   * The list must therefore hold at least as many entries, in the same order as the copy helper
   * produced them.
   */
  private fun parseTagComments(comments: List<FBCommentModel>, objectJson: JsonElement) {
    val commentsField = objectJson.asJsonObject.get("comments")
    if (commentsField != null && commentsField.isJsonObject) {
      val commentsPrimitive = commentsField.asJsonObject
      if (commentsPrimitive != null && commentsPrimitive.has("data")) {
        val dataField = commentsPrimitive.get("data")
        if (dataField != null && dataField.isJsonArray) {
          val dataArray = dataField.asJsonArray
          // i counts only object elements, because non-objects were filtered out before the loop.
          // It advances even when a comment has no tags, keeping positions aligned.
          var i = 0
          dataArray.filter { it.isJsonObject }.forEach {
            val commentPrimitive = it.asJsonObject
            if (commentPrimitive.has("message_tags")) {
              val messageTagJson = commentPrimitive.get("message_tags")

              val messageTags = parseTags(messageTagJson)
              comments[i].mess_tags = messageTags

            }
            i++
          }
        }
      }
    }
  }

}
