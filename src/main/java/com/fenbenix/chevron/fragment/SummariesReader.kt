/*
 * Turns one list element into a Config.Summary by opening the element as a nested object and
 * passing that object's reader to the invoke factory.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SummariesReader : (ResponseReader.ListItemReader) -> Config.Summary {
  public override operator fun invoke(reader: ResponseReader.ListItemReader): Config.Summary =
      reader.readObject { Config.Summary.invoke(it) }
}
