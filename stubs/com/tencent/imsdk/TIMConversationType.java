/*
 * Stand-in for the Tencent IM SDK class of this name (the real SDK loads native code); it keeps
 * its state in memory within this process.
 */
package com.tencent.imsdk;

public enum TIMConversationType {
    Invalid, C2C, Group, System
}
