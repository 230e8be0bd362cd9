/*
 * Stand-in for the Tencent IM SDK class of this name (the real SDK loads native code); it keeps
 * its state in memory within this process.
 */
package com.tencent.imsdk;

/** One element (text, image, custom data ...) of a message. */
public class TIMElem {
}
