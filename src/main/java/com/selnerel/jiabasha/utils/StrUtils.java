/*
 * Writes price strings into TextViews through the price_text resource, dropping a zero fractional
 * part. It also turns dash-separated dates into year, month and day text, and gives the start of
 * the current day in epoch milliseconds.
 */
package com.selnerel.jiabasha.utils;

import android.content.Context;
import android.widget.TextView;

import com.selnerel.jiabasha.R;

import java.util.Calendar;
import java.util.Date;

public class StrUtils {

    public static void setPrice(Context context, TextView tv, String price) {
        if (price == null || android.text.TextUtils.isEmpty(price)) return;
        double mallPriceDouble = Double.valueOf(price);
        // A whole value loses its fraction, so "12.0" is shown as 12, while "12.5" is passed on as
        // the original string. Non-numeric text makes Double.valueOf throw NumberFormatException.
        if (mallPriceDouble % 1 == 0) {
            tv.setText(context.getString(R.string.price_text, Long.valueOf((long) mallPriceDouble)));
        } else
            tv.setText(context.getString(R.string.price_text, price));
    }

    public static void setMallPrice(Context context, TextView tv, String price) {
        if (android.text.TextUtils.isEmpty(price)) {
            tv.setText(context.getString(R.string.text_mian_yi));
        } else {
            // Only the exact text "0" shows the text_mian_yi string; "0.0" parses to 0 and is
            // shown as a price.
            if ("0".equals(price)) {
                tv.setText(context.getString(R.string.text_mian_yi));
            } else {
                double mallPriceDouble = Double.valueOf(price);
                if (mallPriceDouble % 1 == 0) {
                    tv.setText(context.getString(R.string.price_text, Long.valueOf((long) mallPriceDouble)));
                } else
                    tv.setText(context.getString(R.string.price_text, price));
            }
        }
    }

    public static String getYMDTime(String str) {
        // Expects at least three dash-separated parts, turning "a-b-c" into "a年b月c日". Fewer parts
        // throw ArrayIndexOutOfBoundsException, and any extra parts are appended without a unit.
        String[] fenge = str.split("-");
        StringBuilder builder = new StringBuilder();
        fenge[0] = fenge[0] + "年";
        fenge[1] = fenge[1] + "月";
        fenge[2] = fenge[2] + "日";
        for (String string : fenge) {
            builder.append(string);
        }
        return builder.toString();
    }

    public static long getDateMiles() {
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Clearing every field below the day gives midnight at the start of today in the default
        // time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long timeMillis = calendar.getTime().getTime();
        return timeMillis;
    }
}
