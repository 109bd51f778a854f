/*
 * Adds a DialogOptions value to the base builder's settings. setOptions chains like the base
 * setters and returns the base type.
 */
package dialog;

import com.ixratia.zpack.tips.dialog.BaseDialog;
import dialogoptions.DialogOptions;

public class CustomDialogBuilder extends BaseDialogBuilder {

    private DialogOptions options;

    public DialogOptions getOptions() {
        return options;
    }

    public BaseDialogBuilder setOptions(DialogOptions options) {
        this.options = options;
        return this;
    }

    @Override
    public BaseDialog build() {
        return null;
    }
}
