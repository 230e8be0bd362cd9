package com.pingan.common.ui.svga;

/** Kept by a screen while it plays SVGA animations; the screen drops it when it goes. */
public class SvgaParseHelper {
}
