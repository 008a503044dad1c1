/*
 * Supplies the home list anchor count on demand: invoke reads the "home_list_anchor" integer from
 * the live chat config, with 10 passed as the default.
 */
package app.home.tabs;

import d.a.o1.a.config.LiveChatConfig;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnchorCountProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final AnchorCountProvider INSTANCE = new AnchorCountProvider();

    public AnchorCountProvider() {
        // Arity 0, matching Function0's no-argument invoke.
        super(0);
    }

    @Override
    public final Integer invoke() {
        return LiveChatConfig.INSTANCE.getInt("home_list_anchor", 10);
    }
}
