/*
 * Share-chat dialog variant whose addUserItems leaves the parent view untouched, so no contact
 * rows are added.
 */
package com.brivotec.chatroom.share;

import android.view.ViewGroup;

import com.brivotec.domain.ChatContact;
import com.brivotec.share.ShareChatDialogFragment;

import java.util.List;

public class AlaskaShareChatDialogFragment extends ShareChatDialogFragment {

    @Override
    public void addUserItems(List<? extends ChatContact> list, ViewGroup parent) {
    }
}
