/*
 * Supplies country codes for language loading: the current code comes from an override or the SIM
 * country, and the default code comes from matching the time-zone ID against two parallel resource
 * arrays.
 */
package app.user.login;

import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.video.mini.R;

import app.parser.AppUtils;
import app.language.dialog.LanguageLoadPresenter;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class RegionProvider extends LanguageLoadPresenter {
    /**
     * Static overrides shared by every instance; an empty string means no override is set.
     */
    public static String countryOverride = "";
    public static String timeZoneOverride = "";

    @Override
    public String getCurrentCountryCode() {
        if (TextUtils.isEmpty(countryOverride)) {
            TelephonyManager telephonyManager = (TelephonyManager) AppUtils.getAppContext().getSystemService("phone");
            // Gives "" when there is no telephony service or no SIM country; otherwise the ISO
            // code upper-cased with Locale.US, so the result does not depend on the device locale.
            return (telephonyManager == null || telephonyManager.getSimCountryIso() == null) ? "" : telephonyManager.getSimCountryIso().toUpperCase(Locale.US);
        }
        return countryOverride;
    }

    @Override
    public String getDefaultCountryCode() {
        String id = TimeZone.getDefault().getID();
        if (!TextUtils.isEmpty(timeZoneOverride)) id = timeZoneOverride;
        // The arrays are parallel: the position of the zone ID in the zone array selects the
        // country code at the same position. A zone not found gives -1, and a zone array longer
        // than the country array gives an out-of-range index; both return "".
        int index = Arrays.asList(AppUtils.getAppContext().getResources().getStringArray(R.array.user_core_local_time_zone_code)).indexOf(id);
        List countryCodes = Arrays.asList(AppUtils.getAppContext().getResources().getStringArray(R.array.user_core_local_country_code));
        return (index < 0 || countryCodes.size() <= index) ? "" : (String) countryCodes.get(index);
    }
}
