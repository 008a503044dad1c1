package app.model;

public class SortedItem implements Comparable {
    public String label = "";
    public String code = "";
    public String tag = "";
    public int priority;
    public int weight;
    public int score;

    @Override
    public int compareTo(Object obj) {
        SortedItem sortedItem = (SortedItem) obj;
        int i = 0;
        if (sortedItem != null) {
            int i2 = this.priority;
            int i3 = sortedItem.priority;
            if (i2 < i3) {
                i = -1;
            } else if (i2 != i3) {
                i = 1;
            }
        }
        return i;
    }
}
