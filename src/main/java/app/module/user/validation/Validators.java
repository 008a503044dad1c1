package app.module.user.validation;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * Format checks for the contact a user leaves with their feedback.
 */
public final class Validators {

    public static final Pattern EMAIL_PATTERN = Patterns.EMAIL_ADDRESS;

    /**
     * A phone number: digits with an optional leading "+" and the usual separators, 6 to 15 digits.
     */
    public static boolean isPhoneNumber(String text) {
        if (TextUtils.isEmpty(text) || !Patterns.PHONE.matcher(text).matches()) {
            return false;
        }
        int digits = 0;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isDigit(text.charAt(i))) {
                digits++;
            }
        }
        return digits >= 6 && digits <= 15;
    }
}
