package com.garnonia.pavc.crm.sdk.speech.library.token;

/**
 * Client description sent in the "client" header: the device id and the app key.
 */
public class Client {
    public String udid;
    public String cid;
}
