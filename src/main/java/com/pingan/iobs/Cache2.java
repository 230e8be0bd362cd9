package com.pingan.iobs;

/**
 * Where replies are kept for reuse; handed to HttpRequest2.parseHttpResponse.
 */
public interface Cache2 {
}
