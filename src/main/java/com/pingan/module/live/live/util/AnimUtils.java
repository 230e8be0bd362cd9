/*
 * AnimUtils.
 */
package com.pingan.module.live.live.util;

public class AnimUtils {
}
