/*
 * Kept at run time so the field annotations can be read reflectively. Every flag defaults to
 * false, so a bare @ApiParam marks a plain optional parameter.
 */
package com.pingan.common.core.http.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记 XJLApi 中作为请求参数的字段，字段名即参数名。
 * required/require：值为空时也要带上；md5Signed/rsaEncrypt：发送前做相应处理。
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiParam {
    boolean required() default false;

    boolean require() default false;

    boolean md5Signed() default false;

    boolean rsaEncrypt() default false;
}
