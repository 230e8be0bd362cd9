package com.garnonia.pavc.crm.sdk.speech.library.asr.config;

/**
 * The decrypted recognition config from the config server; BYTESIZE is the audio bytes sent per
 * packet, from which PaicAsrEnv works out the packet delay.
 */
public class PaicAsrData {
    public String BYTESIZE;
}
