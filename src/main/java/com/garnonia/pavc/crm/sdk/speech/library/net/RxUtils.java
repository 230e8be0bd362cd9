package com.garnonia.pavc.crm.sdk.speech.library.net;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Network helpers of the speech library.
 */
public class RxUtils {

    /**
     * A TLS socket factory over the platform's default key and trust managers.
     */
    public static SSLSocketFactory createSSLSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, null, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
