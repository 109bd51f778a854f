package config;

/**
 * 配置类的基类（KeyConfig 继承它）
 */
public abstract class BaseConfig {
}
