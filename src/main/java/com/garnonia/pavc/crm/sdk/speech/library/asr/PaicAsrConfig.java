package com.garnonia.pavc.crm.sdk.speech.library.asr;

/**
 * Options of PaicSpeechSDK.init: which config server (iPrd, or an explicit url) and the app's
 * bundle id, system and extension values sent to it. Empty values keep the defaults.
 */
public class PaicAsrConfig {
    public boolean iPrd = false;
    public String url = "";
    public String bundleId = "";
    public String system = "Android";
    public String extend = "";
}
