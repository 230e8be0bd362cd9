/*
 * TLS settings of the picture client: the platform's trusted certificates and host-name check.
 */
package com.pingan.xjl.binding.glide

import java.security.KeyStore
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Both socket values are made once, on first use.
 */
object SSLSocketClient {

    val trustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trusted certificates.
        // first() throws when the factory gives no X509 manager.
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    val sslSocketFactory: SSLSocketFactory by lazy {
        val context = SSLContext.getInstance("TLS")
        // No key managers are given, so no client certificate is offered; the random source is the
        // default one.
        context.init(null, arrayOf(trustManager), null)
        context.socketFactory
    }

    val hostnameVerifier: HostnameVerifier
        get() = HttpsURLConnection.getDefaultHostnameVerifier()
}
