package app.core.share;

import android.view.View;

import com.brivotec.share.ShareToConversationActivity;

/**
 * Back button of the share-to-conversation screen: closes it without sharing.
 */
public final class BackClickListener implements View.OnClickListener {

    public final ShareToConversationActivity activity;

    public BackClickListener(ShareToConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
