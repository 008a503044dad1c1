/*
 * Strategy that yields an integer count for a data item of type D.
 */
package app.ui.count;

public interface CountProvider<D> {

    int resolveCount(D d);
}
