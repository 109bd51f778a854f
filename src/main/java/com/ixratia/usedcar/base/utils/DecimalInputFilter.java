/*
 * Limits a text field to a decimal number whose integer and fractional lengths come from a pattern
 * string. The constructor measures the pattern once. On each edit, filter builds the text as it
 * would look after the edit, then returns one of three things: the inserted source to accept it,
 * the replaced old text to reject it, or empty.
 */
package com.ixratia.usedcar.base.utils;

import android.text.InputFilter;
import android.text.Spanned;

public final class DecimalInputFilter implements InputFilter {
    /**
     * 整数位
     */
    private int integerDigits;
    /**
     * 小数位
     */
    private int decimalDigits;

    /**
     * 构造函数
     *
     * @param decimal 格式字符串，小数点前后的长度分别为整数位和小数位
     */
    public DecimalInputFilter(String decimal) {
        // For example, "999.99" allows 3 integer and 2 decimal digits, while "9999" allows 4 and
        // 0.
        if (decimal.contains(".")) {
            String[] arr = decimal.split("\\.");
            integerDigits = arr[0].length();
            decimalDigits = arr[1].length();
        } else {
            integerDigits = decimal.length();
            decimalDigits = 0;
        }
    }

    /**
     * @param source 新输入的字符串
     * @param start  新输入的字符串起始下标，一般为0
     * @param end    新输入的字符串终点下标，一般为source长度
     * @param dest   输入之前文本框内容
     * @param dstart 被替换内容的起始坐标
     * @param dend   被替换内容的终点坐标
     * @return 输入后的字符
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //将光标出的值替换
        String newText = dest.subSequence(0, dstart) + source.toString() + dest.subSequence(dend, dest.length());
        // Returning this slice puts back exactly what the edit would have replaced, which cancels
        // the edit.
        CharSequence oldtext = dest.subSequence(dstart, dend);

        int index = newText.indexOf(".");
        // When the pattern has no decimals, any edit leaving a dot in the text is dropped.
        if (decimalDigits == 0 && index != -1) {
            return "";
        }

        if (index == 0) {  //不可第一位为小数点
            return oldtext;
        }

        // "0" and "0.5" pass, but "05" is rejected.
        if (newText.startsWith("0") && !newText.startsWith("0.") && !"0".equals(newText)) {
            //不可以0开头的多位整数
            return oldtext;
        }

        if (index == -1) {  //未输入小数点
            if (newText.length() > integerDigits) {
                return oldtext;
            }
        }

        if (index >= 0) {  //已经输入了小数点
            // With 3 integer and 2 decimal digits, "12.34" (dot at 2, length 5 < 6) is accepted
            // and "12.345" is rejected. The second test is index <= integerDigits, so "123.4"
            // passes but "1234.5" is rejected.
            if (newText.length() < index + 2 + decimalDigits) {  //小数位未超出
                if (index - 1 < integerDigits) {
                    return source;
                }
            }
            return oldtext;
        }
        return source;
    }
}
