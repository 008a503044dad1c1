/*
 * Returns the item's own count if it implements Countable, otherwise 0, including for null.
 */
package app.ui.count;

public class CountResolver<D> implements CountProvider<D> {

    @Override
    public int resolveCount(D d) {
        return d instanceof Countable ? ((Countable)d).count() : 0;
    }
}
