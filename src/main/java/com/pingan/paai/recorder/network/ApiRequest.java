package com.pingan.paai.recorder.network;

import java.util.HashMap;
import java.util.Map;

/**
 * One form POST: address and fields.
 */
public class ApiRequest {
    public String url;
    public Map<String, String> params = new HashMap<>();
}
