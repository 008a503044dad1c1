/*
 * Dialog button handler that closes the dialog and then sends a delete request to the private
 * album for one item. The item is identified by its media type and url. The answer is parsed as a
 * status JSON and handed to DeletePrivateVideoCallback along with the presenter and the item.
 */
package privatevideo.upload;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.video.live.ui.me.upload.UploadPrivateVideoActivity;

import app.api.MediaApi;
import app.model2.MediaItem2;
import app.common.util.CommonUtils;
import d.a.net.ApiProvider;
import net.valnelor.parse.StatusParser;
import d.a.net.parse.JsonObjectParser;
import d.y.a.h.p.m1.callback.DeletePrivateVideoCallback;
import d.y.a.h.p.m1.callback.PrivateVideoPresenter;

import org.json.JSONObject;

public final class SubmitMediaClickListener implements DialogInterface.OnClickListener {
    public final UploadPrivateVideoActivity activity;
    public final MediaItem2 item;

    public SubmitMediaClickListener(UploadPrivateVideoActivity activity, MediaItem2 item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        UploadPrivateVideoActivity activity = this.activity;
        MediaItem2 item = this.item;
        // The dialog is dismissed first, so it closes even when the item is null or no request is
        // sent.
        CommonUtils.dismissDialog(dialog);

        PrivateVideoPresenter presenter = activity.reportPresenter;
        if (item != null) {
            ApiProvider provider = presenter.repository;
            // The item's thumbnail is what is sent as media_url.
            String mediaUrl = item.thumbnail;
            String mediaType = item.mediaType;
            DeletePrivateVideoCallback callback = new DeletePrivateVideoCallback(presenter, item);
            // If either the url or the type is empty, no request is made and the dialog simply
            // closes.
            if (!TextUtils.isEmpty(mediaUrl) && !TextUtils.isEmpty(mediaType)) {
                // The body holds two keys: media_type and media_url.
                JSONObject object = CommonUtils.newJsonQuad("media_type", mediaType, "media_url", mediaUrl);
                ((MediaApi) provider.getApi()).deletePrivateAlbum(ApiProvider.createBody(object)).enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
            }
        }
    }
}
