/*
 * Callbacks for recording controls; the light and camera callbacks also pass the light state and
 * whether the back camera is selected.
 */
package com.pingan.module.smallvideo.newShortVideo.listenner;

public interface IVideoRecordListener {

    void onClickDeleteLast();

    void onClickNextStep();

    void onClickRecord();

    void onClickMusic();

    void onClickImport();

    void onClickBeauty();

    void onClickLight(boolean lightOn);

    void onClickSwithchCamera(boolean backCamera);

}
