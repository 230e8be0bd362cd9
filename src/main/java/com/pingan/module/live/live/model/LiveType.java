/*
 * LiveType.
 */
package com.pingan.module.live.live.model;

public class LiveType {

    /**
     * Not final: readers see the last value assigned; defaults to 0.
     */
    public static int MAIN;
}
