package com.selnerel.jiabasha.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.widget.TextView;

import com.obrirex.hunbasha.utils.AppUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.regex.Pattern;

public class CommonUtils {

    /**
     * Mainland mobile numbers: 11 digits starting 13 to 19.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * True when s is null or only blanks.
     */
    public static boolean isEmptyString(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * True when the list is null or empty.
     */
    public static boolean listNull(List<?> list) {
        return AppUtils.listNull(list);
    }

    /**
     * Sets the text, or clears the view when text is null.
     */
    public static void setTvText(TextView tv, String text) {
        tv.setText(text == null ? "" : text);
    }

    /**
     * Shows the string resId formatted with number (the string holds one %d or %s, e.g. "%d预约"),
     * with the number in red.
     */
    public static void setTextRed(Context context, int resId, TextView tv, int number) {
        String num = String.valueOf(number);
        String text = context.getString(resId, number);
        SpannableString span = new SpannableString(text);
        int start = text.indexOf(num);
        if (start != -1) {
            span.setSpan(new ForegroundColorSpan(Color.RED), start, start + num.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(span);
    }

    /**
     * "¥" and the price rounded to at most the given number of decimals, without trailing zeros:
     * showPrice(1, 99.56) gives "¥99.6" and showPrice(1, 120) gives "¥120".
     */
    public static String showPrice(int decimals, double price) {
        BigDecimal value = new BigDecimal(String.valueOf(price)).setScale(decimals, RoundingMode.HALF_UP);
        String text = value.stripTrailingZeros().toPlainString();
        return "¥" + text;
    }

    /**
     * Decodes a Base64-encoded picture (the captcha image the server sends); null when it is not
     * one.
     */
    public static Bitmap stringToBitmap(String string) {
        if (string == null) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(string, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Writes the bitmap to file as a full-quality JPEG, making the file's directory if missing.
     * A failed write is only printed; the caller checks file.exists().
     */
    public static void saveBitmapToFile(Bitmap bitmap, File file, Context context) {
        File dir = file.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            } finally {
                bos.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
