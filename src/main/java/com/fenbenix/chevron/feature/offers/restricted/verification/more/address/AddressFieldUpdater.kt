/*
 * Forwards text field callbacks of the address screen to the view model. Case 1 writes an
 * AddressState's address into the text handler. Every other index, including any out-of-range one,
 * only calls onTextChanged and ignores the string it was given.
 */
package com.fenbenix.chevron.feature.offers.restricted.verification.more.address

import com.fenbenix.chevron.feature.offers.restricted.verification.more.states.AddressState

// Text field callbacks of the address screen; caseIndex selects which one this instance is.
class  AddressFieldUpdater (val viewModel: GrownUpVerificationAddressViewModel, val caseIndex:Int): Function1<Any?, Unit>{
	override fun invoke(value: Any?): Unit {
	when(caseIndex) {
	    0 -> {
	      val it =  value as String
	      viewModel.onTextChanged() 
	    }
	    1 -> {
	      // A null state or a null address clears the field to an empty string.
	      val it = value as AddressState?
	      viewModel.addressTextFieldHandler.setText(it?.address ?: "")
	    }
	    2 -> {
	      val it =  value as String  
	                viewModel.onTextChanged() 
	    }
	    3 -> {
	      val it =  value as String  
	        viewModel.onTextChanged() 
	    }
	    else -> {
	        val it =  value as String  
	    viewModel.onTextChanged() 
	    }
	} 
	} 
}
