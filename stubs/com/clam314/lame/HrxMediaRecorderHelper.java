/*
 * Stand-in for the lame MP3 recorder helper (native library, not served). The bridge only keeps a
 * field of this type and calls nothing on it.
 */
package com.clam314.lame;

public class HrxMediaRecorderHelper {
}
