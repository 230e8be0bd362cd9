package com.pingan.hrx.commons.http.entity;

/** A server answer read through an RxJava call: the usual envelope with its data. */
public class HttpResult<V> extends ResponseBaseBean<V> {
}
