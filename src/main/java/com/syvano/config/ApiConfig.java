package com.syvano.config;

import d.a.net.ApiProvider;

/**
 * Base URL of the short-video service's API and web pages. It starts as the app's API base URL and
 * can be switched at run time (debug host dialog); requests created afterwards use the new host.
 */
public final class ApiConfig {
    public static String BASE_URL = ApiProvider.defaultBaseUrl;

    private ApiConfig() {
    }
}
