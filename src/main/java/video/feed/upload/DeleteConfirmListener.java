/*
 * Positive-button handler for the delete dialog. It dismisses the dialog, then asks
 * FeedVideoApi.unlikeFeedVideo to act on the feed for the current user, with the outcome delivered
 * to FeedFollowCallback through JsonObjectParser. The view model's loading flag stops a second
 * request from starting while one is marked as running.
 */
package video.feed.upload;

import com.video.live.ui.feed.upload.FeedUploadActivity;

import android.content.DialogInterface;
import android.text.TextUtils;

import app.user.UserSession;
import app.api.FeedVideoApi;
import app.parser.AppUtils;
import d.a.net.ApiProvider;
import d.a.net.parse.JsonObjectParser;
import net.valnelor.parse.StatusParser;
import com.brivotec.network.domain.AlaskaFeed;
import app.feed.FeedFollowCallback;
import app.feed.FeedViewModel;

import org.json.JSONObject;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final FeedUploadActivity activity;
    public final AlaskaFeed feed;

    public DeleteConfirmListener(FeedUploadActivity activity, AlaskaFeed alaskaFeed) {
        this.activity = activity;
        this.feed = alaskaFeed;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FeedUploadActivity activity = this.activity;
        AlaskaFeed alaskaFeed = this.feed;
        // The dialog is dismissed first, whatever happens to the request.
        AppUtils.dismissDialog(dialogInterface);
        FeedViewModel feedViewModel = activity.uploadViewModel;
        // A null feed or a request already marked as loading ends the click here. The current user
        // from UserSession must be non-null for the next line.
        if (alaskaFeed != null && !feedViewModel.loading) {
            String id = UserSession.INSTANCE.getCurrentUser().id;
            ApiProvider apiProvider = feedViewModel.dataSource;
            String feedId = alaskaFeed.feedId;
            FeedFollowCallback feedFollowCallback = new FeedFollowCallback(feedViewModel, alaskaFeed);
            // The request is sent only when both the feed id and the user id are non-empty. The
            // body is {"id": feedId}, and the user id travels as a separate argument.
            if (!TextUtils.isEmpty(feedId) && !TextUtils.isEmpty(id)) {
                JSONObject json = new JSONObject();
                AppUtils.putJsonSafely(json, "id", feedId);
                ((FeedVideoApi) apiProvider.createService()).unlikeFeedVideo(id, ApiProvider.buildJsonBody(json)).enqueue(new JsonObjectParser<>(feedFollowCallback, StatusParser.INSTANCE));
            }
            // The flag is set right after the call is enqueued, not when it completes.
            feedViewModel.loading = true;
        }
    }
}
