/*
 * Turns numeric detection codes into localized tip strings read from the app's string resources.
 * Everything goes through one static lookup. A null context or an unknown code yields an empty
 * string, so callers can always pass the result on without a null check. The 1001–1006 codes and
 * NET_REQUEST cover action and network prompts, and the 2001–2022 codes cover face position and
 * image quality prompts. The service implementation uses it to attach a readable description to
 * every tip, motion and completion code it forwards.
 */
package com.calderen.facesdk.impl;

import android.content.Context;
import android.util.Log;

import com.calderen.facesdk.R;

public class NewFaceDectTips {
    /**
     * Shares the 1000 range with the action codes. Every case value in getDescription must stay
     * distinct, because a duplicate case label does not compile.
     */
    public static final int NET_REQUEST = 1023;

    /**
     * Each code is logged at info level before the lookup. For example, 2002 returns the no-face
     * string, while 3000 falls to default and returns an empty string.
     */
    public static String getDescription(Context context,int code){
        Log.i("getDescription",""+code);
        // The guard matters because callers pass a context that is only set after init. Until then
        // every description comes back empty instead of throwing.
        if(context==null){
            return "";
        }
        switch (code){
            // 1001 and 2001 resolve to the same normal-state string, so both code ranges report a
            // normal state the same way.
            case 1001:
                return context.getString(R.string.pingan_act_face_detect_tips_normal);
            case 1002:
                return context.getString(R.string.pingan_act_face_detect_tips_open_mouth);
            case 1003:
                return context.getString(R.string.pingan_act_face_detect_tips_blink_eye);
            case 1004:
                return context.getString(R.string.pingan_act_face_detect_tips_shake_head);
            case 1005:
                return context.getString(R.string.pingan_act_face_detect_tips_nod_head);
            case 1006:
                return context.getString(R.string.pingan_act_face_detect_tips_aurora);

            // NET_REQUEST is used as a case label, so it must remain a compile-time constant.
            case NET_REQUEST:
                return context.getString(R.string.pingan_act_face_detect_tips_net_live);
            case 2001:
                //检测正常
                return context.getString(R.string.pingan_act_face_detect_tips_normal);
            case 2002:
                //未发现人脸
                return context.getString(R.string.pingan_act_face_detect_tips_no_face);
            case 2003:
                //检测到多个人脸
                return context.getString(R.string.pingan_act_face_detect_tips_multi_face);
            case 2004:
                //检测到非中心人脸
                return context.getString(R.string.pingan_act_face_detect_tips_center_no_face_error);
            case 2005:
                //左转脸
                return context.getString(R.string.pingan_act_face_detect_tips_face_yaw_left);
            case 2006:
                //右转脸
                return context.getString(R.string.pingan_act_face_detect_tips_face_yaw_right);
            case 2007:
                //人脸左偏
                return context.getString(R.string.pingan_act_face_detect_tips_face_roll_left);
            case 2008:
                //人脸右偏
                return context.getString(R.string.pingan_act_face_detect_tips_face_roll_right);
            case 2009:
                //仰视
                return context.getString(R.string.pingan_act_face_detect_tips_face_pitch_up);
            case 2010:
                //俯视
                return context.getString(R.string.pingan_act_face_detect_tips_face_pitch_down);
            case 2011:
                //环境太暗
                return context.getString(R.string.pingan_act_face_detect_tips_too_dark);
            case 2012:
                //环境太亮
                return context.getString(R.string.pingan_act_face_detect_tips_too_bright);
            case 2013:
                //人脸模糊
                return context.getString(R.string.pingan_act_face_detect_tips_too_fuzzy);
            case 2014:
                //太近
                return context.getString(R.string.pingan_act_face_detect_tips_too_close);
            case 2015:
                //太远
                return context.getString(R.string.pingan_act_face_detect_tips_too_far);
            case 2016:
                //张嘴次数太多
                return context.getString(R.string.pingan_act_face_detect_tips_open_mouth_error);
            case 2017:
                //闭眼次数太多
                return context.getString(R.string.pingan_act_face_detect_tips_close_eye_error);
            case 2018:
                //遮眼
                return context.getString(R.string.pingan_act_face_detect_tips_cover_eye);
            case 2019:
                //遮嘴
                return context.getString(R.string.pingan_act_face_detect_tips_cover_mouth);
            case 2020:
                //遮脸
                return context.getString(R.string.pingan_act_face_detect_tips_cover_face);
            // Code 2021 is reported when the device orientation check fails. That check is
            // switched on through setGravityEnable in the service.
            case 2021:
                //重力加速度角度方向错误
                return context.getString(R.string.pingan_act_face_detect_tips_gravity_pose_error);
            case 2022:
                //回到中心
                return context.getString(R.string.pingan_act_face_detect_tips_return_to_center);
            // Any code not listed, including negative codes and zero, maps to an empty string,
            // never null.
            default:
                return "";
        }
    }



}
