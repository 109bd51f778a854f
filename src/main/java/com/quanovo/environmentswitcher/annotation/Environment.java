package com.quanovo.environmentswitcher.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记一个环境
 * 需要添加在字段上
 */

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface Environment {
}
