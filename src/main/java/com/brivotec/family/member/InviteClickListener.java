/*
 * Handles a tap on the invite icon. It posts a "family_invite_user" event tagged with the viewer's
 * role name and the family id, then asks the server for an invite code through the activity's
 * presenter. FamilyMemberActivity attaches it only when canAccess allows, and it holds the family
 * captured at that time.
 */
package com.brivotec.family.member;

import android.os.Bundle;
import android.view.View;

import com.brivotec.domain.Family;

import app.chat.stats.ChatMediaUtils;
import d.a.net.parse.JsonObjectParser;
import app.family.member.FamilyMemberPresenter;
import app.family.member.InviteCallback;

public final class InviteClickListener implements View.OnClickListener {
    public final Family family;
    public final FamilyMemberActivity activity;

    public InviteClickListener(Family family, FamilyMemberActivity familyMemberActivity) {
        this.family = family;
        this.activity = familyMemberActivity;
    }

    @Override
    public final void onClick(View view) {
        String familyIdentity;
        boolean hasFamilyId = true;
        // Same role-code mapping as the removal confirmation: -10 host, 2 admin, 4 co-captain, 8
        // captain, any other code member.
        switch (this.family.myRole) {
            case -10:
                familyIdentity = "host";
                break;
            case 2:
                familyIdentity = "admin";
                break;
            case 4:
                familyIdentity = "co-captain";
                break;
            case 8:
                familyIdentity = "captain";
                break;
            default:
                familyIdentity = "member";
                break;
        }
        Family selectedFamily = this.family;
        String familyId = selectedFamily.familyId;
        Bundle bundle = new Bundle();
        bundle.putString("family_identity", familyIdentity);
        bundle.putString("family_id", familyId);
        // The event is posted even when familyId is null; the bundle then carries a null
        // "family_id" and no request follows.
        ChatMediaUtils.postEvent("family_invite_user", bundle);
        FamilyMemberPresenter presenter = this.activity.presenter;
        String inviteFamilyId = selectedFamily.familyId;
        if (presenter != null) {
            if (inviteFamilyId == null) {
                hasFamilyId = false;
            }
            if (hasFamilyId) {
                // Unlike the other request paths, getView is used here without a null check. The
                // response is parsed as a JSON object and handed to InviteCallback.
                presenter.getView().showLoading();
                presenter.repository.createService().createInviteCode(inviteFamilyId).enqueue(new JsonObjectParser<>(new InviteCallback(presenter), net.valnelor.parse.JsonObjectParser.INSTANCE));
                return;
            }
            return;
        }
        throw null;
    }
}
