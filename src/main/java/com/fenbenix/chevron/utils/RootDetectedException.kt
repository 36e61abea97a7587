/*
 * Reports a rooted device as a FenbenixException carrying the rooted-device strings and code -911.
 */
package com.fenbenix.chevron.utils

import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException

class RootDetectedException(
    override val message: String = "ROOT_DETECTED",
) : FenbenixException(R.string.device_rooted_title, R.string.device_rooted_msg, code = -911)
