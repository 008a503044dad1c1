/*
 * Field bag for a live-room entry: texts, icon, action URL, level, code.
 */
package app.model2;

public class LiveRoomInfo {
    public String actionUrl;
    public int code;
    public String iconUrl;
    public int level;
    public String subtitle;
    public String title;
}
