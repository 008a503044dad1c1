/*
 * Plain record of one chat entry; durationMs is a boxed Long, so it may be null.
 */
package app.model2;

import java.util.HashMap;

public class ChatRecord {
    public String avatarUrl;
    public String content;
    public String coverUrl;
    public Long durationMs;
    public boolean enabled;
    public HashMap<String, String> extras;
    public long startTime;
    public int status;
    public String title;
    public String url;
    public long endTime;
}
