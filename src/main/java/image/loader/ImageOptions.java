package image.loader;

import com.video.mini.R;

import d.g.a.r.e;

public class ImageOptions {
    /**
     * Shared by every request, and the same drawable is passed to both calls.
     */
    public static final e options = new e()
            .u(R.drawable.alaska_default_loading)
            .j(R.drawable.alaska_default_loading);
}
