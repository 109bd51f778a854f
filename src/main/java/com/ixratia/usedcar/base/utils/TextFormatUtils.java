/*
 * String helpers: phone masking, lenient number parsing, left padding, clipboard copy, URL
 * parameters, and a small markup used by server text for coloured spans. The markup methods split
 * text on '$'. Each segment holding a JSON object with color and content becomes a font tag from
 * buildColorText, followed by the rest of the segment. The result is either returned as HTML or
 * passed to Html.fromHtml, and on failure the markup methods return an empty string instead of
 * throwing.
 */
package com.ixratia.usedcar.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.widget.EditText;

import org.json.JSONObject;

import util.StringUtils;

/**
 * String helpers for masking, parsing, coloured HTML and clipboard text.
 */
public class TextFormatUtils {
    /**
     * Every run of eleven consecutive digits in the text is masked, not only a whole-string
     * number; text with no such run is returned unchanged.
     */
    public static String maskPhoneNumber(String phone) {
        // Masks the middle 4 of 11 digits: 13812345678 becomes 138****5678. A null phone throws.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }


    public static int parseIntSafe(String intStr) {
        // Empty input gives 0, and text that is not a number also gives 0.
        try {
            // Values outside the int range also fail to parse and give 0.
            return StringUtils.isEmpty(intStr) ? 0 : Integer.parseInt(intStr);
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    public static double parseDoubleSafe(String doubleStr) {
        try {
            // Any exception gives 0.0. Strings that Double accepts, such as 'NaN' or '1e3', parse
            // normally.
            return TextUtils.isEmpty(doubleStr) ? 0.0 : Double.parseDouble(doubleStr);
        } catch (Exception e) {
        }
        return 0.0;
    }

    /**
     * 生成固定颜色的字符串，bold表示是否加粗
     */
    public static String buildColorText(String color, String content, boolean bold) {
        if (color == null || "".equals(color)) {
            // A missing colour falls back to a default. A "#" is added when the colour lacks one.
            color = "FF6767";
        }
        if (content == null) {
            content = "";
        }
        // For example ('333', 'hi', true) gives <font color='#333'><b>hi</b></font>. Colour and
        // content are inserted verbatim, so HTML in content stays markup.
        if (StringUtils.startsWith(color, '#')) {
            return bold
                    ? "<font color='" + color + "'><b>" + content + "</b></font>"
                    : "<font color='" + color + "'>" + content + "</font>";
        } else {
            return bold
                    ? "<font color='#" + color + "'><b>" + content + "</b></font>"
                    : "<font color='#" + color + "'>" + content + "</font>";
        }
    }

    /**
     * @param bold    是否加黑
     */
    public static String parseColorTagsWithStyle(String content, boolean bold) {
        try {
            if (content != null && !content.equals("") && content.contains("$")) {
                // Both the two characters backslash and n and real newline characters become <br>
                // before splitting.
                String displays = content.replace("\\n", "<br>").replace("\n", "<br>");
                // Segments are split on "$". Each segment with "{" holds one JSON object up to the
                // first "}", and the text after it is appended unchanged.
                String[] sList = displays.split("\\$");
                StringBuffer sb = new StringBuffer();
                for (String s : sList) {
                    // The documented sample '$110000{"color":"#ccc","content":"预授权"}$0' becomes
                    // <font color='#ccc'>预授权</font>0: the characters before '{' in a segment are
                    // dropped. A '{' with no '}' makes substring or JSON parsing throw, so the
                    // whole call returns ''.
                    if (!"".equals(s) && s.contains("{")) {
                        int startIndex = s.indexOf("{");
                        int endIndex = s.indexOf("}");
                        // A "}" inside the JSON content ends the object early, so parsing fails
                        // and the method returns "".
                        String jsonStr = s.substring(startIndex, endIndex + 1);
                        JSONObject strobj = new JSONObject(jsonStr);
                        // optString gives '' for a missing key. A tag without color therefore gets
                        // the default colour from buildColorText, and one without content renders
                        // empty.
                        String color = strobj.optString("color");
                        String tempTxt = strobj.optString("content");
                        String txt = s.substring(endIndex + 1, s.length());
                        sb.append(buildColorText(color, tempTxt, bold) + txt);
                    } else {
                        sb.append(s);
                    }
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        // Text without "$" is returned as is, so any newlines in it are not converted to <br>.
        return content;
    }

    /**
     * 处理颜色，格式如 "$110000{\"color\":\"#ccc\",\"content\":\"预授权\"}$0"
     */
    public static String parseColorTags(String content) {
        // Returns an HTML string, not styled text; callers still need Html.fromHtml to render it.
        return parseColorTagsWithStyle(content, false);
    }

    public static CharSequence toHtmlSpanned(String content) {
        // Styled text for the same markup as parseColorTags, without bold.
        return toStyledSpanned(content, false);
    }

    public static String getUrlParam(String url, String key) {
        // An empty url gives '', while a missing key gives null from getQueryParameter. An opaque
        // URI such as 'mailto:x' makes getQueryParameter throw.
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter(key);
    }


    /**
     * 去掉EditText中数字内容开头的0
     *
     * @param editText
     */
    public static void sanitizeEditText(EditText editText) {
        String value = editText.getText().toString();
        // Non-numeric text returns early here, so the later non-numeric branch is never reached.
        if (StringUtils.isEmpty(value) || StringUtils.isEmpty(value.trim()) || !StringUtils.isNumeric(value)) {
            return;
        }

        if (!StringUtils.isNumeric(value)) {
            editText.setText("");
            return;
        }

        String oldFirstValue = value.substring(0, 1);
        // '0' clears the field, '05' becomes '5' with the cursor at the end, and '50' keeps its
        // text with the cursor moved to the end.
        if (TextUtils.equals(oldFirstValue, "0")) {
            if (value.length() == 1) {
                editText.setText("");
                return;
            }
            // Only one leading zero is removed per call, so "007" becomes "07".
            editText.setText(value.substring(1));
            editText.setSelection(editText.length());
        }
        editText.setSelection(editText.length());
    }


    /**
     * 在左侧用wildChar补齐到lenOfWild长度
     */
    public static String padLeft(String sequence, int lenOfWild, char wildChar) {
        // A sequence already at or beyond the target length is returned unchanged, never
        // truncated.
        int wilds = lenOfWild - sequence.length();
        if (wilds <= 0)
            return sequence;

        // ('42', 5, '0') gives '00042': the original is copied to the right end and the first
        // three slots are filled. A null sequence throws.
        char[] buf = new char[lenOfWild];
        char[] orig = sequence.toCharArray();

        System.arraycopy(orig, 0, buf, wilds, sequence.length());
        for (int i = 0; i < wilds; i++)
            buf[i] = wildChar;

        return new String(buf);
    }


    /**
     * @param bold    是否加黑
     */
    public static CharSequence toStyledSpanned(String content, boolean bold) {
        try {
            // Same segmentation as parseColorTagsWithStyle, but the HTML goes through
            // Html.fromHtml, so the caller gets styled text.
            if (content != null && !content.equals("") && content.contains("$")) {
                String displays = content.replace("\\n", "<br>").replace("\n", "<br>");
                String[] sList = displays.split("\\$");
                StringBuffer sb = new StringBuffer();
                for (String s : sList) {
                    if (!"".equals(s) && s.contains("{")) {
                        int startIndex = s.indexOf("{");
                        int endIndex = s.indexOf("}");
                        String jsonStr = s.substring(startIndex, endIndex + 1);
                        JSONObject strobj = new JSONObject(jsonStr);
                        String color = strobj.optString("color");
                        String tempTxt = strobj.optString("content");
                        String txt = s.substring(endIndex + 1, s.length());
                        sb.append(buildColorText(color, tempTxt, bold) + txt);
                    } else {
                        sb.append(s);
                    }
                }
                return Html.fromHtml(sb.toString());
            } else {
                // Text without "$" is still parsed as HTML, but its newlines are not converted to
                // <br>.
                return Html.fromHtml(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 带颜色带加粗
     */
    public static CharSequence toBoldHtmlSpanned(String content, boolean bold) {
        try {
            if (content != null && !content.equals("") && content.contains("$")) {
                String displays = content.replace("\\n", "<br>").replace("\n", "<br>");
                String[] sList = displays.split("\\$");
                StringBuffer sb = new StringBuffer();
                for (String s : sList) {
                    if (!"".equals(s) && s.contains("{")) {
                        int startIndex = s.indexOf("{");
                        int endIndex = s.indexOf("}");
                        String jsonStr = s.substring(startIndex, endIndex + 1);
                        JSONObject strobj = new JSONObject(jsonStr);
                        String color = strobj.optString("color");
                        String tempTxt = strobj.optString("content");
                        String txt = s.substring(endIndex + 1, s.length());
                        // The plain text outside the colour tags is also bolded, whatever the bold
                        // flag, which only affects the coloured parts.
                        sb.append(buildColorText(color, tempTxt, bold) + "<b>" + txt + "</b>");
                    } else {
                        // Untagged segments are wrapped in <b>, including the empty segment that
                        // split yields before a leading '$'.
                        sb.append("<b>" + s + "</b>");
                    }
                }
                return Html.fromHtml(sb.toString());
            } else {
                // Text without '$' gets no bold at all, unlike the plain parts of tagged text.
                return Html.fromHtml(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void copyToClipboard(Context mContext, String text) {
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is left empty; only the text matters.
        ClipData clip = ClipData.newPlainText("", text);
        // The copied text replaces whatever the system clipboard held.
        cmb.setPrimaryClip(clip);
    }


}
