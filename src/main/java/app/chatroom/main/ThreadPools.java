/*
 * Holds one static single-thread executor, so its tasks run one at a time in submission order.
 */
package app.chatroom.main;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPools {
    public static ExecutorService executor = Executors.newSingleThreadExecutor();
}
