/*
 * Holds one int ID, assigned in a static initializer.
 */
package app.sylario;

public final class SylaRioRes {
    public static final int sylario;

    static {
        sylario = 2131755021;
    }
}
