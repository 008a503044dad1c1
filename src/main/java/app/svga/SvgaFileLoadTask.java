/*
 * Background job that turns a URL key into a decoded SVGA animation. It gets the file through the
 * loader's cache or the network, checks the device's memory state, and hands a stream to the
 * shared parser, with the key's MD5 as the parse cache key. A missing file, low memory with a file
 * of 1 MB or more, or any exception ends with the callback getting MemoryConfig.config instead of
 * onError.
 */
package app.svga;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.memory.MemoryInfoHolder;
import app.memory.MemoryConfig;
import java.io.File;
import java.io.FileInputStream;

import com.opensource.svgaplayer.SVGAParser;
public final class SvgaFileLoadTask implements Runnable{
    public final SvgaLoader loader;
    public final String key;
    public final int width;
    public final int height;
    public final SVGAParser.ParseCompletion callback;


    public SvgaFileLoadTask(SvgaLoader loader,String key,int width,int height,SVGAParser.ParseCompletion callback){
        this.loader=loader;
        this.key=key;
        this.width=width;
        this.height=height;
        this.callback=callback;
    }

    @Override
    public void run() {
        final SvgaLoader svgaLoader = loader;
        final String key = this.key;
        final int width = this.width;
        final int height = this.height;
        final SVGAParser.ParseCompletion callback = this.callback;
        try {
            File file = svgaLoader.fetchFile(key);
            if (file == null || !file.exists()) {
                callback.onComplete(MemoryConfig.config);
                return;
            }
            // Set on the shared parser right before this task's decode call.
            svgaLoader.svgaParser.setFrameSize(width, height);
            // The loader builds this field as a MemoryInfoHolder, so the cast reaches its
            // ActivityManager and MemoryInfo.
            MemoryInfoHolder memoryChecker = ((MemoryInfoHolder) svgaLoader.memoryChecker);
            // Refills the shared MemoryInfo in place so lowMemory reflects the current state.
            memoryChecker.activityManager.getMemoryInfo(memoryChecker.memoryInfo);
            boolean lowMemory = memoryChecker.memoryInfo.lowMemory;
            FileInputStream in=null;
            if (lowMemory) {
                // files of 1 MB or more are skipped while memory is low
                if (file.length() >= 1048576L) {
                    callback.onComplete(MemoryConfig.config);
                    return;
                } else {
                    in=new FileInputStream(file);
                }
            } else {
                in= new FileInputStream(file);
            }
            // The cache key is the lowercase hex MD5 of the URL key, 32 characters long.
            svgaLoader.svgaParser.decodeFromInputStream(in, SvgaLoader.md5Hex(key), callback, true);
        } catch (Exception e) {
            // An exception from the fetch, the stream or the decode call still completes the
            // callback here and is recorded with Crashlytics.
            callback.onComplete(MemoryConfig.config);
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }
}
