/*
 * Gives each thread it creates the fixed name svga_downloader_thread; daemon status and priority
 * come from the creating thread.
 */
package app.svga;

import java.util.concurrent.ThreadFactory;

public final class SvgaThreadFactory implements ThreadFactory{
    public final static SvgaThreadFactory THREAD_FACTORY =new SvgaThreadFactory();

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "svga_downloader_thread");
    }
}
