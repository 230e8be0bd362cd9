/*
 * Wraps one immutable value set once through the static factory of(), since the constructor is
 * private, and hands it back either as T or cast to a caller-chosen type.
 */
package com.pingan.base.bridge;

import com.pingan.common.core.log.XJLLog;

public class Property<T> {
    private final T t;

    private Property(T t) {
        this.t = t;
    }

    public T get() {
        return t;
    }

    public static <V> Property<V> of(V v) {
        return new Property<>(v);
    }

    /**
     * 使用此方法时，请参看{@link Property#get()}
     *
     * @param defaultValue 取值失败时返回的值
     * @param <V>          返回值类型
     * @return value
     */
    public <V> V get(V defaultValue) {
        // A null value yields defaultValue; otherwise the cast is checked against defaultValue's
        // runtime class when it is non-null, and any Throwable in this block is logged before
        // defaultValue is returned.
        if (t == null) {
            return defaultValue;
        }
        try {
            return defaultValue != null ? (V) defaultValue.getClass().cast(t) : (V) t;
        } catch (Throwable e) {
            XJLLog.printStacktrace(e);
            return defaultValue;
        }
    }
}
