/*
 * Each branch casts its argument to the type picked by caseIndex and then returns Unit, so an
 * instance has no effect beyond throwing when the argument's type doesn't match. The branches
 * accept sweepstakes, game-unlock, wheel and ACH-terms interactions, plain or nullable strings, or
 * a CarWash.
 */
package com.fenbenix.chevron.feature.offers.sweepstakes.view

import com.fenbenix.chevron.feature.offers.wheel.unlock.GameOfferUnlockInteractions
import com.fenbenix.chevron.feature.offers.wheel.view.WheelOfferInteraction
import com.fenbenix.chevron.feature.pay.achterms.AchTermsAndConditionsScreenInteractions
import com.fenbenix.chevron.model.CarWash

// No-op callbacks; each case only checks the type of its argument.
class  SweepstakesActionDispatcher (val caseIndex:Int): Function1<Any?, Unit>{
	/**
	 * A negative index or one above 28 expects a CarWash.
	 */
	override fun invoke(value: Any?): Unit {
	when(caseIndex) {
	    0 -> {
	      val it1 =  value as SweepstakesInteraction  
	    }
	    1 -> {
	      // Cases 1, 8 and 9 accept null, but the plain String cases throw on it.
	      val it1 =  value as String?  
	    }
	    2 -> {
	      val it1 =  value as SweepstakesInteraction  
	    }
	    3 -> {
	      val it1 =  value as String  
	    }
	    4 -> {
	      // Cases 4 and 5 accept the same type, just as cases 0 and 2 do.
	      val it1 =  value as GameOfferUnlockInteractions  
	    }
	    5 -> {
	      val it1 =  value as GameOfferUnlockInteractions  
	    }
	    6 -> {
	      val it1 =  value as String  
	    }
	    7 -> {
	      val it1 =  value as String  
	    }
	    8 -> {
	      val it1 =  value as String?  
	    }
	    9 -> {
	      val it1 =  value as String?  
	    }
	    10 -> {
	      val it1 =  value as WheelOfferInteraction  
	    }
	    11 -> {
	      val it1 =  value as AchTermsAndConditionsScreenInteractions  
	    }
	    12 -> {
	      val it1 =  value as AchTermsAndConditionsScreenInteractions  
	    }
	    13 -> {
	      // Cases 13 through 28 are identical, and each one requires a non-null String.
	      val it1 =  value as String  
	    }
	    14 -> {
	      val it1 =  value as String  
	    }
	    15 -> {
	      val it1 =  value as String  
	    }
	    16 -> {
	      val it1 =  value as String  
	    }
	    17 -> {
	      val it1 =  value as String  
	    }
	    18 -> {
	      val it1 =  value as String  
	    }
	    19 -> {
	      val it1 =  value as String  
	    }
	    20 -> {
	      val it1 =  value as String  
	    }
	    21 -> {
	      val it1 =  value as String  
	    }
	    22 -> {
	      val it1 =  value as String  
	    }
	    23 -> {
	      val it1 =  value as String  
	    }
	    24 -> {
	      val it1 =  value as String  
	    }
	    25 -> {
	      val it1 =  value as String  
	    }
	    26 -> {
	      val it1 =  value as String  
	    }
	    27 -> {
	      val it1 =  value as String  
	    }
	    28 -> {
	      val it1 =  value as String  
	    }
	    else -> {
	      val it1 =  value as CarWash  
	    }
	} 
	} 
}
