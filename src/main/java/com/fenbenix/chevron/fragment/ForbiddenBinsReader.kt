/*
 * Reads one list element as a plain Int scalar, with no nested object to open before reading it.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ForbiddenBinsReader : (ResponseReader.ListItemReader) -> Int {
  public override operator fun invoke(reader: ResponseReader.ListItemReader): Int =
      reader.readInt()
}
