package com.syvano;

import android.text.TextUtils;

/**
 * Answer of a media upload: the id the server gave the uploaded file and its URL.
 */
public class UploadResult {
    public String id = "";
    public String url = "";

    public boolean hasUrl() {
        return !TextUtils.isEmpty(url);
    }

    /** The upload counts as done once the server returned an id for the file. */
    public boolean isSuccess() {
        return !TextUtils.isEmpty(id);
    }
}
