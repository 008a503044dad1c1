package app.database.script;

import com.simple.database.script.NaturalOrderComparator;

import java.util.Comparator;

/**
 * Orders migration scripts by the numbers in their names ("2.sql" before "10.sql").
 */
public class MigrationFileComparator implements Comparator<String> {

    private final NaturalOrderComparator natural = new NaturalOrderComparator();

    @Override
    public int compare(String a, String b) {
        return natural.compare(a, b);
    }
}
