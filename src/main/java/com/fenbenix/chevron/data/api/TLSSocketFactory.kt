package com.fenbenix.chevron.data.api

import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Socket factory over the platform's default trust store that turns TLS 1.2 on for every socket it
 * makes, so older devices offer it too.
 */
class TLSSocketFactory : SSLSocketFactory() {
    private val trustManager: X509TrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }.trustManagers.filterIsInstance<X509TrustManager>().first()
    private val delegate: SSLSocketFactory =
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }.socketFactory

    fun getTrustManager(): X509TrustManager = trustManager

    private fun Socket.enableTls12(): Socket = apply {
        if (this is SSLSocket) enabledProtocols = (enabledProtocols + "TLSv1.2").distinct().toTypedArray()
    }

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites
    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        delegate.createSocket(s, host, port, autoClose).enableTls12()
    override fun createSocket(host: String, port: Int): Socket = delegate.createSocket(host, port).enableTls12()
    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        delegate.createSocket(host, port, localHost, localPort).enableTls12()
    override fun createSocket(host: InetAddress, port: Int): Socket = delegate.createSocket(host, port).enableTls12()
    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        delegate.createSocket(address, port, localAddress, localPort).enableTls12()
}
