/*
 * Parameterless callback that BindingCommand runs for a layout event.
 */
package observables;

/**
 * 无参数的绑定动作
 */
public interface BindingAction {
    void call();
}
