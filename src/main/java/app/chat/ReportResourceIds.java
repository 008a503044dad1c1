/*
 * Holds int constants named for report reasons and country lists, with values that are not
 * contiguous.
 */
package app.chat;

public final class ReportResourceIds {
   public static final int chat_room_report_reason = 2130903046;
   public static final int chat_room_report_reason_index = 2130903047;
   public static final int chat_user_report_reason = 2130903048;
   public static final int chat_user_report_reason_index = 2130903049;
   public static final int def_arab_country_code = 2130903053;
   public static final int user_core_country = 2130903059;
   public static final int user_core_country_code = 2130903060;
}
