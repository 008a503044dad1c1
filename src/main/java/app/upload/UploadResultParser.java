/*
 * Lazily created singleton that maps the "urls" object of an upload response to an UploadResult.
 * ResponseRunnable calls getInstance().parse on the main thread.
 */
package app.upload;

import net.valnelor.parse.ResponseParser;

import org.json.JSONObject;

public class UploadResultParser implements ResponseParser<UploadResult, JSONObject>
{
    public static volatile UploadResultParser instance;
    public static UploadResultParser getInstance()
    {
        // Double-checked locking: the volatile field makes the second null check inside the lock
        // see the instance published by another thread.
        if (instance == null)
        {
            synchronized (UploadResultParser.class)
            {
                if (instance == null)
                {
                    instance = new UploadResultParser();
                }
            }
        }
        return instance;
    }

    @Override
    public UploadResult parse(JSONObject json)
    {
        // A missing object gives an UploadResult with empty id and url instead of null.
        if (json == null)
        {
            return new UploadResult("", "");
        }
        // optString yields "" for missing keys, so absent fields become empty strings rather than
        // null.
        String id = json.optString("id");
        String url = json.optString("url");
        String thumb = json.optString("thumb");
        String image = json.optString("image");
        String video = json.optString("video");
        return new UploadResult(id, url, thumb, image, video);
    }
}
