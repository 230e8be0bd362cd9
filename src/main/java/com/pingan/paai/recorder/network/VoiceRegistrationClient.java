/*
 * Builds and sends voiceprint registration and verification requests and relays their outcomes to
 * a ResultListener. Each public method fills a HashMap of form parameters with the caller's ids, a
 * seconds timestamp, a platform tag, an SDK version and an MD5 token. It then sets an endpoint
 * under ApiConfig.baseUrl and hands the request to ApiClient.execute with an anonymous
 * ApiCallback. Failures and no-network reports pass straight to the listener. The register and
 * verify calls read the returned code, and when it marks the result as pending they chain into
 * query methods that pause 500 ms and call themselves again until a final code arrives or a retry
 * limit is reached, tracked in the two counter fields.
 */
package com.pingan.paai.recorder.network;

import android.os.SystemClock;

import com.pingan.paai.recorder.ResultListener;
import com.pingan.paai.recorder.security.Md5Util;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 声纹注册/确认相关验证请求类
 */
public class VoiceRegistrationClient {

    /**
     * Counts result polls for registration and is shared by queryRegisterResult and
     * queryRegisterModifyResult. registerDmz and asrRegister set it to 1 when they start polling,
     * each pending 602 reply adds one, and polling stops once it passes 10. Nothing sets it back
     * to 0, so a direct query call starts from whatever the previous sequence left; from the
     * initial 0 that allows eleven queries before giving up.
     */
    private int registerRetryCount = 0;

    /**
     * Plays the same role for verification. asrVerify and verifyDmz set it to 1 on a 500 reply,
     * and queryVerifyResult adds one per pending 605 reply until it passes 10. Both counters are
     * plain instance fields, so polling sequences running on one instance share the same count.
     */
    private int verifyRetryCount = 0;

