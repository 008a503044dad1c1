/*
 * Lazily creates one shared instance on the first getInstance call and returns that same instance
 * on every later call.
 */
package app.recharge.presenter;

public class RechargeSingleton {
    public static RechargeSingleton instance = null;

    public static RechargeSingleton getInstance() {
        if (instance == null) {
            instance = new RechargeSingleton();
        }
        return instance;
    }
}
