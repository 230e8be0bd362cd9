/*
 * Listener handed to IImgLoader.addListner; the Glide loader reports to the SimpleImgLoadListener
 * kind.
 */
package com.pingan.common.ui.imgload.listener;

public interface ImgLoadListener {
}
