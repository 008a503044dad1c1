/*
 * Terms and policy page addresses, each built by appending a path to ApiConfig.BASE_URL.
 */
package com.milavia.video.constants;

import com.syvano.config.ApiConfig;

public final class LegalUrls {

    public static final String TERMS_URL = ApiConfig.BASE_URL + "terms";


    public static final String POLICY_URL = ApiConfig.BASE_URL + "policy";
}
