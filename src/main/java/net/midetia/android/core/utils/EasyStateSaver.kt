/*
 * Copies annotated properties of any object into an Android Bundle and back by reflection, using
 * each property's name as the key. saveState picks the Bundle method named "put" plus the
 * annotation value; restoreState matches keys back to properties, so both sides rely on property
 * names staying unchanged between save and restore.
 */
package net.midetia.android.core.utils

import android.os.Bundle
import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.superclasses
import kotlin.reflect.jvm.javaField
import kotlin.reflect.jvm.kotlinFunction
import timber.log.Timber

/**
 * Each value is a Bundle method suffix, so SAVE_FIELD_TYPE_STRING selects putString.
 */
const val SAVE_FIELD_TYPE_BOOLEAN = "Boolean"
const val SAVE_FIELD_TYPE_PARCELABLE_LIST = "ParcelableArrayList"
const val SAVE_FIELD_TYPE_STRING = "String"
const val SAVE_FIELD_TYPE_PARCELABLE = "Parcelable"
const val SAVE_FIELD_TYPE_INT = "Int"

class EasyStateSaver {

    // Stores every @SaveField property through the Bundle "put<Type>" method named by the annotation
    fun saveState(obj: Any, bundle: Bundle) {
        // Properties without a backing Java field have no annotation to read and are skipped.
        obj::class.memberProperties.forEach { property ->
            property.javaField?.getAnnotation(SaveField::class.java)?.let { annotation ->
                if (Timber.treeCount() > 0) {
                    Timber.e("Member -> " + property.name)
                }

                // The first method with that name wins; an unmatched value leaves bundleMethod
                // null and the property is not stored, and null property values are skipped too.
                val bundleMethod = bundle::class.java.methods.find {method -> method.name == ("put" + annotation.value) }
                if (Timber.treeCount() > 0) {
                    Timber.e("Method -> " + bundleMethod?.name)
                }

                (property.getter.call(obj))?.also {value -> bundleMethod?.kotlinFunction?.call(bundle, property.name, value) }
            }
        }
    }

    // Writes bundle values back into mutable @SaveField properties, looking in superclasses when not found directly
    fun restoreState(obj: Any, bundle: Bundle?) {
        bundle?.keySet()?.forEach { key ->
            val value = bundle.get(key)

            // Keys with no matching property are checked against the direct superclasses;
            // read-only or unannotated matches are left untouched.
            val member = obj::class.memberProperties.find { member -> member.name == key }
            if(member != null) {
                if (member is KMutableProperty<*>) {
                    if (member.javaField?.getAnnotation(SaveField::class.java) != null) {
                        member.setter.call(obj, value)
                    }
                }
            } else {
                obj::class.superclasses.forEach { superClass ->
                    superClass.memberProperties.find { member -> member.name == key }?.run {
                        if (this is KMutableProperty<*>) {
                            if (javaField?.getAnnotation(SaveField::class.java) != null) {
                                setter.call(obj, value)
                            }
                        }
                    }
                }
            }
        }
    }
}
