// Stand-in for the Tencent IM SDK (com.tencent.imsdk), a native vendor SDK: the served 5.1.62 lacks the
// 5.4+ members the code calls. Written from the app's callers; works in-process, with no server.
package com.tencent.imsdk.v2;

import java.io.File;

/** Voice content of a message: the audio file and its length in seconds. */
public class V2TIMSoundElem {
    private final String path;
    private final int duration;

    V2TIMSoundElem(String path, int duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Where the audio can be fetched. With no server the file stays where it is, so its local path
     * is given; a missing file is reported as an error.
     */
    public void getUrl(V2TIMValueCallback<String> callback) {
        if (path != null && new File(path).isFile()) {
            V2TIMManager.postValue(callback, path, 0, null);
        } else {
            V2TIMManager.postValue(callback, null, 6004, "file not found");
        }
    }
}
