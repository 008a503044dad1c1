/*
 * Sorts strings in descending order by comparing the second argument with the first, so "b" comes
 * before "a".
 */
package app.crash;

import java.util.Comparator;

public class ReverseStringComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return ((String) o2).compareTo((String) o1);
    }

    public ReverseStringComparator(CrashLogState state) {
    }
}
