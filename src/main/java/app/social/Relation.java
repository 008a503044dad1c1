/*
 * isFriend is true only for a type of exactly "friend"; a null type gives false.
 */
package app.social;

public class Relation {
    public String type;
    public boolean selected = false;

    public boolean isFriend() {
        return "friend".equals(this.type);
    }
}
