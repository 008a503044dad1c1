/*
 * Picks the view type for each media item: an item whose id is "symbol_plus" gets TYPE_ACTION and
 * every other item gets TYPE_COVER.
 */
package com.video.live.ui.me.v2.media

import app.ui.holder.ItemViewHolder
import app.widget.adapter.MultiTypeAdapter
import com.brivotec.user.UserMedia

class MediaListAdapter : MultiTypeAdapter<UserMedia, ItemViewHolder<UserMedia>>() {
    override fun getItemViewType(position: Int): Int {
        val gallery = getItem(position) as UserMedia
        return if ("symbol_plus" == gallery.id) TYPE_ACTION else TYPE_COVER
    }

    companion object {
        const val TYPE_COVER = 0
        const val TYPE_ACTION = 1
    }
}
