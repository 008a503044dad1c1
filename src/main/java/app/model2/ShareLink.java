/*
 * Field bag for a share entry: title, URL and int type.
 */
package app.model2;

public class ShareLink {
    public String title;
    public String url;
    public int type;
}
