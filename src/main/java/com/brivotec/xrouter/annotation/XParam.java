package com.brivotec.xrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field of an @XPath screen that is read from the launching intent. The extra key is
 * name, or the field's own name when name is empty (the key the launchers write).
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface XParam {

    String name() default "";
}
