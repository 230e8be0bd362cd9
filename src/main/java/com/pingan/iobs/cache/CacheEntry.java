package com.pingan.iobs.cache;

/**
 * One cached reply, attached to a request with HttpRequest2.setCacheEntry.
 */
public class CacheEntry {
}
