/*
 * Sends the key/value pairs of an ApiRequest to its URL as a URL-encoded form body in an HTTP
 * POST, and reports the outcome to an ApiCallback on the UI thread through
 * SpeechRecognizer.runOnUIThread. run() posts onStart first, then builds the body, opens the
 * connection, writes the body and checks the status code. A 200 response is read by readStream and
 * sent to onSuccess, and any other status goes to onError; onComplete is posted after either one.
 * Any exception is mapped by ErrorMapper and delivered as onError followed by onComplete. The
 * callback may be null, and every dispatch checks for it.
 */
package com.pingan.paai.recorder.network;

import com.pingan.paai.recorder.SpeechRecognizer;
import com.pingan.paai.recorder.internal.security.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

/**
 * 网络工具，Post方式的网络请求
 */
public class HttpPostTask implements Runnable {

    private final ApiRequest request;
    private final ApiCallback callback;

    public HttpPostTask(ApiRequest request, ApiCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    /**
     * 读取返回流内容
     */
    public String readStream(InputStream inputStream) {
        // Stays null if reading throws, because the exception is only logged, so callers receive
        // null in that case.
        String result = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            // read returns -1 at end of stream, and each chunk is copied using its actual length
            // len, so a short final read adds no stale buffer bytes.
            while ((len = inputStream.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            baos.close();
            inputStream.close();
            byte[] byteArray = baos.toByteArray();
            result = new String(byteArray);
        } catch (Exception e) {
            LogUtil.log("HttpPostRunnable", e.toString());
            try {
                inputStream.close();
            } catch (Exception ignored) {
            }
        }
        return result;
    }

    @Override
    public void run() {
        // onStart is posted before any network work, so on the UI thread it is queued ahead of
        // every later callback.
        SpeechRecognizer.getInstance().runOnUIThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onStart();
                }
            }
        });
        try {
            String url = request.url;
            StringBuilder postEntity = new StringBuilder();
            Set<String> keys = request.params.keySet();
            int index = 0;
            // index decides whether a "&" separator is needed, and the pair order follows keySet
            // iteration; for example, {a:"x y", b:"1"} becomes "a=x+y&b=1", since URLEncoder turns
            // a space into "+".
            for (String key : keys) {
                if (index > 0) {
                    postEntity.append("&");
                }
                String value = request.params.get(key);
                String newValue = null;
                if (value != null) {
                    newValue = URLEncoder.encode(value, "utf-8");
                }
                postEntity.append(String.format("%s=%s", key, newValue));
                index++;
            }
            byte[] data = postEntity.toString().getBytes();
            URL urlNet = new URL(url);
            // Non-HTTP URLs make this cast throw ClassCastException, which the catch below reports
            // as an error.
            final HttpURLConnection connection = (HttpURLConnection) urlNet.openConnection();
            if (connection instanceof HttpsURLConnection) {
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) connection;
                // HTTPS请求使用客户端提供的SSLSocketFactory
                httpsURLConnection.setSSLSocketFactory(ApiClient.getInstance().getSslSocketFactory());
            }
            // Limits are 10 s to connect and 20 s per read; a timeout throws and takes the catch
            // path.
            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(20 * 1000);
            // Output must be enabled before connect() and getOutputStream() so that the form body
            // can be written.
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty("Accept-Charset", "UTF-8");
            connection.connect();
            try {
            DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
            try {
                dos.write(data);
                dos.flush();
            } finally {
                dos.close();
            }
            // Only exactly 200 counts as success; any other code, including other 2xx codes, goes
            // to onError.
            if (connection.getResponseCode() == 200) {//服务器返回的状态码为200，表明请求成功
                //获取服务器返回的数据
                String resultStr = readStream(connection.getInputStream());
                if (resultStr == null) {
                    throw new IOException("Failed to read response body");
                }
                // A final copy lets the anonymous Runnable capture the result.
                final String result = resultStr;
                SpeechRecognizer.getInstance().runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onSuccess(result);
                        }
                    }
                });
                LogUtil.log("HttpPostRunnable", "Post方式请求成功，result--->" + result);
            } else {
                // Both the code and the message come from the status code, so a 404 is reported as
                // (404, "404"); an IOException from re-reading the status is only printed.
                SpeechRecognizer.getInstance().runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            try {
                                callback.onError(connection.getResponseCode(), connection.getResponseCode() + "");
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                LogUtil.log("HttpPostRunnable", "Post方式请求失败");
            }
            } finally {
                connection.disconnect();// 断开连接
            }
            // onComplete is posted after the success or error runnable, so on the UI thread it
            // always runs after them on this path.
            SpeechRecognizer.getInstance().runOnUIThread(new Runnable() {

                @Override
                public void run() {
                    if (callback != null) {
                        callback.onComplete();
                    }
                }
            });
        } catch (final Exception e) {
            // On this path onError and onComplete run inside one UI runnable, always after the
            // onStart posted earlier.
            final ErrorInfo error = ErrorMapper.map(e);
            SpeechRecognizer.getInstance().runOnUIThread(new Runnable() {

                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(error.code, error.message);
                        callback.onComplete();
                    }
                }
            });
            LogUtil.log("HttpPostRunnable", e.toString());
            LogUtil.log("HttpPostRunnable", "Post方式请求失败");
        }
    }
}
