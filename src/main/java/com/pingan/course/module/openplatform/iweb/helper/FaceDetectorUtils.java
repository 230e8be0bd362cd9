/*
 * Maps numeric face-detection tip codes to user messages and to an on-screen flag.
 */
package com.pingan.course.module.openplatform.iweb.helper;

import android.content.Context;

import com.pingan.xueyuan.R;

public class FaceDetectorUtils {
	/**
	 * 获取人脸状态 tipcode
	 */
	public static String getTip(int tipcode, Context ctx) {
		String tip;
		switch (tipcode) {
			case 3001:
			case 3003:
			case 2002:
				tip = ctx.getString(R.string.face_error_no_in);
				break;
			case 2003:
				tip = ctx.getString(R.string.face_error_multi);
				break;
			case 2005:
			case 2006:
			case 2007:
			case 2008:
			case 2009:
			case 2010:
				tip = ctx.getString(R.string.face_error_no_center);
				break;
			// Any code not listed gives an empty string, which lets callers show no tip.
			default:
				tip = "";
		}
		return tip;
	}

    /**
     * Returns false for tip codes that mean the face is missing, multiple or not fully in frame.
     */
    public static boolean checkFaceOnScreen(int tipcode) {
        boolean onScreen = false;
        // The false cases are exactly the codes getTip has a message for, so a code counts as on
        // screen precisely when getTip returns an empty string.
        switch (tipcode) {
            case 3001:
            case 3003:
            case 2002:
            case 2003:
                onScreen = false;
                break;
            case 2005:
            case 2006:
            case 2007:
            case 2008:
            case 2009:
            case 2010:
                onScreen = false;
                break;
            default:
                onScreen = true;
                break;
        }
        return onScreen;
    }
}
