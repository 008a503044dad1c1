/*
 * Supplies the drawable resource used as a room background; the nested default always returns the
 * standard chatroom background.
 */
package app.chatroom.theme;

import androidx.annotation.DrawableRes;

import app.chat.DrawableIds;

public interface BackgroundProvider {

    class DefaultBackgroundProvider implements BackgroundProvider {
        @Override
        @DrawableRes
        public int getBackgroundRes() {
            return DrawableIds.chatroom_bg;
        }
    }

    @DrawableRes
    int getBackgroundRes();
}
