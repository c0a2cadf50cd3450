/*
 * Colors parts of a TextView's text with ForegroundColorSpan. It marks either the first match of a
 * search keyword or the numbers in a countdown string, which are found by its day, hour, minute
 * and second characters.
 */
package com.selnerel.jiabasha.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class TextUtils {

    public static void matcherSearchText(TextView tv, int color, String string, String keyWord) {

        SpannableString builder = new SpannableString(string);
        int indexOf = string.indexOf(keyWord);

        // Only the first occurrence is colored, and the text is still set when there is no match.
        if (indexOf != -1) {
            builder.setSpan(new ForegroundColorSpan(color), indexOf, indexOf + keyWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(builder);
    }

    // 结果前四个字不需要变色
    public static void matcherMultiText(TextView tv, int color, String str) {

        SpannableString builder = new SpannableString(str);
        int indexOf = str.indexOf("剩余: ");
        int indexOfOne = str.indexOf("天");
        int indexOfTwo = str.indexOf("时");
        int indexOfThree = str.indexOf("分");
        int indexOfFour = str.indexOf("秒");

        if (indexOfOne != -1) {
            // The prefix "剩余: " is four characters long, so the day number starts at indexOf + 4.
            // In "剩余: 2天5时30分10秒" the spans cover 2, 5, 30 and 10, each running from one unit
            // character to the next.
            builder.setSpan(new ForegroundColorSpan(color), (indexOf + 4), indexOfOne, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (indexOfTwo != -1) {
            builder.setSpan(new ForegroundColorSpan(color), indexOfOne + 1, indexOfTwo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (indexOfThree != -1) {
            builder.setSpan(new ForegroundColorSpan(color), indexOfTwo + 1, indexOfThree, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (indexOfFour != -1) {
            builder.setSpan(new ForegroundColorSpan(color), indexOfThree + 1, indexOfFour, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(builder);
    }
}
