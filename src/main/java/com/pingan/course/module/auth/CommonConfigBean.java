package com.pingan.course.module.auth;

import java.util.HashMap;
import java.util.Map;

/** Reply of the common config query: switch names and their values. */
public class CommonConfigBean {
    private Map<String, String> configs = new HashMap<>();

    public Map<String, String> getConfigs() {
        return configs;
    }

    public void setConfigs(Map<String, String> configs) {
        this.configs = configs;
    }
}
