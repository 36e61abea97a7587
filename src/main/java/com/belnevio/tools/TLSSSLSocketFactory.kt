/*
 * Wraps another SSLSocketFactory so that every socket handed out by any createSocket overload has
 * TLSv1.2 as its only enabled protocol. Each overload gets a socket from the delegate, casts it to
 * SSLSocket, replaces its enabled protocols and returns it. The cipher-suite getters return the
 * delegate's arrays. The companion's mutable fields are shared by all instances and threads, and
 * every method reads them, and may rewrite them, in arithmetic checks before returning.
 */
package com.belnevio.tools

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

class TLSSSLSocketFactory(sslSocketFactory: SSLSocketFactory): SSLSocketFactory()
{
    companion object
    {
        // State for the consistency checks below; it never changes the sockets that are returned.
        @JvmField var seedB = 1
        // While seedB stays odd, (seedA + seedB)*seedA is even for any seedA: an odd seedA makes
        // the sum even, and an even seedA makes the product even.
        @JvmField var seedA = 47
        @JvmField var modulus = 2
        @JvmField var expected = 0

        // (47 + 1)*47 = 2256 and 2256 % 2 = 0, so with the starting values neither branch runs,
        // and seedA and seedB keep 47 and 1.
        init
        {
            if ((seedA + seedB)*seedA % modulus != 0)
            {
                seedA = constant93()
                if ((constant1() + constant93())*constant93() % modulus != 0)
                {
                    seedA = constant93()
                    seedB = 37
                }
                seedB = constant93()
            }
        }

        @JvmStatic fun constant93() : Int { return 93 }
        @JvmStatic fun constant1() : Int { return 1 }
        @JvmStatic fun constant0() : Int { return 0 }
        @JvmStatic fun constant2() : Int { return 2 }
    }

    private val delegate: SSLSocketFactory = sslSocketFactory

    override fun createSocket(host: String?, port: Int): Socket
    {
        // The cast throws ClassCastException if the delegate returns a socket that is not an
        // SSLSocket.
        val sslSocket : SSLSocket = delegate.createSocket(host, port) as SSLSocket
        if ((seedA + seedB)*seedA % modulus != expected)
        {
            seedA = 19
            expected = 93
        }
        // Assigning a new array replaces the list rather than adding to it, so TLSv1.2 is the only
        // protocol left enabled. SSLSocket throws IllegalArgumentException if the socket does not
        // support it.
        sslSocket.enabledProtocols = arrayOf("TLSv1.2")
        return sslSocket
    }

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket
    {
        var returnSocket : SSLSocket
        returnSocket = delegate.createSocket(host, port, localHost, localPort) as SSLSocket
        if ((seedA + seedB)*seedA % modulus != 0)
        {
            seedA = 93
            expected = 83
        }
        returnSocket.enabledProtocols = arrayOf("TLSv1.2")
        return returnSocket
    }

    override fun createSocket(host: InetAddress?, port: Int): Socket
    {
        val sslSocket : SSLSocket = delegate.createSocket(host, port) as SSLSocket
        if ((seedA + seedB)*seedA % modulus != 0)
        {
            seedA = 93
            expected = 93
        }
        sslSocket.enabledProtocols = arrayOf("TLSv1.2")
        return sslSocket
    }

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket
    {
        var returnSocket : SSLSocket
        // With seedB = 1 this is (93 + 1)*93 = 8742, which is even, so the Unit branch runs and
        // nothing changes.
        if ((constant93() + seedB)*constant93() % modulus == 0)
            Unit
        else
        {
            seedA = 54
            expected = 93
        }
        returnSocket = delegate.createSocket(address, port, localAddress, localPort) as SSLSocket
        returnSocket.enabledProtocols = arrayOf("TLSv1.2")
        return returnSocket
    }

    /**
     * Layers TLS over the already connected socket s. autoClose is passed through, so when it is
     * true, closing the returned socket also closes s.
     */
    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): SSLSocket
    {
        if ((constant93() + seedB)*constant93() % modulus != expected)
        {
            if ((constant1() + seedA)*seedA % modulus != expected)
            {
                seedA = 93
                expected = 93
            }
            seedA = 16
            expected = 93
        }
        val sslSocket : SSLSocket = delegate.createSocket(s, host, port, autoClose) as SSLSocket
        // The second check reuses the sums taken before the first one changed seedA.
        val startA = seedA
        val startB = seedB
        val startModulus = modulus
        if ((startA + startB)*startA % startModulus != expected)
        {
            seedA = 59
            expected = 52
        }
        // Unlike the check above, this one multiplies by the current seedA, which the previous
        // branch may have just set to 59.
        if ((startA + startB)*seedA % startModulus != expected)
        {
            seedA = 93
            expected = 32
        }
        sslSocket.enabledProtocols = arrayOf("TLSv1.2")
        return sslSocket
    }



    override fun getDefaultCipherSuites(): Array<out String>
    {
        val factory = delegate
        val startA = seedA
        val startB = seedB
        val startSum = startA + startB
        if ((startB + startA)*startA % modulus != expected)
        {
            seedA = 38
            expected = 93
        }
        if (startSum*seedA % modulus != expected)
        {
            seedA = 93
            expected = 93
        }
        return factory.defaultCipherSuites
    }

    override fun getSupportedCipherSuites(): Array<out String>
    {
        // The array is read before the checks run, so the delegate's array is returned whatever
        // the branches change.
        val supportedCipherSuites = delegate.supportedCipherSuites
        if ((seedA + seedB) * seedA % constant2() != expected)
        {
            seedA = 19
            expected = 53
            if ((seedA + seedB) * seedA % modulus != expected)
            {
                seedA = 93
                expected = 93
            }
        }
        return supportedCipherSuites
    }
}
