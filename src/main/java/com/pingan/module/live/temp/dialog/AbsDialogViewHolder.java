/*
 * The live module's name for the learning app's view-built dialog (content view, init, clicks,
 * showDialog/dismissDialog): the live room's dialog holders extend this one.
 */
package com.pingan.module.live.temp.dialog;

public abstract class AbsDialogViewHolder extends com.pingan.xjl.utils.view.dialog.AbsDialogViewHolder {
}
