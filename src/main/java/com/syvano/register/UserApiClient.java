package com.syvano.register;

import com.syvano.api.UserApi;

import d.a.net.ApiProvider;

/**
 * Retrofit service of the short-video product's user endpoints (com.syvano.api.UserApi), on the
 * default base URL.
 */
class UserApiClient extends ApiProvider<UserApi> {
    UserApiClient() {
        super("");
    }
}
