/*
 * DER bit string subclass whose toString prints the result of PUX585JctmlhCHp94K in hexadecimal.
 */
package org.bouncycastle.asn1.cmp;

import org.bouncycastle.asn1.DERBitString;

public class PKIFailureInfo
        extends DERBitString
{
    @Override
    public final String toString()
    {
        // A result of 255 prints "PKIFailureInfo: 0xff"; a negative result prints as eight
        // unsigned hex digits.
        return "PKIFailureInfo: 0x" + Integer.toHexString(PUX585JctmlhCHp94K());
    }

    protected PKIFailureInfo()
    {
        // Protected, so only subclasses or same-package code can create one.
        super(null, 0);
    }
}
