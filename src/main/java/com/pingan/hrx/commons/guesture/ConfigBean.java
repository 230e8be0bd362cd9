package com.pingan.hrx.commons.guesture;

import java.util.List;

/** The server's list of page URLs (or URL parts) that open only after the gesture check. */
public class ConfigBean {
    private List<String> urls;

    public List<String> getUrls() {
        return urls;
    }
}
