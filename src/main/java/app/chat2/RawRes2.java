/*
 * Names fixed int values the same way as ArrayRes2: literals inline, and three blank finals
 * assigned in the static block.
 */
package app.chat2;

public final class RawRes2 {
    /**
     * Set in the static block, so unlike the literal fields it is not copied into callers; a
     * changed literal elsewhere needs its callers recompiled.
     */
    public static final int auto_connected_sound;
    public static final int beauty_change = 2131755009;
    public static final int calm = 2131755010;
    public static final int default_fragment = 2131755012;
    public static final int default_vertex = 2131755013;
    public static final int dial_out_sound;
    public static final int dial_sound;
    public static final int gray_filter_shader = 2131755017;
    public static final int normal_fragment_shader = 2131755019;
    public static final int normal_vertex_shader = 2131755020;
    public static final int player = 2131755022;
    public static final int rise = 2131755023;
    public static final int romance = 2131755024;
    public static final int skinwhiten = 2131755025;
    public static final int xproii_filter_shader = 2131755026;

    static {
        auto_connected_sound = 2131755008;
        dial_out_sound = 2131755014;
        dial_sound = 2131755015;
    }
}
