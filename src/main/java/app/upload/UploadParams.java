/*
 * Mutable input for Uploader.upload; the strings default to empty and extras to an empty Bundle.
 */
package app.upload;

import android.net.Uri;
import android.os.Bundle;

import java.io.File;

public class UploadParams
{
    public File file;
    public Uri uri;
    public String type = "";
    public boolean fromCamera = false;
    public String useScenes = "";
    public Bundle extras = new Bundle();
}
