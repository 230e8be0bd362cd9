/*
 * Downloads a city list from the configured H5 host, caches it as a JSON file in the app's files
 * directory, and reports the result to a GetCityListener through a Handler. update() fetches a
 * version document first; saveOrUpdate compares that version with the one kept in preferences and
 * either downloads the list through getCitys or reports success at once. getCitys records the new
 * version and writes the "city" array through save2File. The handler turns message 101 into
 * onSuncess and 100 into onFail, so the listener has to be set before update() is called.
 */
package com.pingan.module.live.util;

import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.Utils;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.http.Response;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressUtil {


    private static final String TAG = AddressUtil.class.getSimpleName();
    private final boolean isPrd = false;
    private final String verUrl;
    private final String cityUrl;
    private final String destFile;
    private GetCityListener mCityListener;
    private AddressHandler mAddressHandler;
    private float newVersion;

    public AddressUtil() {
        // Both URLs are the H5_HOST value with a relative path appended directly, so that value
        // has to end with a slash for the paths to join.
        String h5IP = EnvConfig.getConfig("H5_HOST");
        verUrl = h5IP + "app/pages/static/resource/versionCity.json";
        cityUrl = h5IP + "app/pages/static/resource/city.json";
        destFile = getDataDir() + "/city.json";

        // The no-argument Handler constructor binds to the Looper of the calling thread, so this
        // object must be built on a thread with a Looper, and listener callbacks then run on that
        // thread.
        mAddressHandler = new AddressHandler(this);

    }

    public void onDestory() {
        mAddressHandler = null;
    }

    public void setGetCityListener(GetCityListener listener) {
        this.mCityListener = listener;
    }

    /**
     * Returns the app's internal files directory, creating it when missing; if creation fails it
     * returns an empty string.
     */
    public String getDataDir() {
        String path = Utils.getApp().getFilesDir().getPath();
        File file = new File(path);
        if (!file.exists()) {
            boolean ok = file.mkdirs();
            if (!ok) {
                return "";
            }
        }
        return path;
    }

    private void saveOrUpdate(float ver) {
        // Kept in a field because getCitys writes it to preferences only once the city response
        // parses as JSON.
        newVersion = ver;
        float oldVersion = PreferenceUtils.getFloatVal("words_city_version", 0f);
        File destFileObj = new File(destFile);

        // The small tolerance absorbs float noise: a stored 1.0 and a remote 1.1 differ by about
        // 0.1 and trigger a download; equal versions with the file present skip it, and so does a
        // lower remote version.
        if ((ver - oldVersion) > 0.00001f || !destFileObj.exists()) {
            //下载文件
            getCitys();
        } else {    //本地有，且版本一样，直接走success理论
            mAddressHandler.sendEmptyMessage(101);
        }

    }

    /**
     * Runs when the version request fails or yields no VersionPacket; the list is fetched only if
     * no cached file exists, and otherwise no message is posted, so the listener is not called.
     */
    private void getVerFail() {
        File destFileObj = new File(destFile);
        if (!destFileObj.exists()) {
            getCitys();
        }
    }

    private void save2File(String val) {

        // Overwrites any existing cache file; success posts 101 and an IOException posts 100.
        try {
            FileWriter oFW = new FileWriter(destFile);
            PrintWriter out = new PrintWriter(oFW);
            out.write(val);
            out.flush();
            out.close();
            oFW.close();
            mAddressHandler.sendEmptyMessage(101);
        } catch (IOException e1) {
            XJLLog.printStacktrace(e1);
            mAddressHandler.sendEmptyMessage(100);
        }
    }

    private void getCitys() {
        HttpRequestParam httpRequestParam = new HttpRequestParam();
        httpRequestParam.setGzip(false);
        httpRequestParam.setUrl(cityUrl);
        httpRequestParam.setMethod(0);
        HttpRequest httpRequest = new HttpRequest(new BaseHttpController.HttpListener() {

            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                String q = packet.getResult();
                JSONObject wordsObj = null;
                try {
                    wordsObj = new JSONObject(q);
                    JSONArray wordsData = wordsObj.optJSONArray("city");
                    // The version is saved before the file is written, so it is recorded even when
                    // save2File then fails.
                    PreferenceUtils.saveFloatVal("words_city_version", newVersion);
                    //保存json文件
                    save2File(wordsData.toString());
                } catch (JSONException e) {
                    // A malformed response is logged and reported to the listener as a failure.
                    e.printStackTrace();
                    mAddressHandler.sendEmptyMessage(100);
                }

            }

            @Override
            public void onHttpError(int erroCode, Response response) {
                mAddressHandler.sendEmptyMessage(100);

            }
        }, httpRequestParam, BaseReceivePacket.class);
        httpRequest.run();
    }

    public void update() {

        try {
            HttpRequestParam httpRequestParam = new HttpRequestParam();
            httpRequestParam.setGzip(false);
            httpRequestParam.setUrl(verUrl);
            httpRequestParam.setMethod(0);
            HttpRequest httpRequest = new HttpRequest(new BaseHttpController.HttpListener() {

                @Override
                public void onHttpFinish(BaseReceivePacket packet) {
                    // Only a response delivered as VersionPacket carries a version; a null or
                    // other packet is handled like a failed request.
                    if (packet != null && packet instanceof VersionPacket) {
                        VersionPacket bean = (VersionPacket) packet;
                        float ver = bean.getVer();
                        saveOrUpdate(ver);
                    } else {
                        getVerFail();
                    }
                }

                @Override
                public void onHttpError(int erroCode, Response response) {
                    getVerFail();
                }
            }, httpRequestParam, VersionPacket.class, true);
            httpRequest.run();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface GetCityListener {
        void onSuncess();

        void onFail();
    }

    private class AddressHandler extends Handler {
        WeakReference<AddressUtil> addressUtil;

        AddressHandler(AddressUtil util) {
            addressUtil = new WeakReference<>(util);
        }


        @Override
        public void handleMessage(Message msg) {

            // Messages are dropped once the weakly held AddressUtil has been collected, and also
            // when no listener is set.
            if (addressUtil.get() == null) {
                return;
            }

            if (msg.what == 100) {
                if (mCityListener != null)
                    mCityListener.onFail();
            } else if (msg.what == 101) {
                if (mCityListener != null)
                    mCityListener.onSuncess();
            }

        }
    }

    private class VersionPacket extends BaseReceivePacket {

        private float ver;

        public void setVer(float ver) {
            this.ver = ver;
        }

        public float getVer() {
            return ver;
        }


    }

    private class WordsPacket extends BaseReceivePacket {
        private Object city;

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }
    }

}
