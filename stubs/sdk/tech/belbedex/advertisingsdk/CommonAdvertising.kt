/*
 * Stand-in for the advertising SDK's CommonAdvertising (the tree's copy lacks it; ad services
 * aren't rebuilt): the configuration that the SDK was started with.
 */
package tech.belbedex.advertisingsdk

import tech.belbedex.advertisingsdk.remoteconfig.domain.model.InitConfig

class CommonAdvertising(val initConfig: InitConfig)
