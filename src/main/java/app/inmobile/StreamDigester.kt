/*
 * Hashes an input stream: it resets the digest, feeds it 1 MiB chunks until read returns -1, then
 * returns the final hash.
 */
package app.inmobile

import java.io.InputStream
import java.security.MessageDigest

class StreamDigester(
    val digest: MessageDigest,
    val stream: InputStream,
) {

    suspend fun digestStream(): ByteArray {
        digest.reset()
        val buffer = ByteArray(1024 * 1024)
        while (true) {
            val read = stream.read(buffer)
            if (read < 0) break
            digest.update(buffer, 0, read)
        }
        return digest.digest()
    }
}
