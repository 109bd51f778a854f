/*
 * Trims an EditText's current text in place to a decimal-amount shape, then puts the cursor back
 * inside the new text. It reads the text once into a static field, picks one case from the text's
 * shape, rewrites it with setText and clamps the cursor. The static fields hold only values for
 * the current call and are overwritten on every call.
 */
package app.text;

import android.text.TextUtils;
import android.widget.EditText;

public class InputLimitUtils {
    private static String content;
    private static int selectionEnd;

    /**
     * 限制输入的数字：整数部分最多 length 位，小数部分最多两位；单独的小数点被清空，非小数的前导零只保留一个0
     * @param editText 原有的EditText
     * @param length 限制EditText整数位的长度
     */
    public static void limitDecimals(EditText editText, int length) {
        content = editText.getText().toString();
        // A lone "." is cleared; text such as "0.5" or "12" passes this case untouched.
        if (content.length() == 1 && TextUtils.equals(content.substring(0,1),".")) {
            editText.setText("");
        } else if (content.length() > 1 && TextUtils.equals(content.substring(0,1),"0") && !TextUtils.equals(content.substring(1,2),".")) {
            editText.setText(content.substring(0,1));
            editText.setSelection(editText.length());
        } else {
            String fraction = "\\.";
            String[] split = content.split(fraction);
            // Two parts means a dot with digits after it; "12." splits to one part, because
            // trailing empty strings are dropped, and falls to the else branch.
            if (split.length == 2) {
                if (split[1].length() > 2) {
                    selectionEnd = editText.getSelectionEnd();
                    // Keeps the integer part, the dot and two decimals: "12.345" becomes "12.34".
                    editText.setText(content.substring(0,split[0].length() + 1 + 2));
                    editText.setSelection(selectionEnd > editText.length() ? editText.length() : selectionEnd);
                }
                if(split[0].length() > length) {
                    selectionEnd = editText.getSelectionEnd();
                    // Drops the one character at index length: with length 3, "1234.5" becomes
                    // "123" + ".5" = "123.5".
                    editText.setText(content.substring(0,length) + content.substring(length+1));
                    editText.setSelection(selectionEnd > length ? length : selectionEnd);
                }
            } else {
                if (editText.length() > length) {
                    if (!content.contains(".")) {
                        selectionEnd = editText.getSelectionEnd();
                        editText.setText(content.substring(0,length));
                        editText.setSelection(selectionEnd > length ? length : selectionEnd);
                    }
                }
            }
        }
    }


}
