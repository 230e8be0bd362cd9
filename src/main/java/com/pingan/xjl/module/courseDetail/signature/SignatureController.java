/*
 * What a signature pad offers the screens that host it: clear the drawing, show the watermark,
 * and save the drawing as a picture and upload it for a course.
 */
package com.pingan.xjl.module.courseDetail.signature;

public interface SignatureController {

    void screenClear();

    void showWaterMarkView();

    void saveImgFileAndUpload(String courseId);
}
