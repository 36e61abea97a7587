package com.fenbenix.chevron.dagger

import com.fenbenix.core.utils.LatLng
import dagger.Module

/**
 * JvmField makes this a plain static field for Java callers, with no getter.
 */
@JvmField
val defaultLatLng = LatLng(37.772266, -122.418714) /** Default lat/lng of San Francisco, CA */

@Module
class BackendModule
