package app.family.member;

import android.view.View;

import com.brivotec.user.domain.User;

import app.family.event.MemberEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Agree (action 0) or refuse (action 1) button of a join request row. It posts a MemberEvent that
 * the request screen answers: type 2 approves the applicant as a member, type 1 refuses.
 */
public final class RequestClickListener implements View.OnClickListener {
    public final int action;
    public final int position;
    public final RequestHolder holder;
    public final User user;

    public RequestClickListener(int action, int position, RequestHolder holder, User user) {
        this.action = action;
        this.position = position;
        this.holder = holder;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        MemberEvent event = new MemberEvent(action == 0 ? 2 : 1, user);
        event.view = view;
        EventBus.getDefault().post(event);
    }
}
