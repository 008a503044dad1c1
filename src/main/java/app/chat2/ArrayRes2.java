/*
 * Names a set of fixed int values. Most are literals in their declarations, so they are
 * compile-time constants that javac copies into each caller. Six are blank finals set in the
 * static block.
 */
package app.chat2;

public final class ArrayRes2 {
    public static final int all_lang = 2130903040;
    public static final int all_lang_key = 2130903041;
    /**
     * A blank final like this one is not a constant variable: it cannot be a switch case label,
     * and reading it initializes the class.
     */
    public static final int ask_gift_text;
    public static final int c_level_color;
    public static final int c_level_icon;
    public static final int chat_room_report_reason = 2130903046;
    public static final int chat_room_report_reason_index = 2130903047;
    public static final int chat_user_report_reason = 2130903048;
    public static final int chat_user_report_reason_index = 2130903049;
    public static final int dating_gift_count_array = 2130903051;
    public static final int def_arab_country_code = 2130903053;
    public static final int match_report_reason = 2130903054;
    public static final int pt_level_color;
    public static final int pt_level_icon;
    public static final int report_reason;
    public static final int user_core_country = 2130903059;
    public static final int user_core_country_code = 2130903060;
    public static final int user_core_local_country_code = 2130903061;
    public static final int user_core_local_time_zone_code = 2130903062;

    static {
        // Each blank final must be assigned exactly once here; a missing or second assignment
        // fails to compile.
        ask_gift_text = 2130903043;
        c_level_color = 2130903044;
        c_level_icon = 2130903045;
        pt_level_color = 2130903055;
        pt_level_icon = 2130903056;
        report_reason = 2130903058;
    }
}
