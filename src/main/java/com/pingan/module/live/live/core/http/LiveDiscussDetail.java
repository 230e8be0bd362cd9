/*
 * The detail of a group discussion room (Entity), as the discussion screen is told it.
 */
package com.pingan.module.live.live.core.http;

public class LiveDiscussDetail {

    public static class Entity {
    }
}
