package com.brivotec.xrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an @XParam field whose value travels in the intent as a Parcelable extra (the binder
 * reads it with getParcelable and casts it to the field's type).
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Parcelable {
}
