/*
 * A predicate object that is true for regular files and false for directories.
 */
package app.inmobile

import java.io.File

public object IsFileCheck : Function1<File, Boolean> {
  public override fun invoke(p1: File): Boolean {
    return p1.isFile()
  }
}
