package com.pingan.paai.recorder.network;

/**
 * Address of the voiceprint server; every request path is appended to baseUrl. It is a setting:
 * point it at another server (e.g. the stand-in backend) before the first request.
 */
public class ApiConfig {
    public static String baseUrl = "https://voiceprint.example/voiceprint/";
}
