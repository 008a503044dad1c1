/*
 * Lazily created, process-wide instance that holds a pending count and an initialized flag, both
 * starting at their default values.
 */
package app.recharge.ui;

public class RechargeSingleton {
    public static RechargeSingleton instance;
    public int pendingCount;
    public boolean initialized;

    public RechargeSingleton() {
        super();
        this.initialized = false;
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static RechargeSingleton getInstance() {
        if(RechargeSingleton.instance == null) {
            synchronized(RechargeSingleton.class) {
                if(RechargeSingleton.instance == null) {
                    RechargeSingleton.instance = new RechargeSingleton();
                }
            }
        }

        return RechargeSingleton.instance;
    }
}
