package net.altenex.lib.router.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * With
 * ---请求数据的的key,接下来的可以直接写value
 * 用于注解参数
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface With {
    /**
     * 请求参数的 key
     */
    String value() default "";
}
