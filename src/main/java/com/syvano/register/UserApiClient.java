package com.syvano.register;

import com.syvano.config.ApiConfig;
import com.syvano.api.UserApi;

import d.a.net.ApiProvider;

/**
 * Retrofit service of the short-video product's user endpoints (com.syvano.api.UserApi), on the
 * short-video API base URL (ApiConfig.BASE_URL).
 */
class UserApiClient extends ApiProvider<UserApi> {
    UserApiClient() {
        super(ApiConfig.BASE_URL);
    }
}
