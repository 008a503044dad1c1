/*
 * Mutable item whose natural order uses priority alone.
 */
package app.model;

public class SortedItem implements Comparable {
    public String label = "";
    public String code = "";
    public String tag = "";
    public int priority;
    public int weight;
    public int score;

    /**
     * Returns -1, 0 or 1 for lower, equal or higher priority; other fields are ignored, a null
     * argument gives 0, and a non-SortedItem throws ClassCastException.
     */
    @Override
    public int compareTo(Object obj) {
        SortedItem sortedItem = (SortedItem) obj;
        int result = 0;
        if (sortedItem != null) {
            int priority = this.priority;
            int otherPriority = sortedItem.priority;
            if (priority < otherPriority) {
                result = -1;
            } else if (priority != otherPriority) {
                result = 1;
            }
        }
        return result;
    }
}
