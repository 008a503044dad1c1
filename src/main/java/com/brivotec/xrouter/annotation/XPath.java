package com.brivotec.xrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a screen (activity) the router can open. Its route is path, or, when path is empty, the
 * screen's class name, the name the launchers in app.launcher put into the intent's component.
 * The screen's @XParam fields are filled by its generated $$DataBinder.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface XPath {

    String path() default "";
}
