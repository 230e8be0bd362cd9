package com.pingan.course.module.openplatform.business;

import java.util.List;

/**
 * Shows a web page's pictures full screen.
 */
public interface IImagePre {
    void xjlEssayImgPreView(List<String> imgUrls, int position);
}
