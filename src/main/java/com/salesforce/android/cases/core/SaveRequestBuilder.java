/*
 * Self-typed builder base, with T bound to the subclass, holding two public boolean flags.
 */
package com.salesforce.android.cases.core;

public abstract class SaveRequestBuilder<T extends SaveRequestBuilder<T>> {

    public boolean nl7G85qKlO2YrixBDqDLot70J;
    public boolean vSA5MNB3OoIpSISqvnIW7z1j9;
}
