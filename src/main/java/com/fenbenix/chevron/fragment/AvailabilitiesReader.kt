/*
 * Reads one element of a list field as a nested object and builds a Config.Availability from the
 * reader that object exposes.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailabilitiesReader :
    (ResponseReader.ListItemReader) -> Config.Availability {
  public override operator fun invoke(reader: ResponseReader.ListItemReader): Config.Availability =
      reader.readObject { Config.Availability.invoke(it) }
}
