/*
 * Builds the task presenter's throttle state. invoke returns a new TimedValue created with 5000L,
 * and the presenter's lazy field calls it once.
 */
package app.home.tabs;

import app.util2.TimedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThrottleFactory extends Lambda<TimedValue> implements Function0<TimedValue> {
    public static final ThrottleFactory INSTANCE = new ThrottleFactory();

    public ThrottleFactory() {
        super(0);
    }

    @Override
    public final TimedValue invoke() {
        return new TimedValue(5000L);
    }
}
