/*
 * One test-and-handle method for a single kind of bus message.
 */
package r1;

/**
 * 拦截规则：处理了消息时返回 true
 */
public interface InterceptRule {

    boolean matches(EventMessage message);
}
