/*
 * Subclass of ChatRoomUserFragment with nothing added, used as the request page's child list.
 */
package com.brivotec.chatroom.manage;

import com.brivotec.chat.chatroom.fragment.ChatRoomUserFragment;

public class AlaskaRoomUserFragment extends ChatRoomUserFragment {
}
