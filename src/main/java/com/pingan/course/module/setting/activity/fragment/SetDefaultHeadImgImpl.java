/*
 * The strategy for the user's own avatar, used by CMSetDefaultHeadFragment. It fills the grid with
 * the user avatar drawables in a plain HeadAdapter and posts the chosen name to the personal-photo
 * endpoint. The static sendDefaultPhoto holds that request, and the teacher strategy reuses it.
 */
package com.pingan.course.module.setting.activity.fragment;

import android.content.Context;
import android.content.res.TypedArray;

import com.pingan.course.common.bean.receive.DiscussImageReceiverPacket;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.http.HttpRequestParamBase;
import com.pingan.xjl.utils.http.HttpModel;
import com.pingan.xueyuan.R;

/** The user's own head picture: one of the default user avatars becomes the profile picture. */
class SetDefaultHeadImgImpl implements ISetDefaultHeadStrategy {

    @Override
    public int providerContentView() {
        return R.layout.set_default_head;
    }

    @Override
    public int providerTypedArray() {
        // This is the user set of avatar drawables; the teacher strategy returns a different
        // array.
        return R.array.user_default_head_draws;
    }

    @Override
    public CMSetDefaultHeadFragment.HeadAdapter providerAdapter(Context context, TypedArray draws) {
        return new CMSetDefaultHeadFragment.HeadAdapter(context, draws);
    }

    @Override
    public void sendUpdateDefaulImage(BaseHttpController.HttpListener listener, String headName, String teacherHeadName) {
        // Only the user's name of the avatar is sent; teacherHeadName is not used here.
        sendDefaultPhoto(listener, headName);
    }

    @Override
    public boolean isTeacherBusinessCard() {
        // False: the chosen picture is saved as the profile picture rather than handed back to a
        // caller.
        return false;
    }

    /** Sets the default picture of the given name; the answer holds its image URL. */
    static void sendDefaultPhoto(BaseHttpController.HttpListener listener, String name) {
        HttpRequestParam param = new HttpRequestParam();
        // The URL is the server host from HttpModel followed by the personal-photo upload path.
        param.setUrl(HttpModel.getServerHost() + APIUrlConstants.COMMON_FRAMEWORK_PERSONAL_PHOTO_UPLOAD);
        // The avatar name travels as the defaultImg query parameter of a POST request; there is no
        // file body.
        param.addQuery("defaultImg", name);
        param.setMethod(HttpRequestParamBase.METHOD_POST);
        // The reply is parsed as a DiscussImageReceiverPacket and passed to the listener.
        new HttpRequest(listener, param, DiscussImageReceiverPacket.class).run();
    }
}
