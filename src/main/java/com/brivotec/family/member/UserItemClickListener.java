/*
 * Opens a message to a member when their row in the member list is tapped.
 */
package com.brivotec.family.member;

import com.brivotec.user.domain.User;

import app.callback.ClickListener;
import app.family.ui.AppSingletons;
import app.family.ui.FamilyPageActions;

import kotlin.jvm.internal.Intrinsics;

public final class UserItemClickListener<T> implements ClickListener {
    /**
     * One shared instance serves every row. onClick ignores pos, casts the item to User and tags
     * the message with the source "family_user_list".
     */
    public static final UserItemClickListener instance = new UserItemClickListener();

    @Override // app.callback.ClickListener
    public void onClick(Object entity, int pos) {
        User user = (User) entity;
        AppSingletons singletons = AppSingletons.INSTANCE;
        FamilyPageActions actions = AppSingletons.INSTANCE.getFamilyPageActions();
        Intrinsics.checkNotNullExpressionValue(user, "item");
        actions.sendUserMessage(user, "family_user_list");
    }
}
