/*
 * Plain subclass of the manage-apply fragment, used for the host dialog's queue tab.
 */
package com.brivotec.chatroom.social.manage;

import com.brivotec.chatroom.manage.ChatManageApplyFragment;

public class SocialManageApplyFragment extends ChatManageApplyFragment {}
