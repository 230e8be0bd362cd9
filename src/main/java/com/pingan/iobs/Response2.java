package com.pingan.iobs;

/**
 * What HttpRequest2.parseNetworkResponse makes of a reply.
 */
public class Response2<T> {
}
