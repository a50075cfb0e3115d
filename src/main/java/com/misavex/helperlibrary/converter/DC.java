package com.misavex.helperlibrary.converter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.math.BigDecimal;

/**
 * Data conversions: Persian and Latin digits, doubles to text, and values out of the server's
 * small JSON answers.
 */
public class DC {

    private static final char PERSIAN_ZERO = '\u06F0';
    private static final char ARABIC_ZERO = '\u0660';

    /**
     * Persian and Arabic digits to Latin ones, e.g. "۱۲۳" gives "123"; other characters stay.
     */
    public static String faToEn(String text) {
        if (text == null)
            return null;
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= PERSIAN_ZERO && chars[i] <= PERSIAN_ZERO + 9)
                chars[i] = (char) ('0' + chars[i] - PERSIAN_ZERO);
            else if (chars[i] >= ARABIC_ZERO && chars[i] <= ARABIC_ZERO + 9)
                chars[i] = (char) ('0' + chars[i] - ARABIC_ZERO);
        }
        return new String(chars);
    }

    /**
     * Latin digits to Persian ones, e.g. "0912" gives "۰۹۱۲"; other characters stay.
     */
    public static String enToFa(String text) {
        if (text == null)
            return null;
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++)
            if (chars[i] >= '0' && chars[i] <= '9')
                chars[i] = (char) (PERSIAN_ZERO + chars[i] - '0');
        return new String(chars);
    }

    /**
     * A number typed or shown in Persian to Latin digits, with the Persian decimal separator
     * '٫' as '.'.
     */
    public static String FNumToENum(String number) {
        return number == null ? null : faToEn(number).replace('\u066B', '.');
    }

    /**
     * A double as plain text, without exponent or trailing zeros: 1500.0 gives "1500", 2.50
     * gives "2.5".
     */
    public static String dtostr(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    /**
     * The values of the named attributes of a JSON object, or of the first object of a JSON
     * array, in the order asked; null when the text is no such JSON or lacks an attribute.
     */
    public static String[] jsnToStrArr(String json, String... attributes) {
        try {
            Object value = new JSONTokener(json).nextValue();
            if (value instanceof JSONArray)
                value = ((JSONArray) value).get(0);
            if (!(value instanceof JSONObject))
                return null;
            String[] values = new String[attributes.length];
            for (int i = 0; i < attributes.length; i++)
                values[i] = ((JSONObject) value).getString(attributes[i]);
            return values;
        } catch (JSONException e) {
            return null;
        }
    }
}
