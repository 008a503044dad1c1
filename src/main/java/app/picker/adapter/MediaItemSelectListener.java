/*
 * Names the ClickListener over MediaItem that picker adapters and their factories are given, so
 * that chosen items can be reported.
 */
package app.picker.adapter;

import com.brivotec.media.picker.domain.MediaItem;

import app.callback.ClickListener;

public interface MediaItemSelectListener extends ClickListener<MediaItem> {
}
