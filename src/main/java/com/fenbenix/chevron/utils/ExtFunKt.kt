package com.fenbenix.chevron.utils

import com.fenbenix.chevron.model.Brand

/**
 * The brand this build of the app runs as.
 */
val brand: Brand = Brand.CHEVRON