    /**
     * Sends userId, appId, scene and appIdKey to the isRegister endpoint and passes the raw
     * response text to the listener unparsed, so the caller interprets the answer. No polling or
     * counters are involved.
     */
    public void isRegistered(final String userId, String appId, final String scene, final String appIdKey, final ResultListener
            listener) {
        ApiRequest request = new ApiRequest();
        request.url = ApiConfig.baseUrl + "isRegister";
        final HashMap<String, String> map = new HashMap<String, String>();
        map.put("appId", appId);
        map.put("scene", scene);
        map.put("userId", userId);
        // Timestamp in whole seconds as text: 1234567 ms becomes 1234 through long division, then
        // becomes "1234" by string concatenation. The same variable feeds the token below, so the
        // sent timestamp and the hashed one always match.
        String timestamp = System.currentTimeMillis() / 1000 + "";
        map.put("timestamp", timestamp);
        map.put("platform", "android");
        map.put("sdkVersion", "2");

        // The token is the MD5 of a fixed prefix, appId, scene, this timestamp and a fixed suffix,
        // joined with no separators. userId and appIdKey are sent but not hashed. All nine methods
        // here build the token by the same recipe, so any change to it has to be made in each of
        // them.
        String token = Md5Util.md5("YOUR_TOKEN_SECRET" + appId + scene + timestamp + "portal");
        map.put("token", token);
        map.put("appIdKey", appIdKey);
        request.params = map;

        ApiClient.execute(request, new ApiCallback() {
            // onStart and onFinish are left empty here and in every callback below, so the
            // listener only hears of a failure, a response or an unavailable network.
            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(int code, String message) {
                // Every callback checks listener for null, so passing null still sends the request
                // but reports nothing.
                if (listener != null) {
                    listener.onFailed(code, message);
                }
            }

            @Override
            public void onResponse(String response) {
                if (listener != null) {
                    listener.onResult(response);
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onNetworkUnavailable() {
                if (listener != null) {
                    listener.onNetworkUnavailable();
                }
            }
        });
    }

    /**
     * Posts to the getSpeechText endpoint and hands the raw response to the listener without
     * inspecting it. speechMode decides whether a speech type is requested.
     */
    public void getSpeechText(final String userId, final String speechType, final String appId, String
            appIdKey, final String scene, int speechMode, final ResultListener listener) {
        ApiRequest request = new ApiRequest();


        final HashMap<String, String> map = new HashMap<String, String>();
        map.put("type", "1");
        // Only speechMode 1 adds speechNum "1" and the caller's speechType. Any other mode sends
        // type "1" alone, and speechType is then not sent at all.
        if (speechMode == 1) {
            map.put("speechNum", "1");
            map.put("speechType", speechType);
        }
        map.put("appId", appId);
        map.put("scene", scene);
        map.put("userId", userId);
        String timestamp = System.currentTimeMillis() / 1000 + "";
        map.put("timestamp", timestamp);
        String token = Md5Util.md5("YOUR_TOKEN_SECRET" + appId + scene + timestamp + "portal");
        map.put("token", token);
        map.put("appIdKey", appIdKey);
        map.put("platform", "android");
        map.put("sdkVersion", "2");
        request.url = ApiConfig.baseUrl + "getSpeechText";
        request.params = map;

        ApiClient.execute(request, new ApiCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(int code, String message) {
                if (listener != null) {
                    listener.onFailed(code, message);
                }
            }

            @Override
            public void onResponse(String response) {
                if (listener != null) {
                    listener.onResult(response);
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onNetworkUnavailable() {
                if (listener != null) {
                    listener.onNetworkUnavailable();
                }
            }
        });
    }

    /**
     * Polls registerResultQuery for the outcome of a submitted registration. Each call builds a
     * fresh request with a new timestamp and token, so repeated polls never reuse a stale token.
     */
    public  void queryRegisterResult(final String userId,final String
            appId,final String
                                             scene,final String appIdKey,final  String type,final ResultListener listener) {
        // Blocks the calling thread for 500 ms before sending. On a re-poll that thread is
        // whichever one delivered the previous onResponse, so consecutive polls are spaced at
        // least half a second apart.
        SystemClock.sleep(500);
        ApiRequest request = new ApiRequest();

        final HashMap<String, String> map = new HashMap<String, String>();
        map.put("appId", appId);
        map.put("scene", scene);
        map.put("userId", userId);
        // type comes from the caller; every call site in this class, including the re-poll below,
        // passes "1".
        map.put("type", type);
        // Fixed classify value; queryRegisterModifyResult sends the same one.
        map.put("classify", "dmz_cll");
        String timestamp = System.currentTimeMillis() / 1000 + "";
        map.put("timestamp", timestamp);
        String token = Md5Util.md5("YOUR_TOKEN_SECRET" + appId + scene + timestamp + "portal");
        map.put("token", token);
        map.put("appIdKey", appIdKey);
        map.put("platform", "android");
        map.put("sdkVersion", "2");
        request.params = map;
        request.url = ApiConfig.baseUrl + "registerResultQuery";

        ApiClient.execute(request, new ApiCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onFailure(int code, String message) {
                if (listener != null) {
                    listener.onFailed(code, message);
                }
            }

            @Override
            public void onResponse(String response) {

                try
                {
                    // Both data and returnData must be JSON objects and returnData must hold code.
                    // A reply that is not JSON, or that lacks either level or code, ends in the
                    // catch below instead of reaching onResult.
                    JSONObject jsonObject = new JSONObject(response).getJSONObject("data")
                            .getJSONObject("returnData");
                    // fails with JSONException when msg is missing
                    jsonObject.getString("msg");

                    // 602: result not ready yet, poll again up to 10 times
                    if ("602".equals(jsonObject.getString("code"))) {
                        // Worked count: once the counter holds 1, pending replies raise it to 2
                        // through 10 and each triggers a new query. The tenth pending reply makes
                        // it 11, so at most ten queries go out and that last 602 reply is
                        // delivered as the result.
                        registerRetryCount++;

                        if (registerRetryCount <= 10) {
                            // The re-call carries the same listener and ids, so only the final
                            // reply of the whole chain reaches the listener.
                            queryRegisterResult(userId, appId, scene, appIdKey,
                                    "1", listener);
                        } else if (listener != null) {
                            listener.onResult(response);
                        }
                    } else if (listener != null) {
                        // Any code other than 602, whether success or error, ends polling and goes
                        // to the listener unchanged as raw text.
                        listener.onResult(response);
                    }
                }
                catch (JSONException e)
                {
                    if (listener != null)
                    {
                        // 2000 is the local code for a reply that could not be parsed;
                        // e.toString() carries the exception class and message.
                        listener.onFailed(2000, e.toString());
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onNetworkUnavailable() {
                if (listener != null) {
                    listener.onNetworkUnavailable();
                }
            }
        });
    }

    /**
     * Sends the voice string to register_DMZ with file_format pcm and the caller's type. A 300
     * code starts result polling through queryRegisterResult; any other code goes to the listener
     * as raw text.
     */
    public void registerDmz(final String userId, final String appId, final String
            scene, final String appIdKey, final String type, final String
                                    voice,final ResultListener listener) {
        ApiRequest request = new ApiRequest();

        final HashMap<String, String> map = new HashMap<String, String>();
        map.put("appId", appId);
        map.put("scene", scene);
        map.put("userId", userId);
        map.put("type", type);
        // serialNumber is a fixed literal that asrVerify, asrRegister and verifyDmz send too, and
        // that queryVerifyResult sends as verifySerial.
        map.put("serialNumber", "myserialnumber");
        map.put("file_format", "pcm");
        map.put("voice", voice);

        map.put("platform", "android");
        map.put("sdkVersion", "2");

        String timestamp = System.currentTimeMillis() / 1000 + "";
        map.put("timestamp", timestamp);
        String token = Md5Util.md5("YOUR_TOKEN_SECRET" + appId + scene + timestamp + "portal");
        map.put("token", token);
        map.put("appIdKey", appIdKey);
        request.params = map;
        request.url = ApiConfig.baseUrl + "register_DMZ";
        ApiClient.execute(request, new ApiCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response).getJSONObject("data")
                            .getJSONObject("returnData");

                    // fails with JSONException when msg is missing
                    jsonObject.getString("msg");

                    // 300: start polling for the registration result
                    if ("300".equals(jsonObject.getString("code"))) {
                        // The poll always asks with type "1", whatever type this registration
                        // request carried.
                        queryRegisterResult(userId,appId,scene,
                                appIdKey,
                                "1", listener);
                        // Resets the shared count so this sequence gets the budget of ten queries
                        // traced in queryRegisterResult.
                        registerRetryCount = 1;
                    } else if (listener != null) {
                        listener.onResult(response);
                    }
                } catch (JSONException e) {
                    if (listener != null) {
                        listener.onFailed(2000, e.toString());
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (listener != null) {
                    listener.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onNetworkUnavailable() {
                if (listener != null) {
                    listener.onNetworkUnavailable();
                }
            }
        });
    }

    /**
     * Sends a voice sample with its expected speechText to asrVerify, with type verify and needASR
     * true. A 500 code starts polling of verifyResultQuery; any other code goes to the listener as
     * raw text.
     */
    public void asrVerify(final String userId, final String appId, final String scene, final String appIdKey, final
    String speechText,
                                 final String uuid, String voice,int uuidFlag, final
                                         ResultListener listener) {
        ApiRequest request = new ApiRequest();

        final HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        map.put("appId", appId);
        map.put("scene", scene);
        map.put("serialNumber", "myserialnumber");
        map.put("speechText", speechText);
        map.put("file_format", "pcm");
        map.put("voice", voice);
        String timestamp = System.currentTimeMillis() / 1000 + "";
        map.put("timestamp", timestamp);
        map.put("type", "verify");
        map.put("file", "123");

        // certificateNumber defaults to "0". With uuidFlag 1, the puts below add uuid and replace
        // the same HashMap key with "1". For example, uuidFlag 0 or 2 sends no uuid and
        // certificateNumber "0".
        map.put("certificateNumber", "0");
        if(1==uuidFlag){
            map.put("uuid", uuid);
            map.put("certificateNumber", "1");
        }
        map.put("needASR", "true");

        String token = Md5Util.md5("YOUR_TOKEN_SECRET" + appId + scene + timestamp + "portal");
        map.put("token", token);
        map.put("appIdKey", appIdKey);

        map.put("platform", "android");
        map.put("sdkVersion", "2");
        request.params = map;
        request.url = ApiConfig.baseUrl + "asrVerify";
        ApiClient.execute(request, new ApiCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response).getJSONObject("data")
                            .getJSONObject("returnData");
                    // fails with JSONException when msg is missing
                    jsonObject.getString("msg");
                    // 500: start polling for the verification result
                    if ("500".equals(jsonObject.getString("code"))) {
                        // Starting the count at 1 gives this verification at most ten queries, as
                        // traced in queryVerifyResult.
                        verifyRetryCount = 1;
                        queryVerifyResult(userId, appId,scene,
                                appIdKey,"1", listener);
                    } else if (listener != null) {
                        listener.onResult(response);
                    }
                } catch (JSONException e) {
                    if (listener != null) {
                        listener.onFailed(2000, e.toString());
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (listener != null) {
                    listener.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onNetworkUnavailable() {
                if (listener != null) {
                    listener.onNetworkUnavailable();
                }
            }
        });
    }


    /**
     * Works like asrVerify but for registration. It also carries the caller's type, msgId and
     * msgIndex, and on a 300 reply the type decides which result query gets polled.
     */
    public void asrRegister(final String userId, final String appId, final String
            scene, final String appIdKey,final String type,
                                   final String speechText, final String uuid, final
                                           String voice,
                                   final int msgIndex, final String msgId, int uuidFlag, final
                                           ResultListener listener) {
        ApiRequest request = new ApiRequest();

        final HashMap<String, String> map = new HashMap<String, String>();
        map.put("appId", appId);
        map.put("scene", scene);
        map.put("userId", userId);
        map.put("type", type);
        map.put("certificateNumber", "0");
        // Same uuid rule as asrVerify: uuid is added and certificateNumber becomes "1" only when
        // uuidFlag is exactly 1.
        if(1==uuidFlag){
            map.put("uuid", uuid);
            map.put("certificateNumber", "1");
        }
        map.put("serialNumber", "myserialnumber");
        map.put("speechText", speechText);
        map.put("file_format", "pcm");
        String timestamp = System.currentTimeMillis() / 1000 + "";
        map.put("timestamp", timestamp);
        map.put("msgId", msgId);
        // msgIndex goes over as decimal text, so 3 is sent as "3".
        map.put("msgIndex", msgIndex + "");
        map.put("voice", voice);
        map.put("needASR", "true");

        String token = Md5Util.md5("YOUR_TOKEN_SECRET" + appId + scene + timestamp + "portal");
        map.put("token", token);
        map.put("appIdKey", appIdKey);
        map.put("platform", "android");
        map.put("sdkVersion", "2");
        request.params = map;
        request.url = ApiConfig.baseUrl + "asrRegister";
        ApiClient.execute(request, new ApiCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response).getJSONObject("data")
                            .getJSONObject("returnData");
                    // fails with JSONException when msg is missing
                    jsonObject.getString("msg");
                    // 300: start polling for the result matching the request type
                    if ("300".equals(jsonObject.getString("code"))) {
                        // Only type "register" or "delayModify" starts polling, and both poll with
                        // type "1" against the shared registerRetryCount.
                        if ("register".equals(type)) {
                            queryRegisterResult(userId,appId, scene, appIdKey,
                                    "1", listener);
                        } else if ("delayModify".equals(type)) {
                            queryRegisterModifyResult(userId,appId,
                                    scene, appIdKey,
                                    "1", listener);

                        }
                        // Resets the shared count whichever query was chosen, so the chain starts
                        // at 1 as traced in queryRegisterResult.
                        registerRetryCount = 1;
                    } else if (listener != null) {
                        listener.onResult(response);
                    }
                } catch (JSONException e) {
                    if (listener != null) {
                        listener.onFailed(2000, e.toString());
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (listener != null) {
                    listener.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onNetworkUnavailable() {
                if (listener != null) {
                    listener.onNetworkUnavailable();
                }
            }
        });
    }

    /**
     * 查询延迟注册的录音结果
     *
     * @param userId
     * @param listener
     */
    public void queryRegisterModifyResult(final String userId,final String appId,
                    final String scene,final String
            appIdKey,final
            String
            type, final ResultListener listener) {
        // Same polling scheme as queryRegisterResult, but against registerResultModifyQuery. It
        // sleeps 500 ms, sends, and calls itself again on 602 while the shared registerRetryCount
        // stays at 10 or below.
        SystemClock.sleep(500);
        ApiRequest request = new ApiRequest();

        final HashMap<String, String> map = new HashMap<String, String>();
        map.put("appId", appId);
        map.put("scene", scene);
        map.put("userId", userId);
        map.put("type", type);
        map.put("classify", "dmz_cll");
        String timestamp = System.currentTimeMillis() / 1000 + "";
        map.put("timestamp", timestamp);
        String token = Md5Util.md5("YOUR_TOKEN_SECRET" + appId + scene + timestamp + "portal");
        map.put("token", token);
        map.put("appIdKey", appIdKey);
        map.put("platform", "android");
        map.put("sdkVersion", "2");
        request.params = map;
        // The URL and params are both set before execute, so the order of these assignments does
        // not matter.
        request.url = ApiConfig.baseUrl + "registerResultModifyQuery";
        ApiClient.execute(request, new ApiCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response).getJSONObject("data")
                            .getJSONObject("returnData");
                    // fails with JSONException when msg is missing
                    jsonObject.getString("msg");

                    // 602: result not ready yet, poll again up to 10 times
                    if ("602".equals(jsonObject.getString("code"))) {
                        registerRetryCount++;

                        // Because the counter is shared with queryRegisterResult, a register chain
                        // and a delayModify chain running on one instance draw on a single budget.
                        if (registerRetryCount <= 10) {
                            queryRegisterModifyResult(userId, appId, scene, appIdKey,
                                    "1", listener);
                        } else if (listener != null) {
                            listener.onResult(response);
                        }
                    } else if (listener != null) {
                        // As in queryRegisterResult, any non-602 code, or the last pending reply
                        // once the count passes 10, goes to the listener as raw text.
                        listener.onResult(response);
                    }
                } catch (JSONException e) {
                    if (listener != null) {
                        listener.onFailed(2000, e.toString());
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (listener != null) {
                    listener.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onNetworkUnavailable() {
                if (listener != null) {
                    listener.onNetworkUnavailable();
                }
            }
        });
    }

    /**
     * 查询验证的验证结果
     * @param userId
     * @param listener
     */
    public void queryVerifyResult(final String userId, final String appId,final
    String scene, final String appIdKey,final  String type, final ResultListener listener) {
        // Pauses 500 ms, then asks verifyResultQuery for the verification outcome. The request
        // always sends type "1" and the fixed verifySerial, whatever type the caller passed.
        SystemClock.sleep(500);
        ApiRequest request = new ApiRequest();

        final HashMap<String, String> map = new HashMap<String, String>();
        map.put("appId", appId);
        map.put("scene", scene);
        map.put("userId", userId);
        String timestamp = System.currentTimeMillis() / 1000 + "";
        map.put("timestamp", timestamp);
        String token = Md5Util.md5("YOUR_TOKEN_SECRET" + appId + scene + timestamp + "portal");
        map.put("token", token);
        map.put("appIdKey", appIdKey);
        map.put("verifySerial", "myserialnumber");//序列号
        map.put("type", "1");
        map.put("platform", "android");
        map.put("sdkVersion", "2");
        request.params = map;
        request.url = ApiConfig.baseUrl + "verifyResultQuery";
        ApiClient.execute(request, new ApiCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResponse(String response) {
                try {
                    // The reply shape must match the one the register queries expect; a parse
                    // failure reports 2000 through onFailed.
                    JSONObject jsonObject = new JSONObject(response).getJSONObject("data")
                            .getJSONObject("returnData");
                    // fails with JSONException when msg is missing
                    jsonObject.getString("msg");
                    // 605: result not ready yet, poll again up to 10 times
                    if ("605".equals(jsonObject.getString("code"))) {
                        // Worked count: starting at 1, pending 605 replies raise it to 2 through
                        // 10 with a new query each. The tenth makes it 11, and that 605 reply is
                        // delivered as the result.
                        verifyRetryCount++;

                        if (verifyRetryCount <= 10) {
                            queryVerifyResult(userId, appId, scene, appIdKey,
                                    "1", listener);
                        } else if (listener != null) {
                            listener.onResult(response);
                        }
                    } else if (listener != null) {
                        // Any code other than 605 ends the chain and reaches the listener
                        // unchanged.
                        listener.onResult(response);
                    }
                } catch (JSONException e) {
                    if (listener != null) {
                        listener.onFailed(2000, e.toString());
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (listener != null) {
                    listener.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onNetworkUnavailable() {
                if (listener != null) {
                    listener.onNetworkUnavailable();
                }
            }
        });
    }

    /**
     * Sends the voice string to verify_DMZ with type verify but without speechText, uuid or ASR
     * fields. A 500 code starts polling through queryVerifyResult; any other code goes to the
     * listener.
     */
    public void verifyDmz(final String userId, final String appId, final String
            scene, final String appIdKey, String voice, final ResultListener listener) {
        ApiRequest request = new ApiRequest();

        final HashMap<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        map.put("appId", appId);
        map.put("scene", scene);

        map.put("serialNumber", "myserialnumber");
        map.put("file_format", "pcm");
        map.put("voice", voice);
        String timestamp = System.currentTimeMillis() / 1000 + "";
        map.put("timestamp", timestamp);
        String token = Md5Util.md5("YOUR_TOKEN_SECRET" + appId + scene + timestamp + "portal");
        map.put("token", token);
        map.put("appIdKey", appIdKey);
        map.put("type", "verify");

        map.put("platform", "android");
        map.put("sdkVersion", "2");
        request.params = map;
        request.url = ApiConfig.baseUrl + "verify_DMZ";
        ApiClient.execute(request, new ApiCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response).getJSONObject("data")
                            .getJSONObject("returnData");
                    // fails with JSONException when msg is missing
                    jsonObject.getString("msg");

                    // 500: start polling for the verification result
                    if ("500".equals(jsonObject.getString("code"))) {

                        queryVerifyResult(userId,appId, scene, appIdKey,
                                "1", listener);
                        // Sets the shared verification count to 1 so this chain has the ten-query
                        // budget traced in queryVerifyResult.
                        verifyRetryCount = 1;
                    } else if (listener != null) {
                        listener.onResult(response);
                    }
                } catch (JSONException e) {
                    if (listener != null) {
                        // Parse failures here report code 2000 like every other handler in this
                        // class, so callers cannot tell from the code which request failed.
                        listener.onFailed(2000, e.toString());
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
                if (listener != null) {
                    listener.onFailed(code, message);
                }
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onNetworkUnavailable() {
                if (listener != null) {
                    listener.onNetworkUnavailable();
                }
            }
        });
    }
}
