// Stand-in for glsurfaceplayer (com.sackcentury.glsurfaceplayer), written from the app's callers
// (com/syvano/mvmaker/MvPreviewActivity: new LottieLayer(context, lottiePath, folderPath), setOutWidth,
// setCacheKey, setUseCache, release).
package com.sackcentury.glsurfaceplayer.layer;

import android.content.Context;
import android.util.Log;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The template's Lottie animation (JSON file plus its image folder). Plain stand-in: the composition is loaded
 * (and, with useCache, kept for the same cache key) but not drawn.
 */
public class LottieLayer {

    private static final String TAG = "LottieLayer";
    private static final Map<String, LottieComposition> CACHE = new HashMap<>();

    private final String lottiePath;
    private String cacheKey = "";
    private boolean useCache;
    private LottieComposition composition;

    public LottieLayer(Context context, String lottiePath, String folderPath) {
        this.lottiePath = lottiePath;
    }

    /** Width (px) the animation is drawn at; not drawn here. */
    public void setOutWidth(float outWidth) {
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    /** Keeps the loaded composition for the cache key; false also drops what this layer cached. */
    public void setUseCache(boolean useCache) {
        this.useCache = useCache;
        if (!useCache) {
            synchronized (CACHE) {
                CACHE.remove(key());
            }
        }
    }

    /** Parses the JSON file (blocking); null when it is not a Lottie animation. */
    public LottieComposition load() {
        synchronized (CACHE) {
            LottieComposition cached = useCache ? CACHE.get(key()) : null;
            if (cached != null) {
                composition = cached;
                return cached;
            }
        }
        try (FileInputStream in = new FileInputStream(lottiePath)) {
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromJsonInputStreamSync(in, lottiePath);
            composition = result.getValue();
            if (composition != null && useCache) {
                synchronized (CACHE) {
                    CACHE.put(key(), composition);
                }
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot read " + lottiePath, e);
        }
        return composition;
    }

    public LottieComposition getComposition() {
        return composition;
    }

    /** Drops the composition (and the cached one unless the cache is in use). */
    public void release() {
        if (!useCache) {
            synchronized (CACHE) {
                CACHE.remove(key());
            }
        }
        composition = null;
    }

    private String key() {
        return cacheKey + ":" + lottiePath;
    }
}
