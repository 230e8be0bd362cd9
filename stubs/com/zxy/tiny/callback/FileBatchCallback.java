/*
 * Stand-in for the Tiny image compression library's batch result callback (not served): whether
 * all pictures were compressed, and the output files in the order of the sources.
 */
package com.zxy.tiny.callback;

public interface FileBatchCallback {
    void callback(boolean isSuccess, String[] outfile, Throwable t);
}
