/*
 * Marks a method parameter whose argument EventProxy stores in the event Bundle under value();
 * only type "baseValue" is handled there.
 */
package d.a.logger.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface EventParam {

    /**
     * 事件参数名
     */
    String value();

    /**
     * 基础针对Bundle参数类型，bundle 支持的基础类型均可表示
     */
    String type() default "baseValue";

}
