/*
 * Keeps app settings in two private SharedPreferences files, a general one and a separate push
 * one, behind one shared instance reached through the companion. initializePreference must run
 * first. Until then both stores are null, so every put, remove and clear does nothing and every
 * getter returns null instead of its default. Writes use apply, so memory updates at once and disk
 * in the background.
 */
package net.midetia.android.core.manager

import android.content.Context
import android.content.SharedPreferences

class PreferenceManager {

    private val PREF_NAME = "mention.preferences"
    private val PREF_NAME_PUSH = "mention.preferences.push"
    /**
     * Stays null until initializePreference runs, so the safe calls below make all access a no-op
     * before then.
     */
    private var mPreference: SharedPreferences? = null
    private var mPreferencePush: SharedPreferences? = null

    companion object {
        // the call form the Kotlin callers use; the JVM name keeps clear of the property getter
        @JvmName("instanceOf") fun getInstance() = instance
        /**
         * Built lazily on first access from the single Holder object, so instance and getInstance
         * give the same object.
         */
        val instance: PreferenceManager by lazy { Holder.INSTANCE }
    }

    private object Holder {
        val INSTANCE = PreferenceManager()
    }

    fun initializePreference(applicationContext: Context) {
        mPreference = applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        mPreferencePush = applicationContext.getSharedPreferences(PREF_NAME_PUSH, Context.MODE_PRIVATE)
    }

    fun putString(key: String, value: String?) {
        mPreference?.let {
            it.edit()?.putString(key, value)?.apply()
        }
    }

    fun putInt(key: String, value: Int) {
        mPreference?.let {
            it.edit()?.putInt(key, value)?.apply()
        }
    }

    fun putBoolean(key: String, value: Boolean) {
        mPreference?.let {
            it.edit()?.putBoolean(key, value)?.apply()
        }
    }

    fun putStringSet(key: String, values: Set<String>) {
        mPreference?.let {
            it.edit()?.putStringSet(key, values)?.apply()
        }
    }

    fun getStringSet(key: String, set: Set<String>?): Set<String>? {
        return mPreference?.getStringSet(key, set)
    }

    fun getString(key: String, s: String?): String? {
        return mPreference?.getString(key, s)
    }

    /**
     * Gives null only when the store is not initialized, otherwise the stored value or the default
     * i.
     */
    fun getInt(key: String, i: Int): Int? {
        return mPreference?.getInt(key, i)
    }

    fun getBoolean(key: String, b: Boolean): Boolean? {
        return mPreference?.getBoolean(key, b)
    }

    fun removeEntry(key: String) {
        mPreference?.let {
            it.edit()?.remove(key)?.apply()
        }
    }

    /**
     * Empties only the general file, so push entries survive and need clearPreferencesPush.
     */
    fun clearPreferences() {
        mPreference?.let {
            it.edit()?.clear()?.apply()
        }
    }

    fun putStringPush(key: String, value: String?) {
        mPreferencePush?.let {
            it.edit()?.putString(key, value)?.apply()
        }
    }

    fun getStringPush(key: String, s: String?): String? {
        return mPreferencePush?.getString(key, s)
    }

    /**
     * Clears only the push file and leaves the general settings as they are.
     */
    fun clearPreferencesPush() {
        mPreferencePush?.let {
            it.edit()?.clear()?.apply()
        }
    }

    fun removeEntryPush(key: String) {
        mPreferencePush?.let {
            it.edit()?.remove(key)?.apply()
        }
    }
}
