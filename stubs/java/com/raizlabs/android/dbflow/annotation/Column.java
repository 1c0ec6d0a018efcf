// Stand-in for DBFlow 4 (com.raizlabs.android.dbflow): marks a model field stored in a column.
package com.raizlabs.android.dbflow.annotation;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Only typeConverter here; DBFlow's Column also has name and defaultValue.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface Column {
  /** The converter the generated adapter uses for this column; {@code TypeConverter} itself means none. */
  Class<? extends TypeConverter> typeConverter() default TypeConverter.class;
}
