/*
 * Default TabColorProvider. Each call reads a color from app resources through the application
 * context; the indicator and divider share one color. Reselects are ignored.
 */
package d.a.l1.click.tab.color;

import app.parser.AppUtils;
import app.resources.UiColors;
import d.a.l1.click.tab.TabColorProvider;

public class DefaultTabColorProvider implements TabColorProvider {
  @Override
  public int getTextColor() {
    return AppUtils.getAppContext().getResources().getColor(UiColors.ui_color_666666);
  }

  @Override
  public int getIndicatorColor() {
    return AppUtils.getAppContext().getResources().getColor(UiColors.ui_tab_indicator_color);
  }

  @Override
  public int getDividerColor() {
    return AppUtils.getAppContext().getResources().getColor(UiColors.ui_tab_indicator_color);
  }

  @Override
  public void onTabReselected(int index) {

  }
}
