/*
 * Each constructor fills exactly one of the two callbacks. Calling the execute overload that
 * matches the other, still-null callback does nothing.
 */
package observables;

/**
 * 绑定命令：布局中的事件（点击、输入等）通过它回调到ViewModel
 */
public class BindingCommand<T> {
    /**
     * Set only by the BindingAction constructor; the consumer field stays null in that case.
     */
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    /**
     * @param execute 触发时执行的无参动作
     */
    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    /**
     * @param execute 触发时执行的带参动作
     */
    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    /**
     * 执行无参动作
     */
    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    /**
     * 执行带参动作
     */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
