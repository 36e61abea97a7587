/*
 * Stand-in for the advertising SDK's RemoteResource (the tree's copy lacks it): a remote file kept
 * in local storage, saved from a download and read back.
 */
package tech.belbedex.advertisingsdk.remoteconfig.core

import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class RemoteResource(file: File) {
    private val storage = Storage(file)

    fun storage(): Storage = storage

    class Storage(private val file: File) {
        private var saved = file.exists()

        /** Looks again at whether the file is there. */
        fun refresh() {
            saved = file.exists()
        }

        fun save(input: InputStream) {
            file.outputStream().use { input.copyTo(it) }
            saved = true
        }

        /** Null when nothing is saved. */
        fun openInputStream(): FileInputStream? = if (saved) FileInputStream(file) else null
    }
}
