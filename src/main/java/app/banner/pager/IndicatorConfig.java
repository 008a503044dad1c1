/*
 * Settings for the pager's dot row: the container, the dot size in dp, and the selected and
 * unselected drawables.
 */
package app.banner.pager;

import android.view.ViewGroup;

public class IndicatorConfig {

    public ViewGroup container;

    public int width = 4;

    public int height = 4;

    public int selectedRes;

    public int unselectedRes;

    public IndicatorConfig(ViewGroup vg) {
        this.container = vg;
    }
}
