/*
 * Builds URL parameters from device identifiers. Each getter reads its identifier, encrypts it
 * with AesCipher, URL-encodes the result and caches it in a static field so later calls reuse it.
 */
package app.crypto;

import android.text.TextUtils;

import app.util2.DeviceInfo;
import app.parser.AppUtils;

import java.net.URLEncoder;

public class UrlParams {

    public static String encodedPrimary = "";
    public static String encodedSecondary = "";
    public static String cachedParams = "";
    public static String cachedTag = "";
    public static String cachedExtra = "";

    public static String getPrimaryParam() {
        // Only a non-empty result counts as cached, so an empty identifier is looked up and
        // encrypted again on the next call.
        if(TextUtils.isEmpty(encodedPrimary)) {
            String imei = DeviceInfo.getImei(AppUtils.getAppContext());
            imei = AesCipher.encrypt(imei);
            encodedPrimary = urlEncode(imei);
        }

        return encodedPrimary;
    }

    public static String getSecondaryParam() {
        if(TextUtils.isEmpty(encodedSecondary)) {
            String imsi = DeviceInfo.getImsi(AppUtils.getAppContext());
            imsi = AesCipher.encrypt(imsi);
            encodedSecondary = urlEncode(imsi);
        }

        return encodedSecondary;
    }

    public static String urlEncode(String value) {
        if(TextUtils.isEmpty(value)) {
            return "";
        }

        // The single-argument encode uses the platform default charset.
        return URLEncoder.encode(value);
    }
}
