/*
 * Mutable holder for image-loading options: a URL, a retry count, a cache flag and an engine name.
 * Each setter returns the same instance so calls can be chained, and any field left unset keeps
 * its initial value.
 */
package com.syvano.imageconfig;

public class ImageOptions {
    private String url = "";
    private int maxRetries = 2;
    private boolean useCache = true;
    private String engine = "glide";

    /**
     * Stored as given, with no range check, so zero or negative values pass through unchanged.
     */
    public ImageOptions setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    public ImageOptions setUrl(String url) {
        this.url = url;
        return this;
    }

    public ImageOptions setUseCache(boolean useCache) {
        this.useCache = useCache;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public ImageOptions setEngine(String engine) {
        this.engine = engine;
        return this;
    }

    public boolean isUseCache() {
        return useCache;
    }

    public String getEngine() {
        return engine;
    }
}
