/*
 * A FilenameFilter set up with a prefix string and a mode, which passes each accept call, with the
 * directory and candidate name, to one of two FileUtilsKt checks.
 */
package com.salesforce.marketingcloud.sfmcsdk.util;

import java.io.File;
import java.io.FilenameFilter;

public final class RwIKSYncBMhcgEYN implements FilenameFilter {
    public final int nl7G85qKlO2YrixBDqDLot70J;
    public final String vSA5MNB3OoIpSISqvnIW7z1j9;

    /**
     * Mode 0 uses the first check; every other value, negatives included, falls to the second.
     */
    public RwIKSYncBMhcgEYN(String prefix, int mode) {
        this.nl7G85qKlO2YrixBDqDLot70J = mode;
        this.vSA5MNB3OoIpSISqvnIW7z1j9 = prefix;
    }

    @Override
    public final boolean accept(File file, String name) {
        // The mode selects which of the two file name checks is applied.
        switch (this.nl7G85qKlO2YrixBDqDLot70J) {
            case 0:
                return FileUtilsKt.nl7G85qKlO2YrixBDqDLot70J(this.vSA5MNB3OoIpSISqvnIW7z1j9, file, name);
            default:
                return FileUtilsKt.vSA5MNB3OoIpSISqvnIW7z1j9(this.vSA5MNB3OoIpSISqvnIW7z1j9, file, name);
        }
    }
}
