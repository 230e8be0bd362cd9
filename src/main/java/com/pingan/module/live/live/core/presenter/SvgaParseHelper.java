/*
 * SvgaParseHelper.
 */
package com.pingan.module.live.live.core.presenter;

public class SvgaParseHelper {
}
