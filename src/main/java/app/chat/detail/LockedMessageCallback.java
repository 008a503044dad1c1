/*
 * Turns the server reply for a locked media upload into a chat message. From the reply's data
 * object it takes price, id, cover and blur flag, builds a locked image or video payload from the
 * previewed media, adds the cover and blur fields, sets the remote id, and hands the message to
 * the presenter's view. A null reply shows a no-network toast. A reply without data, or media that
 * is neither image nor video, produces nothing.
 */
package app.chat.detail;

import com.brivotec.user.domain.User;
import com.video.live.ui.me.media.PreviewResultMedia;
import com.video.live.ui.message.chat.detail.ChatDetailPresenter;
import com.video.mini.R;

import org.json.JSONException;
import org.json.JSONObject;

import d.a.callback.Callback;
import app.chat.message3.LockedImageMessage;
import app.chat.message3.LockedMessage;
import app.chat.message3.LockedVideoMessage;
import app.common.util.CommonUtils;
import d.a.error.RequestError;
import app.parser.AppUtils;
import app.util2.ToastUtils;

public final class LockedMessageCallback implements Callback {
    public final ChatDetailPresenter presenter;
    public final PreviewResultMedia media;
    public final User user;

    @Override // d.a.callback.Callback
    public final void onComplete(RequestError requestError, Object obj) {
        JSONObject response = (JSONObject) obj;
        // Every message built here is marked locked with this TRUE value.
        Boolean locked = Boolean.TRUE;
        if (response == null) {
            ToastUtils.show(AppUtils.getAppContext(), R.string.no_network);
        } else {
            JSONObject data = response.optJSONObject("data");
            if (data != null) {
                // Missing keys fall back to defaults rather than failing: an absent price gives 0
                // and an absent need_vague gives false.
                int price = data.optInt("price");
                String mediaId = data.optString("id");
                String frontCover = data.optString("front_cover");
                boolean needBlur = data.optBoolean("need_vague");
                LockedMessage message = null;
                if (this.media.mediaItem.isImage()) {
                    // The image payload holds media_id and thumb_url from pairJson, and then price
                    // and locked are added.
                    JSONObject json = CommonUtils.pairJson("media_id", mediaId, "thumb_url", this.media.imageUrl);
                    AppUtils.putSafely(json, "price", price);
                    AppUtils.putSafely(json, "locked", locked);
                    message = new LockedImageMessage(json.toString());
                } else if (this.media.mediaItem.isVideo()) {
                    // Besides the image fields, the video payload also carries video_url and
                    // duration.
                    JSONObject json = new JSONObject();
                    AppUtils.putSafely(json, "media_id", mediaId);
                    AppUtils.putSafely(json, "video_url", this.media.videoUrl);
                    AppUtils.putSafely(json, "thumb_url", this.media.imageUrl);
                    AppUtils.putSafely(json, "duration", this.media.duration);
                    AppUtils.putSafely(json, "price", price);
                    AppUtils.putSafely(json, "locked", locked);
                    message = new LockedVideoMessage(json.toString());
                }
                if (message != null) {
                    try {
                        // A JSONException here is only printed, so the message still goes out
                        // without that field.
                        message.payload.put("front_cover", frontCover);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // content is rewritten after each put, so it matches payload even if the
                    // following put throws.
                    message.content = message.payload.toString();
                    try {
                        message.payload.put("need_blur", needBlur);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    message.content = message.payload.toString();
                    // remoteId takes the id of the user given to the constructor.
                    message.remoteId = this.user.id;
                    this.presenter.getView().onCreateLockedMessage(message);
                }
            }
        }
    }

    public LockedMessageCallback(ChatDetailPresenter presenter, PreviewResultMedia media, User user) {
        this.presenter = presenter;
        this.media = media;
        this.user = user;
    }
}
