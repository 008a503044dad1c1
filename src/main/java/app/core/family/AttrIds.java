package app.core.family;

import com.video.mini.R;

/**
 * Styleable attribute tables and indices that the app.core.family code reads by name, each taken
 * from the app's R class so that it always equals the id aapt gives that resource.
 */
public final class AttrIds {
    public static final int[] ShimmerBgTextView = R.styleable.ShimmerBgTextView;
    public static final int ShimmerBgTextView_shimmer_color_end = R.styleable.ShimmerBgTextView_shimmer_color_end;
    public static final int ShimmerBgTextView_shimmer_color_middle = R.styleable.ShimmerBgTextView_shimmer_color_middle;
    public static final int ShimmerBgTextView_shimmer_color_start = R.styleable.ShimmerBgTextView_shimmer_color_start;
    public static final int ShimmerBgTextView_shimmer_radius_left_bottom = R.styleable.ShimmerBgTextView_shimmer_radius_left_bottom;
    public static final int ShimmerBgTextView_shimmer_radius_left_top = R.styleable.ShimmerBgTextView_shimmer_radius_left_top;
    public static final int ShimmerBgTextView_shimmer_radius_right_bottom = R.styleable.ShimmerBgTextView_shimmer_radius_right_bottom;
    public static final int ShimmerBgTextView_shimmer_radius_right_top = R.styleable.ShimmerBgTextView_shimmer_radius_right_top;
    public static final int ShimmerBgTextView_shimmer_times = R.styleable.ShimmerBgTextView_shimmer_times;
    public static final int ShimmerBgTextView_shimmer_view_height = R.styleable.ShimmerBgTextView_shimmer_view_height;
    public static final int ShimmerBgTextView_shimmer_view_width = R.styleable.ShimmerBgTextView_shimmer_view_width;

    private AttrIds() {
    }
}
