/*
 * Annotation for constructors that carries a layout resource id and is kept at runtime, so
 * reflection can read it.
 */
package app.widget.adapter;

import androidx.annotation.LayoutRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.CONSTRUCTOR)
public @interface ItemLayout {
    @LayoutRes int value();
}
