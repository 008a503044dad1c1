/*
 * A shared click listener whose onClick does nothing, reused through the single static instance.
 */
package com.brivotec.chat.chatroom.view;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    public final static NoOpClickListener instance = new NoOpClickListener();

    @Override
    public void onClick(View v) {

    }
}
