/*
 * Builds a tabbed dialog for seat requests in a chat room. Callers configure it through public
 * fields and chaining setters. createFragments and createTabTitles then pick the pages from three
 * inputs: whether chatUser passes ChatRoomMenuHelper.isOwner, the room's isWithoutRequest flag,
 * and the room mode. Owners get a request page plus a waiting-user page, or only the user page,
 * and everyone else gets only the request page. Both pages are built lazily and cached, so later
 * data reaches them through updateSeatFragment and updateWaitingUsers rather than through a
 * rebuild.
 */
package com.brivotec.chatroom.manage;

import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.chatroom.dialog2.RequestSeatScrollRunnable;
import app.chatroom.main.ChatRoomFloatManager;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;

import lib.app.chatroom.R;

import com.brivotec.chat.chatroom.dialog.RequestSeatDialog;
import com.brivotec.chat.chatroom.fragment.ChatRoomUserFragment;
import com.brivotec.chat.chatroom.fragment.RequestSeatFragment;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chatroom.social.SocialRequestSeatFragment;
import com.brivotec.domain.ChatUser;
import com.brivotec.user.domain.User;

import java.util.ArrayList;

import java.util.LinkedList;
import java.util.List;

public class AlaskaRequestSeatDialog extends RequestSeatDialog {
    /**
     * Cached pages. Each stays null until first built, and the update methods skip a page while it
     * is null or not attached.
     */
    public AlaskaRequestSeatFragment seatFragment;
    public ChatRoomUserFragment userFragment;
    public RequestSeatListener requestSeatListener;
    public ChatUser chatUser;

    /**
     * These lists are copied into the pages only when the pages are first created, so later edits
     * to them do not reach a page that is already built.
     */
    public List<ChatUser> seatUsers = new LinkedList<>();
    public List<ChatUser> waitingUsers = new LinkedList<>();
    public String chatRoomId = "";
    public boolean requested;
    public boolean giveUpMic = false;
    public boolean autoApply;
    public boolean autoDismiss;

    public DialogInterface.OnDismissListener onDismissListener;
    /**
     * Passed unchanged to the user page. It stays -1 unless a caller sets it.
     */
    public int position = -1;
    public ChatRoomView chatRoomView;

    /**
     * Creates the waiting-user page once, with the constant 4103 and a snapshot of waitingUsers.
     * Later calls return the cached instance even if chatRoomId or waitingUsers have changed
     * since.
     */
    private ChatRoomUserFragment getUserFragment() {
        if (userFragment != null) {
            return userFragment;
        }

        userFragment = ChatRoomUserFragment.newInstance(
                this.chatRoomId,
                4103,
                new ArrayList<User>(this.waitingUsers),
                this.position);

        return userFragment;
    }

    /**
     * Builds the request page once, choosing SocialRequestSeatFragment for social rooms. It copies
     * the room id, request state, seat users, listener and flags, so these must be set before the
     * first call, and showTitle is fixed at that point too. chatRoomView must be non-null here
     * because isSocialRoom is read from it directly.
     */
    private AlaskaRequestSeatFragment getSeatFragment(boolean showTitle) {
        if (seatFragment != null) {
            return seatFragment;
        }

        AlaskaRequestSeatFragment fragment;
        if (chatRoomView.getChatRoomObj().isSocialRoom()) {
            fragment = new SocialRequestSeatFragment();
        } else {
            fragment = new AlaskaRequestSeatFragment();
        }
        fragment.chatRoomId = chatRoomId;
        fragment.requested = requested;
        fragment.seatUsers.addAll(seatUsers);
        seatFragment = fragment;
        seatFragment.setShowTitle(showTitle);
        seatFragment.setSeatListener(this.requestSeatListener);
        seatFragment.setGiveUpMic(this.giveUpMic);
        seatFragment.setAutoApply(this.autoApply);

        // The page dismisses the whole dialog through this listener, for example after a
        // give-up-mic click.
        seatFragment.setCloseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return seatFragment;
    }

