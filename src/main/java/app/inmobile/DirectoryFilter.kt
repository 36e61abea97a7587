/*
 * Acts as a file predicate that accepts only directories. It holds no state, so the one shared
 * instance can be reused.
 */
package app.inmobile

import java.io.File

class DirectoryFilter : (File) -> Boolean
{
    constructor()
    {
    }

    override fun invoke(file: File): Boolean
    {
        return file.isDirectory()
    }

    companion object
    {
        @JvmStatic
        val instance: DirectoryFilter = DirectoryFilter()
    }
}
