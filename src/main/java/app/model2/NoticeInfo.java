/*
 * Field bag for a notice: title, content, link URL and int type.
 */
package app.model2;

public class NoticeInfo {
    public String content;
    public String title;
    public String url;
    public int type;
}
