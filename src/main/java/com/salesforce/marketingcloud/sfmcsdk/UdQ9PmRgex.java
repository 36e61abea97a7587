/*
 * Relays a module's ready callback, together with a latch and a config fixed at construction, to
 * one of two static helpers chosen by an ordinal.
 */
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.sfmcsdk.modules.Config;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener;

import java.util.concurrent.CountDownLatch;

public final class UdQ9PmRgex implements ModuleReadyListener {
	/**
	 * 0 selects the $3 helper; 1 and every other value select the $4 helper.
	 */
	public final int fLjrh9XKnikiVuyQ6MT2c;
	public final CountDownLatch bXfekG2toe4hHTjvqYy9Yn;
	public final Config HfzOAabAlH0TDoCcfG3Q8f;

	public UdQ9PmRgex(CountDownLatch latch, Config config, int ordinal) {
		this.fLjrh9XKnikiVuyQ6MT2c = ordinal;
		this.bXfekG2toe4hHTjvqYy9Yn = latch;
		this.HfzOAabAlH0TDoCcfG3Q8f = config;
	}

	@Override
	public final void ready(final ModuleInterface module) {
		switch (this.fLjrh9XKnikiVuyQ6MT2c) {
			case 0:
				SFMCSdk$Companion$configure$1$3$2$3.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, module);
				return;
			case 1:
			default:
				SFMCSdk$Companion$configure$1$3$2$4.wST6vN92AveYnL25BxEon(this.bXfekG2toe4hHTjvqYy9Yn, this.HfzOAabAlH0TDoCcfG3Q8f, module);
				return;
		}
	}
}
