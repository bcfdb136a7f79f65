/*
 * Small helpers for building multipart parts and formatting the current time.
 */
package com.mirinix.realcashplaygames.LoginActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class RequestUtil {
    public static void putPart(String contentType, String value, Map<String, MultipartRequest.Part> parts, String name) {
        parts.put(name, new MultipartRequest.Part(contentType, value));
    }

    public static String now(String pattern) {
        // Uses the device's default locale and time zone. "dd-MM-yyyy" gives day-month-year, and
        // "HH:mm:ss" gives a 24-hour time.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }
}
