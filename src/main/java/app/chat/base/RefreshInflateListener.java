/*
 * Passes the view that a view stub inflates to the chat refresh fragment through setExtraView, so
 * the fragment only receives that view once inflation has actually happened.
 */
package app.chat.base;

import android.view.View;
import android.view.ViewStub;

import com.brivotec.chat.base.ChatRefreshFragment;

public final class RefreshInflateListener implements ViewStub.OnInflateListener {
    public final ChatRefreshFragment fragment;

    public RefreshInflateListener(ChatRefreshFragment chatRefreshFragment) {
        this.fragment = chatRefreshFragment;
    }

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        this.fragment.setExtraView(view);
    }
}
