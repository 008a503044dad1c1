/*
 * Opens the SVGA disk cache in the loader's cache directory with a limit of 50 * 1024 * 1024 =
 * 52,428,800 bytes. If opening fails, diskCache stays null and fetchFile returns null.
 */
package app.svga;

import java.io.IOException;

import app.svga.cache.DiskLruCache;

public final class SvgaCacheInitializer implements Runnable{
    public final SvgaLoader loader;
    public SvgaCacheInitializer(SvgaLoader loader){
        this.loader=loader;
    }
    @Override
    public void run() {
        final SvgaLoader svgaLoader = this.loader;
        try {
            svgaLoader.diskCache  = new DiskLruCache(svgaLoader.cacheDir, 50*1024*1024L);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
