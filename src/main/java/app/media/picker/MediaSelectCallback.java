/*
 * Receives the picked item and a Uri for it, which may be null when none could be built.
 */
package app.media.picker;

import android.net.Uri;

import com.brivotec.media.picker.domain.MediaItem;

public interface MediaSelectCallback {

  void onItemSelected(MediaItem mediaItem, Uri uri);
}
