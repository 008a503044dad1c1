package app.share.target;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.DrawableRes;

import share.callbacks.ShareCallback;

/**
 * One place content can be shared to (an app reached through an intent): its icon in the share
 * panel, whether it can be used on this device, the share itself, and the result that comes back
 * to the sharing activity.
 */
public interface ShareTarget {

    @DrawableRes
    int getIconRes();

    boolean available();

    void share(Context context, ShareContent content, ShareCallback callback);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
