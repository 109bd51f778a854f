package app.navigation;

/**
 * 交给引擎（app.engines.Engine）执行的一次导航请求
 */
public interface NavigationRequest {
}
