/*
 * Bundles the socket factory, trust manager and hostname verifier for secure connections. The
 * private constructor leaves a Factory subclass as the only builder; its create() calls the three
 * hooks and packs their results.
 */
package com.jalvivia.network.ssl

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

class SSLParams private constructor(
    val sslSocketFactory: SSLSocketFactory,
    val trustManager: X509TrustManager,
    val hostnameVerifier: HostnameVerifier
) {
    abstract class Factory {
        protected abstract fun createSSLSocketFactory(): SSLSocketFactory

        protected abstract fun createHostnameVerifier(): HostnameVerifier

        protected abstract fun createX509TrustManager(): X509TrustManager

        fun create() = SSLParams(createSSLSocketFactory(), createX509TrustManager(), createHostnameVerifier())
    }
}
