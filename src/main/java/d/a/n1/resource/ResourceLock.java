/*
 * Empty marker type; ResourceProvider creates one and checks it is non-null.
 */
package d.a.n1.resource;

public class ResourceLock {
    
}
