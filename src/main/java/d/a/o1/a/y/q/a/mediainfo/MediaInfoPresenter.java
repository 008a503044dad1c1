/*
 * Supplies the view with a user's show video and avatar. A video already stored on the user is
 * used directly; otherwise the media is fetched by user id and delivered through
 * MediaInfoCallback.
 */
package d.a.o1.a.y.q.a.mediainfo;

import android.text.TextUtils;

import com.brivotec.user.domain.User;
import com.brivotec.video.chat.ui.dial.activity.presenter.MediaInfoMvp;
import com.simple.mvp.SafePresenter;

import app.core.common.api.UserInfoApi;
import d.a.net.parse.JsonObjectParser;
import app.links.config.UrlConfig;
import d.a.net.ApiProvider;
import app.parser.AppUtils;

public class MediaInfoPresenter extends SafePresenter<MediaInfoMvp> {
    /** The show media of a user (UserInfoApi) is served by the user host. */
    public ApiProvider<UserInfoApi> dataApi = new ApiProvider<UserInfoApi>(UrlConfig.DEFAULT.getUserInfo()) {
    };

    public void fetchMediaInfo(User remoteUser) {
        // A null user is ignored, and the view hears nothing.
        if (remoteUser == null) {
            return;
        }
        final String showVideo = AppUtils.getUserString(remoteUser, "show_video");
        // The local video is passed with the user's own avatar, and no request is made.
        if (!TextUtils.isEmpty(showVideo)) {
            getView().onFetchSuccess(showVideo, remoteUser.avatar);
        } else if (!TextUtils.isEmpty(remoteUser.id)) {
            dataApi.getService().fetchShowMedia(remoteUser.id)
                    .enqueue(new JsonObjectParser<>(new MediaInfoCallback(this), net.valnelor.parse.JsonObjectParser.INSTANCE));
        }
    }

}
