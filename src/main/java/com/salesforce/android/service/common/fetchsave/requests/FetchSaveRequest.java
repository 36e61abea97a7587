/*
 * Base request that copies three boolean options from a self-typed builder at construction, so
 * each request's options are fixed once it is built.
 */
package com.salesforce.android.service.common.fetchsave.requests;

public abstract class FetchSaveRequest {
    public final boolean nl7G85qKlO2YrixBDqDLot70J;
    public final boolean vSA5MNB3OoIpSISqvnIW7z1j9;
    public final boolean Pyvklz323MMaRai6RM;

    /**
     * With the builder's defaults (true, false, true), the request gets nl7G85qKlO2YrixBDqDLot70J
     * true from the builder's Pyvklz323MMaRai6RM, vSA5MNB3OoIpSISqvnIW7z1j9 true from its
     * nl7G85qKlO2YrixBDqDLot70J, and Pyvklz323MMaRai6RM false from its vSA5MNB3OoIpSISqvnIW7z1j9.
     */
    public FetchSaveRequest(FetchSaveRequestBuilder<?> fetchSaveRequestBuilder) {
        nl7G85qKlO2YrixBDqDLot70J = fetchSaveRequestBuilder.nl7G85qKlO2YrixBDqDLot70J();
        vSA5MNB3OoIpSISqvnIW7z1j9 = fetchSaveRequestBuilder.vSA5MNB3OoIpSISqvnIW7z1j9();
        // Read straight from the builder's field rather than through an accessor.
        Pyvklz323MMaRai6RM = fetchSaveRequestBuilder.vSA5MNB3OoIpSISqvnIW7z1j9;
    }

    public abstract static class FetchSaveRequestBuilder<T extends FetchSaveRequestBuilder<T>> {

        public boolean nl7G85qKlO2YrixBDqDLot70J = true;
        public boolean vSA5MNB3OoIpSISqvnIW7z1j9 = false;
        public boolean Pyvklz323MMaRai6RM = true;

        public boolean nl7G85qKlO2YrixBDqDLot70J() {
            return Pyvklz323MMaRai6RM;
        }

        public boolean vSA5MNB3OoIpSISqvnIW7z1j9() {
            return nl7G85qKlO2YrixBDqDLot70J;
        }
    }
}
