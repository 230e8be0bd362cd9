/*
 * The learning app's thread type; it is a java.lang.Thread, so the process-wide handler of
 * uncaught exceptions is set and read through it as well.
 */
package com.pingan.jar.utils.thread;

public class Thread extends java.lang.Thread {

    public Thread(Runnable target) {
        super(target);
    }
}
