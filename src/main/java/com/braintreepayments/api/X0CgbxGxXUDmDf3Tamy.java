/*
 * Empty interface declaring no methods, so implementing it adds no behaviour.
 */
package com.braintreepayments.api;

public interface X0CgbxGxXUDmDf3Tamy {}
