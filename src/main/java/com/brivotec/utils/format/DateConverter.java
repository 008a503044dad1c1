package com.brivotec.utils.format;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Re-formats a date text written in the default date format (DateFormats.getDefault(), i.e. the
 * locale's medium date format) with another pattern, e.g. "dd/MM/yyyy". Text that cannot be parsed
 * is returned unchanged.
 */
public final class DateConverter {
    private static final DateConverter INSTANCE = new DateConverter();

    private DateConverter() {
    }

    public static DateConverter getInstance() {
        return INSTANCE;
    }

    public String convert(String dateText, String pattern) {
        if (TextUtils.isEmpty(dateText) || TextUtils.isEmpty(pattern)) {
            return dateText;
        }
        try {
            Date date = DateFormat.getDateInstance(DateFormat.MEDIUM).parse(dateText);
            if (date == null) {
                return dateText;
            }
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return dateText;
        }
    }
}
