/*
 * Seat request screen for social rooms that always reports seats as unlocked.
 */
package com.brivotec.chatroom.social;

import com.brivotec.chatroom.manage.AlaskaRequestSeatFragment;

public class SocialRequestSeatFragment extends AlaskaRequestSeatFragment {
    @Override
    public boolean isSeatLocked() {
        return false;
    }
}
