/*
 * Thread named InitThread whose constructor raises it to Thread.MAX_PRIORITY.
 */
package com.milavia.video.app.init;

public class InitThread extends Thread {
    public InitThread() {
        super("InitThread");
        this.setPriority(Thread.MAX_PRIORITY);
    }


}
