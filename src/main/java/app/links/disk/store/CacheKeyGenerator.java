package app.links.disk.store;

import app.svga.SvgaLoader;

/**
 * Turns a url into the file name it is cached under: the MD5 of the url in hex, so any url gives
 * a safe, fixed-length name.
 */
public class CacheKeyGenerator {

    public String generate(String url) {
        return SvgaLoader.md5Hex(url);
    }
}
