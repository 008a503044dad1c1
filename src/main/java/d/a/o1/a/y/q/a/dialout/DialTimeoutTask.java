/*
 * Runnable base carrying the friend and room ids its run reads.
 */
package d.a.o1.a.y.q.a.dialout;

public abstract class DialTimeoutTask implements Runnable {
    public String friendId;
    public String roomId;

}
