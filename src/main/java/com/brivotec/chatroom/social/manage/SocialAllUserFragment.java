/*
 * Plain subclass of the manage-apply fragment, used for the host dialog's manage tab.
 */
package com.brivotec.chatroom.social.manage;

import com.brivotec.chatroom.manage.ChatManageApplyFragment;

public class SocialAllUserFragment extends ChatManageApplyFragment {
}
