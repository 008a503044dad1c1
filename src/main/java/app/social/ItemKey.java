/*
 * Immutable triple whose equality and hash depend only on id, so keys with the same id but
 * different name or value count as one in a set or map.
 */
package app.social;

import androidx.annotation.Nullable;

public class ItemKey {
    public final String id;
    public final String name;
    public final String value;

    public ItemKey() {
        this.id = "";
        this.name = "";
        this.value = "";
    }

    public ItemKey(String id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof ItemKey) {
            return id.equals(((ItemKey) obj).id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from id alone, so equal ids always give equal hashes, as equals requires.
        return id.hashCode() * 31;
    }
}