    @Override
    public Fragment[] createFragments() {
        // Must branch on the same conditions as createTabTitles so the number of tabs matches the number
        // of titles.
        if (ChatRoomMenuHelper.isOwner(this.chatUser)) {
            // A null chatRoomView is treated as a room that does take requests.
            boolean withoutRequest = this.chatRoomView != null && this.chatRoomView.getChatRoomObj().isWithoutRequest();
            boolean cpkMode = ChatRoomFloatManager.getInstance().getRoomMode() == 2;
            // Owner example: withoutRequest false and a mode other than 2 give two pages, request
            // then in-room. If either condition holds, only the in-room page is shown. The request
            // page hides its own title here because the tab strip labels it.
            return withoutRequest || cpkMode
                    ? new Fragment[] { getUserFragment() }
                    : new Fragment[] { getSeatFragment(false), getUserFragment() };
        } else {
            // Non-owners get a single page, so setupTabs hides the tabs and the page shows its own
            // title instead.
            return new Fragment[] { getSeatFragment(true) };
        }
    }

    @Override
    public String[] createTabTitles() {
        if (ChatRoomMenuHelper.isOwner(this.chatUser)) {
            boolean withoutRequestView = this.chatRoomView != null && this.chatRoomView.getChatRoomObj().isWithoutRequest();
            boolean cpkMode = ChatRoomFloatManager.getInstance().getRoomMode() == 2;
            return withoutRequestView || cpkMode
                    ? new String[] { getString(R.string.in_room) }
                    : new String[] { getString(R.string.request), getString(R.string.in_room) };
        } else {
            return new String[] { getString(R.string.request) };
        }
    }

    /**
     * Delegates to the request page's count and returns 0 before that page exists.
     */
    public int getItemCount() {
        return this.seatFragment != null ? this.seatFragment.getItemCount() : 0;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        if (autoDismiss) {

            // With autoDismiss set, a RequestSeatScrollRunnable holding this dialog is posted to
            // run 200 ms after the views are built.
            contentView.postDelayed(new RequestSeatScrollRunnable(this), 200);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The base dismissal runs before the caller's listener is notified.
        super.onDismiss(dialog);

        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Forwards data only to a page that exists and is attached, meaning getContext is non-null.
     * Otherwise the update is dropped, and the page keeps the values it copied when it was
     * created.
     */
    public void updateSeatFragment(boolean requested, boolean giveUpMic, List<ChatUser> seatUsers) {
        if (this.seatFragment != null && this.seatFragment.getContext() != null) {
            this.seatFragment.updateSeatData(requested, giveUpMic, seatUsers);
        }
    }

    public void updateWaitingUsers(List<ChatUser> users) {
        if (this.userFragment != null && this.userFragment.getContext() != null) {
            // Copies the ChatUser list into a new List<User> for the user page.
            this.userFragment.updateUsers(new ArrayList<User>(users));
        }
    }

    @Override
    public void setupTabs() {
        // The base tab setup runs whenever there are zero pages, more than one page, or no tab
        // layout yet.
        if (this.tabLayout == null || fragments == null || fragments.length != 1) {
            super.setupTabs();
            return;
        }
        this.tabLayout.setVisibility(View.GONE);
        this.dividerView.setVisibility(View.GONE);
        // A lone in-room page gets the dialog's title text in place of a tab, while a lone request
        // page shows its own title.
        if (this.fragments[0] instanceof ChatRoomUserFragment) {
            this.titleView.setVisibility(View.VISIBLE);
            this.titleView.setText(R.string.in_room);
        }
    }

    /**
     * These setters return this for chaining. They must run before createFragments, because the seat
     * fragment copies the values only once.
     */
    public RequestSeatDialog setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    public RequestSeatDialog setAutoApply(boolean autoApply) {
        this.autoApply = autoApply;
        return this;
    }

    public RequestSeatDialog setDismissCallback(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    /**
     * chatUser drives the owner check in both createFragments and createTabTitles, so it must be
     * set before either runs.
     */
    public RequestSeatDialog setChatUser(ChatUser chatUser) {
        this.chatUser = chatUser;
        return this;
    }

    public RequestSeatDialog setGiveUpMic(boolean giveUpMic) {
        this.giveUpMic = giveUpMic;
        return this;
    }

    public RequestSeatDialog setRequestSeatListener(RequestSeatListener listener) {
        this.requestSeatListener = listener;
        return this;
    }
}
