/*
 * Sends a message to a ranked user through the page-actions hook with source "family". Indices 0,
 * 1 and 2 all take the same action, and the stored Object is cast to User on click.
 */
package com.brivotec.family.detail;

import android.view.View;

import com.brivotec.user.domain.User;

import app.family.ui.AppSingletons;

public final class RankingUserClickListener implements View.OnClickListener {
    public final int index;
    public final Object user;

    public RankingUserClickListener(int index, Object user) {
        this.index = index;
        this.user = user;
    }

    @Override
    public final void onClick(View it) {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    // Any index outside 0 to 2 reaches throw null, which raises a
                    // NullPointerException.
                    throw null;
                } else {
                    AppSingletons shared = AppSingletons.INSTANCE;
                    shared.getFamilyPageActions().sendUserMessage((User) user, "family");
                }
            } else {
                AppSingletons shared = AppSingletons.INSTANCE;
                shared.getFamilyPageActions().sendUserMessage((User) user, "family");
            }
        } else {
            AppSingletons shared = AppSingletons.INSTANCE;
            shared.getFamilyPageActions().sendUserMessage((User) user, "family");
        }
    }


}
