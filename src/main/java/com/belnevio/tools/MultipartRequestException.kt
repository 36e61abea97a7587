/*
 * Signals a failed multipart request, passing message, code and cause upward.
 */
package com.belnevio.tools

import com.belnevio.InMobileException

class MultipartRequestException(message: String, errorCode: String, cause: String) : InMobileException(message, errorCode, cause)
