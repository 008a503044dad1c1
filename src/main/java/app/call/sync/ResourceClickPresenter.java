/*
 * Sends a click action log for a resource shown alongside a remote user. The JSON body holds the
 * channel, refresh id, numeric user id, resource type, resource id and the action "click". It is
 * enqueued on the gift repository's API, and the response is parsed by the JSON object parser into
 * GiftListCallback.
 */
package app.call.sync;

import android.text.TextUtils;

import com.brivotec.user.domain.User;
import com.simple.mvp.SafePresenter;

import app.live.network.GiftListCallback;
import app.live.network.GiftRepository;
import d.a.net.ApiProvider;
import app.parser.ContextUtils;

import net.valnelor.parse.JsonObjectParser;

import org.json.JSONObject;

public class ResourceClickPresenter extends SafePresenter {
  public GiftRepository resourceRepository = new GiftRepository();

  public void reportResourceClick(
      String channel, User remoteUser, String resourceType, String resourceId) {

    // Empty ids stop here, before Integer.parseInt, which would throw on an empty string.
    if (TextUtils.isEmpty(remoteUser.id)) {
      return;
    }

    String refreshId = ContextUtils.getRefreshId(remoteUser);
    int userId = Integer.parseInt(remoteUser.id);
    JSONObject object = new JSONObject();
    ContextUtils.putSafely(object, "channel", channel);
    ContextUtils.putSafely(object, "refresh_id", refreshId);
    ContextUtils.putSafely(object, "user_id", userId);
    ContextUtils.putSafely(object, "resource_type", resourceType);
    ContextUtils.putSafely(object, "resource_id", resourceId);
    ContextUtils.putSafely(object, "action", "click");
    resourceRepository
        .getApi()
        .sendActionLog(ApiProvider.buildJsonBody(object))
        .enqueue(new d.a.net.parse.JsonObjectParser<>(GiftListCallback.INSTANCE, JsonObjectParser.INSTANCE));
  }
}
