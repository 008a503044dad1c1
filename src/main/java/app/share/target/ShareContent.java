package app.share.target;

import android.net.Uri;
import android.os.Bundle;

import java.io.File;

import app.parser.AppUtils;

/**
 * What a share target sends: a text, optionally a file (an image by default, mimeType says
 * which), and extras the target may read (the shared room or family, its url ...).
 */
public class ShareContent {

    public String text;
    public final File file;
    public String mimeType = "image/*";
    public Bundle extras = new Bundle();

    public ShareContent(String text, File file) {
        this.text = text;
        this.file = file;
        if (file == null) {
            mimeType = "text/plain";
        }
    }

    /** A content Uri of the file other apps may read, null without a file. */
    public Uri getUri() {
        return file != null ? AppUtils.getUriForFile(AppUtils.getAppContext(), file) : null;
    }

    /** The file to put as EXTRA_STREAM, null without a file. */
    public Uri getStream() {
        return getUri();
    }
}
