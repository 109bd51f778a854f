/*
 * Entry point that applies rules to a bus message; init prepares it.
 */
package r1;

/**
 * 拦截器：依次交给各规则处理总线消息
 */
public interface EventInterceptor {

    boolean intercept(EventMessage message);

    void init();
}
