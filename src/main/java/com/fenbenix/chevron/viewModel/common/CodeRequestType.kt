/*
 * Lists the kinds of code request. The class is Serializable so that a value can be put in a
 * Bundle, and AddEmail also carries an AddEmailType that defaults to OTHER.
 */
package com.fenbenix.chevron.viewModel.common

import com.fenbenix.chevron.viewModel.home.account.AddEmailViewModel
import java.io.Serializable

sealed class CodeRequestType : Serializable {
    object Register : CodeRequestType()
    object Login : CodeRequestType()
    object ReturnResult : CodeRequestType()
    class AddEmail(val type: AddEmailViewModel.AddEmailType = AddEmailViewModel.AddEmailType.OTHER) : CodeRequestType()
}
