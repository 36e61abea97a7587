/*
 * Stand-in for the advertising SDK's InitConfig (the tree's copy lacks it): the SDK's start
 * settings.
 */
package tech.belbedex.advertisingsdk.remoteconfig.domain.model

class InitConfig
