/*
 * Shared click handler for family member rows. It treats the clicked item as a User and asks the
 * app-wide family page actions to start a message to that user, tagged with "family_user_list" as
 * the source.
 */
package com.brivotec.family.member;

import com.brivotec.user.domain.User;

import app.family.ui.AppSingletons;
import app.family.ui.FamilyPageActions;
import app.callback.ClickListener;

public final class UserClickListener<T> implements ClickListener {
    public static final UserClickListener INSTANCE = new UserClickListener<>();

    @Override
    public void onClick(Object object, int position) {
        // A row item that is not a User throws a ClassCastException here.
        User user = (User) object;
        FamilyPageActions actions = AppSingletons.INSTANCE.getFamilyPageActions();
        actions.sendUserMessage(user, "family_user_list");
    }
}
