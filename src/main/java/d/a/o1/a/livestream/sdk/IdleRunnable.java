/*
 * A runnable that does nothing when run.
 */
package d.a.o1.a.livestream.sdk;

public class IdleRunnable implements Runnable {

    @Override
    public void run() {

    }
}
