/*
 * Holds named int identifiers as compile-time constants, one per name, with no other state or
 * behaviour.
 */
package app.danmaku.timeline;

/**
 * Each field is public static final with a literal value, so javac copies it into the classes that
 * read it, and a changed value reaches them only when they are recompiled. The class declares no
 * constructor, so the compiler supplies a public one, but instances carry nothing.
 */
public final class ViewIds {
  /**
   * The values rise in the same order as the names sort alphabetically, with gaps between them,
   * and no two are equal.
   */
  public static final int action_container = 2131296359;

  public static final int action_divider = 2131296361;

  public static final int action_image = 2131296363;

  public static final int action_text = 2131296371;

  public static final int actions = 2131296372;

  public static final int async = 2131296445;

  public static final int blocking = 2131296562;

  public static final int bottom = 2131296579;

  public static final int chronometer = 2131296794;

  public static final int end = 2131297074;

  public static final int forever = 2131297234;

  public static final int icon = 2131297421;

  public static final int icon_group = 2131297428;

  public static final int info = 2131297464;

  public static final int italic = 2131297482;

  public static final int item_touch_helper_previous_elevation = 2131297504;

  public static final int left = 2131297790;

  public static final int line1 = 2131297843;

  public static final int line3 = 2131297845;

  public static final int none = 2131298117;

  public static final int normal = 2131298118;

  public static final int notification_background = 2131298123;

  public static final int notification_main_column = 2131298127;

  public static final int notification_main_column_container = 2131298128;

  public static final int right = 2131298482;

  public static final int right_icon = 2131298485;

  public static final int right_side = 2131298489;
  public static final int start = 2131298724;

  public static final int tag_danmaku_inner_entity = 2131298829;

  public static final int tag_transition_group = 2131298834;

  public static final int tag_unhandled_key_event_manager = 2131298835;

  public static final int tag_unhandled_key_listeners = 2131298836;

  public static final int text = 2131298865;

  public static final int text2 = 2131298866;

  public static final int time = 2131298889;

  public static final int title = 2131298906;

  public static final int toast_tv = 2131298920;

  public static final int top = 2131298931;
}
