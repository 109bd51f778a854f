/*
 * Text watcher that, after each edit, strips matches of excludedPattern, trims surrounding
 * whitespace and writes the result back over the whole EditText content.
 */
package app.textfilter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class TextFormatWatcher implements TextWatcher {
    private EditText editText;
    private String excludedPattern;
    private String placeholder = "";

    public TextFormatWatcher(EditText editText) {
        this.editText = editText;
        this.excludedPattern = "";
    }



    /**
     * The pattern is a regular expression for String.replaceAll, so metacharacters in it are not
     * matched literally.
     */
    private String removePattern(String pattern, String text) {
        return text.replaceAll(pattern, "");
    }


    @Override
    public void afterTextChanged(Editable s) {
        String currentText = s.toString();
        String processedText = removePattern(excludedPattern, currentText);

        // Replace text without triggering infinite loop
        editText.removeTextChangedListener(this);
        // Replaces the full range 0..length; with no pattern matches, "  ab " becomes "ab".
        s.replace(0, s.length(), processedText.trim());
        editText.addTextChangedListener(this);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}
}
