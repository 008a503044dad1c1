package com.brivotec.family.member;

import d.a.net.parse.JsonObjectParser;

import android.view.View;

import com.brivotec.domain.Family;

import net.valnelor.parse.StatusParser;
import app.social.FamilyMemberAction;
import app.family.member.BanUserCallback;
import app.family.member.CancelAdminCallback;
import app.family.member.CancelCoCaptainCallback;
import app.family.member.FamilyMemberPresenter;
import app.family.member.ReleaseRoleCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the request after the user confirms. Type 0 removes a co-captain, 1 removes an admin, 2
 * releases a role (host removal), and 3 removes a member. The fields are Objects, but the casts
 * below require a String family id, a FamilyMemberActivity and a FamilyMemberAction.
 */
public final class ActionConfirmListener implements View.OnClickListener {
    public final int type;
    public final Object familyId;
    public final Object activity;
    public final Object action;

    public ActionConfirmListener(int i, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.familyId = obj;
        this.activity = obj2;
        this.action = obj3;
    }

    @Override
    public final void onClick(View view) {
        FamilyMemberPresenter familyMemberPresenter;
        int i = this.type;
        if (i == 0) {
            familyMemberPresenter = ((FamilyMemberActivity) this.activity).presenter;
            String str = (String) this.familyId;
            String str2 = ((FamilyMemberAction) this.action).user.id;
            Intrinsics.checkNotNullExpressionValue(str2, "action.user.id");
            if (familyMemberPresenter != null) {
                Intrinsics.checkNotNullParameter(str, "familyId");
                Intrinsics.checkNotNullParameter(str2, "userId");
                FamilyMemberView familyMemberView = familyMemberPresenter.getView();
                // The loading dialog shows only while the presenter still has a view.
                if (familyMemberView != null) {
                    familyMemberView.showLoading();
                }
                familyMemberPresenter.repository.createService().removeVicePatriarch(str, str2).enqueue(new JsonObjectParser<>(new CancelCoCaptainCallback(familyMemberPresenter), StatusParser.INSTANCE));
                return;
            }
            throw null;
        } else if (i == 1) {
            familyMemberPresenter = ((FamilyMemberActivity) this.activity).presenter;
            String str3 = (String) this.familyId;
            String str4 = ((FamilyMemberAction) this.action).user.id;
            Intrinsics.checkNotNullExpressionValue(str4, "action.user.id");
            if (familyMemberPresenter != null) {
                Intrinsics.checkNotNullParameter(str3, "familyId");
                Intrinsics.checkNotNullParameter(str4, "userId");
                FamilyMemberView familyMemberView2 = familyMemberPresenter.getView();
                if (familyMemberView2 != null) {
                    familyMemberView2.showLoading();
                }
                familyMemberPresenter.repository.createService().removeAdmin(str3, str4).enqueue(new JsonObjectParser<>(new CancelAdminCallback(familyMemberPresenter), StatusParser.INSTANCE));
                return;
            }
            throw null;
        } else if (i == 2) {
            familyMemberPresenter = ((FamilyMemberActivity) this.activity).presenter;
            String str5 = (String) this.familyId;
            String str6 = ((FamilyMemberAction) this.action).user.id;
            Intrinsics.checkNotNullExpressionValue(str6, "action.user.id");
            if (familyMemberPresenter != null) {
                Intrinsics.checkNotNullParameter(str5, "familyId");
                Intrinsics.checkNotNullParameter(str6, "userId");
                FamilyMemberView familyMemberView3 = familyMemberPresenter.getView();
                if (familyMemberView3 != null) {
                    familyMemberView3.showLoading();
                }
                familyMemberPresenter.repository.createService().removeRole(str5, str6).enqueue(new JsonObjectParser<>(new ReleaseRoleCallback(familyMemberPresenter), StatusParser.INSTANCE));
                return;
            }
            throw null;
        } else if (i == 3) {
            // The role label describes the viewer doing the removal (mFamily.myRole), not the
            // removed member. For example, a captain kicking someone yields "captain". This branch
            // requires mFamily to be non-null.
            familyMemberPresenter = ((FamilyMemberActivity) this.activity).presenter;
            Family family = ((FamilyMemberActivity) this.activity).mFamily;
            Intrinsics.checkNotNull(family);
            int i2 = family.myRole;
            // Any role without a label, including unknown codes, reports as "member".
            String str9 = "member";
            if (i2 != -10) {
                if (i2 == 2) {
                    str9 = "admin";
                } else if (i2 == 4) {
                    str9 = "co-captain";
                } else if (i2 == 8) {
                    str9 = "captain";
                }
            } else {
                str9 = "host";
            }
            String str7 = (String) this.familyId;
            String str8 = ((FamilyMemberAction) this.action).user.id;
            Intrinsics.checkNotNullExpressionValue(str8, "action.user.id");
            if (familyMemberPresenter != null) {
                Intrinsics.checkNotNullParameter(str9, "role");
                Intrinsics.checkNotNullParameter(str7, "familyId");
                Intrinsics.checkNotNullParameter(str8, "userId");
                FamilyMemberView familyMemberView4 = familyMemberPresenter.getView();
                if (familyMemberView4 != null) {
                    familyMemberView4.showLoading();
                }
                familyMemberPresenter.repository.createService().removeMember(str7, str8).enqueue(new JsonObjectParser<>(new BanUserCallback(familyMemberPresenter, str9, str7), StatusParser.INSTANCE));
                return;
            }
            throw null;
        } else {
            // An unknown type throws a NullPointerException.
            throw null;
        }
    }
}
