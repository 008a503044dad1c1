/*
 * Holds one lazily created AppCore, built on the first getInstance call, and a public Settings2
 * field; getInstance is synchronized, so concurrent first calls create one instance.
 */
package app.core;

public final class AppCore {
    public Settings2 settings;
    public static volatile AppCore instance;

    public static synchronized AppCore getInstance() {
        if (instance == null) {
            synchronized (AppCore.class) {
                if (instance == null) {
                    instance = new AppCore();
                }
            }
        }
        return instance;
    }
}
