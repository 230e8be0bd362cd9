/*
 * Stand-in for the maker's face liveness SDK (native, not served): one analysed camera frame.
 */
package com.pingan.ai.face.entity;

public class PaFaceDetectFrame {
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
    /** the NV21 camera frame */
    public byte[] frame;
    /** the frame as JPEG */
    public byte[] imageFrame;
    public String imageBase64;
    public String imageDigest;
}
