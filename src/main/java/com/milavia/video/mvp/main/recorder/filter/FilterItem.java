/*
 * Describes one entry of the filter picker, with its label and thumbnail drawable, and builds the
 * matching video filter on demand. createFilter makes a new filter object on each call. Each of
 * the five LUT types loads its own raw lookup table through the given Context.
 */
package com.milavia.video.mvp.main.recorder.filter;

import android.content.Context;

import com.milavia.video.R;
import com.brivotec.video.recorder.filter.FilterType;
import com.brivotec.video.recorder.filter.LutFilter;
import com.brivotec.video.recorder.filter.MonochromeFilter;
import com.brivotec.video.recorder.filter.PassthroughFilter;
import com.brivotec.video.recorder.filter.ToneFilter;
import com.brivotec.video.recorder.filter.VideoFilter;

public class FilterItem {

  /**
   * Shown under the thumbnail and sent as the analytics filter_type value.
   */
  public String label;
  public int iconRes;

  private FilterType filterType;

  public FilterItem(FilterType filterType, String label, int iconRes) {
    this.filterType = filterType;
    this.iconRes = iconRes;
    this.label = label;
  }

  public VideoFilter createFilter(Context context) {

    switch (filterType) {

      case NONE: {

        // Null means no filter is applied, and the default branch gives the same result for any
        // type not listed here.
        return null;
      }

      case LUT5: {

        return new LutFilter(context, R.raw.lut_new5);
      }

      case LUT4: {

        return new LutFilter(context, R.raw.lut_new4);
      }

      case LUT3: {

        return new LutFilter(context, R.raw.lut_new3);
      }

      case LUT2: {

        return new LutFilter(context, R.raw.lut_new2);
      }

      case LUT1: {

        return new LutFilter(context, R.raw.lut_new1);
      }

      case GRAY: {

        return new PassthroughFilter();
      }

      case SNOW: {

        return new ToneFilter();
      }
      case CAMEO: {

        return new MonochromeFilter();
      }
      default: {

        return null;
      }
    }
  }
}
