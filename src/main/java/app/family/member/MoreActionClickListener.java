/*
 * Turns a tap on a member row's more-action button into a MemberEvent of type 0. The event is
 * posted on the default EventBus with that button attached as its view.
 */
package app.family.member;

import android.view.View;

import com.brivotec.user.domain.User;

import app.family.event.MemberEvent;

import org.greenrobot.eventbus.EventBus;
public final class MoreActionClickListener implements View.OnClickListener {
    public final FamilyMemberViewHolder adapter;
    public final User user;

    public MoreActionClickListener(FamilyMemberViewHolder familyMemberViewHolder, User user, int position) {
        this.adapter = familyMemberViewHolder;
        this.user = user;
    }

    @Override
    public final void onClick(View view) {
        MemberEvent memberEvent = new MemberEvent(0, this.user);
        memberEvent.view = this.adapter.binding.btnMoreAction;
        EventBus.getDefault().post(memberEvent);
    }
}
