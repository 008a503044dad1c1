/*
 * Holds the device brand from Build.BRAND, URL-encoded as UTF-8 once at construction; it stays
 * empty if encoding throws.
 */
package d.a.n1.app;

import android.os.Build;

import java.net.URLEncoder;

public class DeviceBrand {

    public static final DeviceBrand INSTANCE = new DeviceBrand();

    public String encodedBrand = "";

    public DeviceBrand() {
        try {
            encodedBrand = URLEncoder.encode(Build.BRAND, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
