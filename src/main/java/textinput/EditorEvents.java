/*
 * Binds EditText input events to BindingCommand objects. bindEditorAction wraps each IME action in
 * an EditorActionEvent holding the action id and the current text. bindTextWatcher forwards the
 * text on every change and again after each edit. The remaining public methods only forward to
 * these two, so they behave the same way.
 */
package textinput;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import observables.BindingCommand;

/**
 * 输入框的监听
 *
 */
public class EditorEvents {


    /**
     * 动作监听绑定
     */
    public static void bindEditorAction(EditText editText, final BindingCommand commandOnEditorAction) {
        // setOnEditorActionListener replaces any earlier listener, so only the last bound command
        // receives actions. The command is called without a null check.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                EditorActionEvent event = new EditorActionEvent();
                event.setAction(i);
                // The text is read from the bound editText rather than from the textView argument.
                event.setText(editText.getText().toString());
                commandOnEditorAction.execute(event);
                // Returning false leaves the action unconsumed, so the default handling for that
                // action still runs.
                return false;
            }
        });
    }

    /**
     * 输入框输入监听
     */
    public static void bindTextWatcher(EditText editText, final BindingCommand onTextChangedCommand, final BindingCommand afterTextChangedCommand) {
        // addTextChangedListener adds a watcher rather than replacing one. Each call, through any
        // alias, registers another watcher, and the commands fire once per registration.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Either command may be null; only non-null commands run.
                if (onTextChangedCommand != null) {
                    // Passes the full current text, not just the changed range.
                    onTextChangedCommand.execute(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (afterTextChangedCommand != null) {
                    afterTextChangedCommand.execute(editable.toString());
                }
            }
        });
    }

    /**
     * 以下名称与bindTextWatcher相同：输入变化、输入结束两个命令
     */
    public static void setCommands(EditText editText, BindingCommand onTextChangedCommand, BindingCommand afterTextChangedCommand) {
        // Registers the same watcher as bindTextWatcher, so calling both on one field registers it
        // twice.
        bindTextWatcher(editText, onTextChangedCommand, afterTextChangedCommand);
    }

    public static void bindTextChanged(EditText editText, BindingCommand onTextChangedCommand, BindingCommand afterTextChangedCommand) {
        bindTextWatcher(editText, onTextChangedCommand, afterTextChangedCommand);
    }

    public static void bindTextCommand(EditText editText, BindingCommand onTextChangedCommand, BindingCommand afterTextChangedCommand) {
        bindTextWatcher(editText, onTextChangedCommand, afterTextChangedCommand);
    }

    public static void bindEditTextCommands(EditText editText, BindingCommand onTextChangedCommand, BindingCommand afterTextChangedCommand) {
        bindTextWatcher(editText, onTextChangedCommand, afterTextChangedCommand);
    }

    public static void onTextChangeCommand(EditText editText, BindingCommand onTextChangedCommand, BindingCommand afterTextChangedCommand) {
        bindTextWatcher(editText, onTextChangedCommand, afterTextChangedCommand);
    }

    public static void bindSearchCommands(EditText editText, BindingCommand onTextChangedCommand, BindingCommand afterTextChangedCommand) {
        bindTextWatcher(editText, onTextChangedCommand, afterTextChangedCommand);
    }

    /**
     * 与bindEditorAction相同
     */
    public static void bindInputCommand(EditText editText, BindingCommand commandOnEditorAction) {
        bindEditorAction(editText, commandOnEditorAction);
    }

    /**
     * Carries the IME action id and the field's text at the moment of the action.
     */
    public static class EditorActionEvent {
        private int action;
        private String text;

        public int getAction() {
            return action;
        }

        /**
         * Returns the same value as getAction.
         */
        public int getActionId() {
            return action;
        }

        public String getText() {
            return text;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
