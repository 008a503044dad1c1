package app.push.binding;

import d.a.net.ApiProvider;
import app.links.config.UrlConfig;

/**
 * 推送绑定 API
 *
 * <p>负责将推送 Token 与用户账号关联（绑定到服务端）。
 *
 * <ul>
 *   <li>绑定 Token：{@code POST /v1/users/mine/binding/{type}/}</li>
 *   <li>解绑 Token：{@code DELETE /v1/users/mine/binding/{type}/}</li>
 * </ul>
 */
public class PushBindingApi extends ApiProvider<BindingRestService> implements PushBindingContract {

    /**
     * Bound on the user host (UrlConfig's user info url) as read when constructed. PushTokenManager
     * builds one in its constructor, so that first value is kept.
     */
    public PushBindingApi() {
        super(UrlConfig.DEFAULT.getUserInfo());
    }
}
