/*
 * Uploads a local image file to the public image endpoint and hands the parsed reply to a listener
 * as a PublicImageReceivePacket. uploadImage checks that the file exists, builds the URL from the
 * SERVER_HOST config value plus the API path, and adds sid and umId from the current login
 * session. HttpUtils.uploadFile returns the JSON reply directly, so the call blocks the calling
 * thread until the upload ends.
 */
package com.pingan.course.module.piclib.core.http;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.piclib.core.mapping.PublicImageReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpUtils;
import com.pingan.jar.utils.xml.PAConfig_XJL;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/*
* 图片Client
* */
public class PicHttpClient {

    private static final String TAG = PicHttpClient.class.getSimpleName();

    public PicHttpClient() {
    }


    public void uploadImage(String path, BaseHttpController.HttpListener listener){
        File uploadFile = new File(path);

        if(uploadFile != null && uploadFile.exists() == true){
        } else {
            // A missing file is logged and reported to the listener as an error.
            XJLLog.i(TAG, "file no exist") ;
            if(listener != null) {
                listener.onHttpError(0, null);
            }
            return;
        }

        String requestUrl = PAConfig_XJL.getConfig("SERVER_HOST") + APIUrlConstants.APP_UPLOAD_PUBLIC_IMAGE;
        Map<String, String> requestParam = new HashMap<String, String>(4);
        requestParam.put("sid", LoginBusiness.getInstance().getSid());
        requestParam.put("umId", LoginBusiness.getInstance().getUmid());
        XJLLog.i(TAG, "SID present " + (LoginBusiness.getInstance().getSid() != null)) ;

        JSONObject jsonObject = null;

        try {
            // The file goes under the multipart field "image"; a null reply is reported to the
            // listener as an error.
            jsonObject = HttpUtils.uploadFile(requestUrl, requestParam, "image", uploadFile);
            if(jsonObject != null) {
                PublicImageReceivePacket publicImageReceivePacket = new PublicImageReceivePacket() ;
                publicImageReceivePacket.setCode(jsonObject.getString("code"));
                publicImageReceivePacket.setMessage(jsonObject.getString("message"));
                JSONObject resultBody = jsonObject.getJSONObject("body") ;
                // The reply's body.imageUrl is stored as the image id; any missing key throws
                // JSONException, which the catch below reports as an error.
                publicImageReceivePacket.setImageId(resultBody.getString("imageUrl"));

                if(listener != null) {
                    listener.onHttpFinish(publicImageReceivePacket);
                }

            } else if(listener != null) {
                listener.onHttpError(0, null);
            }
        } catch (Exception ex) {
            XJLLog.printStacktrace(ex);

            if(listener != null) {
                // Every failure is reported with code 0 and a null payload, so the listener cannot
                // tell failure causes apart.
                listener.onHttpError(0, null);
            }
        }

    }

}
