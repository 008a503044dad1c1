/*
 * Lazily created singleton that resolves string resource ids through the application context from
 * AppUtils. getInstance creates the instance on the first call under the class lock. getString
 * checks that its ResourceLock field is non-null before each lookup.
 */
package d.a.n1.resource;

import app.parser.AppUtils;

import java.util.Objects;

public final class ResourceProvider {
    
    public static volatile ResourceProvider instance;
    public final ResourceLock holder;
    
    
    public ResourceProvider() {
        holder = new ResourceLock();
    }
    
    public String getString(int stringId) {
        Objects.requireNonNull(holder);
        return AppUtils.getAppContext().getString(stringId);
    }
    
    public static synchronized ResourceProvider getInstance() {
        if (instance == null) {
            synchronized (ResourceProvider.class) {
                if (instance == null) {
                    instance = new ResourceProvider();
                }
            }
        }
        return instance;
    }
    
}
