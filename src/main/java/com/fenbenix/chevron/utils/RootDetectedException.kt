package com.fenbenix.chevron.utils

import com.fenbenix.chevron.data.api.FenbenixException

/**
 * Always reports error code -911, with "ROOT_DETECTED" as the default message.
 */
class RootDetectedException(
    override val message: String = "ROOT_DETECTED",
) : FenbenixException(2131886489, 2131886488, code = -911)
