/*
 * Wraps an optional School, which is null when none is given.
 */
package com.fenbenix.chevron.viewModel.home.account

import com.fenbenix.chevron.model.School

class SchoolContent(val school: School? = null)
