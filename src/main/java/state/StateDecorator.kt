package state

/**
 * 给自己加状态视图的页面（把状态的处理交给 DefaultStateDecorator）
 */
interface StateDecorator : StateDecorative
