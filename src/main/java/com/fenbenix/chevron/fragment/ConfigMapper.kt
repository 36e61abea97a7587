/*
 * Top-level Apollo mapper for the whole Config fragment. Config's invoke factory does all of the
 * field reading.
 */
package com.fenbenix.chevron.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ConfigMapper : ResponseFieldMapper<Config> {
  public override fun map(responseReader: ResponseReader): Config = Config.invoke(responseReader)
}
