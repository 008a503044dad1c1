/*
 * Runs a removal request for one family member after the user accepts a confirmation dialog.
 * FamilyMemberActivity builds one instance per dialog and passes an integer type, the family id,
 * itself and the chosen FamilyMemberAction as untyped objects. onClick casts these back and picks
 * the request by type. Each branch asks the presenter's view to show loading, then enqueues a call
 * on a freshly created service. The response is parsed by StatusParser and handed to a callback
 * bound to the presenter.
 */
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
 * Type codes set by the activity: 0 removes a co-captain, 1 removes an admin, 2 removes a host
 * role and 3 removes the member from the family.
 */
public final class ActionConfirmListener implements View.OnClickListener {
    public final int type;
    /**
     * These three are held as Object and cast only when onClick runs, so passing the wrong class
     * fails with ClassCastException at the moment of the tap, not at construction.
     */
    public final Object familyId;
    public final Object activity;
    public final Object action;

    public ActionConfirmListener(int type, Object familyId, Object activity, Object action) {
        this.type = type;
        this.familyId = familyId;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        FamilyMemberPresenter familyMemberPresenter;
        // A type outside 0 to 3 reaches the last else and throws a NullPointerException.
        int actionType = this.type;
        if (actionType == 0) {
            familyMemberPresenter = ((FamilyMemberActivity) this.activity).presenter;
            String familyId = (String) this.familyId;
            String userId = ((FamilyMemberAction) this.action).user.id;
            Intrinsics.checkNotNullExpressionValue(userId, "action.user.id");
            // A null presenter falls through to throw null, which raises NullPointerException and
            // sends no request.
            if (familyMemberPresenter != null) {
                Intrinsics.checkNotNullParameter(familyId, "familyId");
                Intrinsics.checkNotNullParameter(userId, "userId");
                // getView can return null; the request still goes out in that case, just without a
                // loading dialog.
                FamilyMemberView familyMemberView = familyMemberPresenter.getView();
                if (familyMemberView != null) {
                    familyMemberView.showLoading();
                }
                // Confirms dropping a co-captain; the result goes to CancelCoCaptainCallback.
                familyMemberPresenter.repository.createService().removeVicePatriarch(familyId, userId).enqueue(new JsonObjectParser<>(new CancelCoCaptainCallback(familyMemberPresenter), StatusParser.INSTANCE));
                return;
            }
            throw null;
        } else if (actionType == 1) {
            familyMemberPresenter = ((FamilyMemberActivity) this.activity).presenter;
            String familyId = (String) this.familyId;
            String userId = ((FamilyMemberAction) this.action).user.id;
            Intrinsics.checkNotNullExpressionValue(userId, "action.user.id");
            if (familyMemberPresenter != null) {
                Intrinsics.checkNotNullParameter(familyId, "familyId");
                Intrinsics.checkNotNullParameter(userId, "userId");
                FamilyMemberView memberView = familyMemberPresenter.getView();
                if (memberView != null) {
                    memberView.showLoading();
                }
                // Confirms dropping an admin; the result goes to CancelAdminCallback.
                familyMemberPresenter.repository.createService().removeAdmin(familyId, userId).enqueue(new JsonObjectParser<>(new CancelAdminCallback(familyMemberPresenter), StatusParser.INSTANCE));
                return;
            }
            throw null;
        } else if (actionType == 2) {
            familyMemberPresenter = ((FamilyMemberActivity) this.activity).presenter;
            String familyId = (String) this.familyId;
            String userId = ((FamilyMemberAction) this.action).user.id;
            Intrinsics.checkNotNullExpressionValue(userId, "action.user.id");
            if (familyMemberPresenter != null) {
                Intrinsics.checkNotNullParameter(familyId, "familyId");
                Intrinsics.checkNotNullParameter(userId, "userId");
                FamilyMemberView memberView = familyMemberPresenter.getView();
                if (memberView != null) {
                    memberView.showLoading();
                }
                // Confirms dropping a host; removeRole is called and the result goes to
                // ReleaseRoleCallback.
                familyMemberPresenter.repository.createService().removeRole(familyId, userId).enqueue(new JsonObjectParser<>(new ReleaseRoleCallback(familyMemberPresenter), StatusParser.INSTANCE));
                return;
            }
            throw null;
        } else if (actionType == 3) {
            familyMemberPresenter = ((FamilyMemberActivity) this.activity).presenter;
            Family family = ((FamilyMemberActivity) this.activity).mFamily;
            // Throws if the activity's mFamily was never injected, before any request is built.
            Intrinsics.checkNotNull(family);
            int myRole = family.myRole;
            // The role string names the viewer's own role, not the target's: -10 is host, 2 admin,
            // 4 co-captain, 8 captain and any other code stays member. For example, myRole 4 gives
            // "co-captain".
            String role = "member";
            if (myRole != -10) {
                if (myRole == 2) {
                    role = "admin";
                } else if (myRole == 4) {
                    role = "co-captain";
                } else if (myRole == 8) {
                    role = "captain";
                }
            } else {
                role = "host";
            }
            String familyId = (String) this.familyId;
            String userId = ((FamilyMemberAction) this.action).user.id;
            Intrinsics.checkNotNullExpressionValue(userId, "action.user.id");
            if (familyMemberPresenter != null) {
                Intrinsics.checkNotNullParameter(role, "role");
                Intrinsics.checkNotNullParameter(familyId, "familyId");
                Intrinsics.checkNotNullParameter(userId, "userId");
                FamilyMemberView memberView = familyMemberPresenter.getView();
                if (memberView != null) {
                    memberView.showLoading();
                }
                // BanUserCallback receives the viewer's role string and the family id along with
                // the presenter.
                familyMemberPresenter.repository.createService().removeMember(familyId, userId).enqueue(new JsonObjectParser<>(new BanUserCallback(familyMemberPresenter, role, familyId), StatusParser.INSTANCE));
                return;
            }
            throw null;
        } else {
            throw null;
        }
    }
}
