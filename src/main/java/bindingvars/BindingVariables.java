/*
 * Adds no ids of its own. The private constructor keeps it a name only.
 */
package bindingvars;

/** 数据绑定变量 id：与 {@link bindingids.BindingIds} 是同一个 BR，常量都继承自它。 */
public class BindingVariables extends bindingids.BindingIds {
    private BindingVariables() {
    }
}
