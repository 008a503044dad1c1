/*
 * Gives the Bundle key for a logging argument. The default valueType, baseValue, makes GiftLogger
 * choose the writer by the argument's class.
 */
package d.a.a0.a.log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public  @interface LogParam {
    String key();
    String valueType() default "baseValue";
}
