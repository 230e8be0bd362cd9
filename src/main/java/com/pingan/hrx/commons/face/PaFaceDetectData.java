/*
 * One analysed camera frame as the face SDK service hands it to the app (PaFaceSdkServiceImpl
 * copies each SDK frame into it field by field): the face rectangle, pose and quality values,
 * the raw and JPEG frame and the JPEG as Base64 with its digest, which the callers upload.
 */
package com.pingan.hrx.commons.face;

public class PaFaceDetectData {
    public int rectX;
    public int rectY;
    public int rectW;
    public int rectH;
    public int faceNum;
    public float yaw;
    public float pitch;
    public float roll;
    public float blurness;
    public float brightness;
    public int frameWidth;
    public int frameHeight;
    public int frameOri;
    public float landmarkScore;
    public float[] landmarkPosition;
    public int trackingId;
    public float liveScore;
    public float lightLiveScore;
    public byte[] frame;
    public byte[] imageFrame;
    public String imageBase64;
    public String imageDigest;
}
