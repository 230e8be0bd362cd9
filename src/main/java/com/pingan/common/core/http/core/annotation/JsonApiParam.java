/*
 * Kept at run time for reflective reading and allowed only on fields; required stays false unless
 * it is set.
 */
package com.pingan.common.core.http.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记 XJLApi 中作为 JSON 请求体的字段（其 toString 即请求体）。
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonApiParam {
    boolean required() default false;
}
