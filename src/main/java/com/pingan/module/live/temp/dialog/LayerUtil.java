/*
 * The live module's name for the learning app's dialog helpers (e.g. showExitConfirmDialog, which
 * asks whether to leave the live room).
 */
package com.pingan.module.live.temp.dialog;

public class LayerUtil extends com.pingan.xjl.utils.view.dialog.LayerUtil {
}
