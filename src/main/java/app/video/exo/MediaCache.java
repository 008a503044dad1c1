package app.video.exo;

import app.parser.AppUtils;
import d.l.a.d.e0.y.a;
import d.l.a.d.e0.y.h;
import d.l.a.d.e0.y.j_2;

import java.io.File;

public final class MediaCache {
    /**
     * 50 × 1024 × 1024 bytes.
     */
    private static final int MAX_CACHE_BYTES = 52428800;
    public static final a cache;

    static {
        // Built on first use of the class, so the app context must exist by then.
        cache = new j_2(new File(AppUtils.getAppContext().getCacheDir(), "exo-media"), new h(MAX_CACHE_BYTES));
    }
}
