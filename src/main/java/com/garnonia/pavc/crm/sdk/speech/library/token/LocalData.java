package com.garnonia.pavc.crm.sdk.speech.library.token;

/**
 * App credentials and switches kept by PaicTokenHttp.save.
 */
public class LocalData {
    public String appId;
    public String username;
    public String password;
    public boolean db;
    public boolean vad;
    public boolean savefile;
}
