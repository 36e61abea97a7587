/*
 * Runs a wrapped no-argument function and returns Unit, with the variant selecting how. Variants 0
 * through 11 call the function directly, and 12 through 14 skip a null function. Any other value
 * hands the function to Handshake.wST6vN92AveYnL25BxEon and returns whatever that gives.
 */
package com.fenbenix.chevron.feature.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

public final class FunctionInvoker implements Function0 {
	public final int variant;
	public final Function0 function;

	public FunctionInvoker(Function0 function, int i) {
		this.variant = i;
		this.function = function;
	}

	@Override
	public final Object invoke() {
		switch (this.variant) {
			// Cases 0 to 11 call the function without a null check, so a null function throws
			// NullPointerException here; the function's own result is dropped and Unit is
			// returned.
			case 0:
				this.function.invoke();
				return Unit.INSTANCE;
			case 1:
				this.function.invoke();
				return Unit.INSTANCE;
			case 2:
				this.function.invoke();
				return Unit.INSTANCE;
			case 3:
				this.function.invoke();
				return Unit.INSTANCE;
			case 4:
				this.function.invoke();
				return Unit.INSTANCE;
			case 5:
				this.function.invoke();
				return Unit.INSTANCE;
			case 6:
				this.function.invoke();
				return Unit.INSTANCE;
			case 7:
				this.function.invoke();
				return Unit.INSTANCE;
			case 8:
				this.function.invoke();
				return Unit.INSTANCE;
			case 9:
				this.function.invoke();
				return Unit.INSTANCE;
			case 10:
				this.function.invoke();
				return Unit.INSTANCE;
			case 11:
				this.function.invoke();
				return Unit.INSTANCE;
			// From 12 to 14 a null function is tolerated, and the call still returns Unit.
			case 12:
				Function0 function0 = this.function;
				if (function0 != null) {
					function0.invoke();
				}
				return Unit.INSTANCE;
			case 13:
				Function0 function02 = this.function;
				if (function02 != null) {
					function02.invoke();
				}
				return Unit.INSTANCE;
			case 14:
				Function0 function03 = this.function;
				if (function03 != null) {
					function03.invoke();
				}
				return Unit.INSTANCE;
			default:
				return Handshake.wST6vN92AveYnL25BxEon(this.function);
		}
	}
}
