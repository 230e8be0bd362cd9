/*
 * Supplies the TLS socket factories and the hostname check for HTTP clients. The plain factory
 * sets up a TLS context with the platform's default key and trust managers. The certificate
 * variant builds an in-memory key store holding one X.509 certificate read from the app's assets,
 * so only that certificate is trusted. The hostname verifier is the platform default.
 */
package com.pingan.hrx.commons.http;

import android.content.Context;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/** TLS socket factories for the HTTP clients: the system trust, or one bundled certificate. */
public class SSLSocketClient {

    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, null, null);
            return context.getSocketFactory();
        } catch (Exception e) {
            // Checked failures are rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    /** Trusts only the certificate in the given asset file; falls back to the system trust when it can't be read. */
    public static SSLSocketFactory getSSLSocketFactory_Certificate(Context context, String certName) {
        try (InputStream in = context.getAssets().open(certName)) {
            Certificate cert = CertificateFactory.getInstance("X.509").generateCertificate(in);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty store, which then holds only the bundled
            // certificate.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", cert);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(null, tmf.getTrustManagers(), null);
            return ssl.getSocketFactory();
        } catch (Exception e) {
            return getSSLSocketFactory();
        }
    }

    public static HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }
}
