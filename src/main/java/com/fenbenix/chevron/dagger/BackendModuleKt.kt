/*
 * Declares one package-level LatLng value, built once when this file's class is first loaded.
 */
package com.fenbenix.chevron.dagger

import com.fenbenix.core.utils.LatLng

val defaultLocation = LatLng(37.772266, -122.418714)
