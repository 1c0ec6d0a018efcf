package net.midetia.android.core.push

/**
 * A process-wide, memory-only store, so its texts are lost when the process dies.
 */
class PushStorage {

    private object Holder { val INSTANCE = PushStorage() }

    companion object {
        // the call form the Kotlin callers use; the JVM name keeps clear of the property getter
        @JvmName("instanceOf") fun getInstance() = instance
        val instance: PushStorage by lazy { Holder.INSTANCE }
    }

    val mPushs = mutableMapOf<String, MutableList<String>>() // AlertId, Text

    fun putPushText(alertId: String, text: String) {
        var listTexts = mPushs[alertId]
        if (listTexts == null) {
            listTexts = ArrayList()
            mPushs[alertId] = listTexts
        }
        listTexts.add(text)
        mPushs[alertId] = listTexts
    }

    fun getTexts(alertId: String): List<String> {
        val list = mPushs[alertId]
        // An unknown alert gives a new empty list, never null.
        return list ?: ArrayList()
    }

    fun deletePushs(alertId: String?) {
        mPushs.remove(alertId)
    }
}
