/*
 * Plain mutable holder of a product's usage fields; tag defaults to empty.
 */
package store.usage;

public class ProductUsage {
    public boolean active;
    public long expireTime;
    public int count;
    public int type;
    public int level;
    public String description;
    public String tag = "";
}
