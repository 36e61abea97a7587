/*
 * Immutable value type holding a network type and a mobile subtype, either of which may be null.
 * Equality and hashing are based on those two values. Equality reads the other object through its
 * getters, so it can match any NetworkConnectionInfo with the same values.
 */
package com.google.android.datatransport.cct.internal;

import androidx.annotation.Nullable;

public final class RQz5ed3G58BIUxsq3gb extends NetworkConnectionInfo {
    public final NetworkType zmhqKbPCPDrlLBTcoRyV53;
    public final MobileSubtype Lge0AhcjmPS5rd0wqX;

    public RQz5ed3G58BIUxsq3gb(
            NetworkType networkType, MobileSubtype mobileSubtype,
            RQz5ed3G58BIUxsq3gb$RoDHARUPSidFcpUXexVfV marker) {
        this.zmhqKbPCPDrlLBTcoRyV53 = networkType;
        this.Lge0AhcjmPS5rd0wqX = mobileSubtype;
    }

    @Override
    @Nullable
    public NetworkType getNetworkType() {
        return zmhqKbPCPDrlLBTcoRyV53;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NetworkConnectionInfo) {
            NetworkConnectionInfo that = (NetworkConnectionInfo) o;
            // Each field is compared null-safely: null equals only null, and otherwise the enum's
            // equals decides. A different NetworkConnectionInfo implementation with matching
            // getter results counts as equal.
            return (this.zmhqKbPCPDrlLBTcoRyV53 == null ?
                    that.getNetworkType() == null : this.zmhqKbPCPDrlLBTcoRyV53.equals(that.getNetworkType()))
                    && (this.Lge0AhcjmPS5rd0wqX == null ?
                    that.getMobileSubtype() == null : this.Lge0AhcjmPS5rd0wqX.equals(that.getMobileSubtype()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the two fields with xor and a multiply by the same odd constant, and a null field
        // contributes 0. For example, with both fields null the result is 1000003 * 1000003, which
        // wraps on int overflow. Equal objects still hash alike.
        int h = 1000003;
        h ^= (zmhqKbPCPDrlLBTcoRyV53 == null) ? 0 : zmhqKbPCPDrlLBTcoRyV53.hashCode();
        h *= 1000003;
        h ^= (Lge0AhcjmPS5rd0wqX == null) ? 0 : Lge0AhcjmPS5rd0wqX.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "NetworkConnectionInfo{"
                + "networkType=" + zmhqKbPCPDrlLBTcoRyV53
                + ", mobileSubtype=" + Lge0AhcjmPS5rd0wqX
                + "}";
    }

    @Override
    @Nullable
    public MobileSubtype getMobileSubtype() {
        return Lge0AhcjmPS5rd0wqX;
    }

}
