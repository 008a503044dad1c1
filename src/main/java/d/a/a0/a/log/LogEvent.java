/*
 * Marks a proxied logging method with the analytics event name that GiftLogger reads at runtime;
 * an empty name makes the call a no-op.
 */
package d.a.a0.a.log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public  @interface LogEvent {
    String name();
}
