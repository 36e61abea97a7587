/*
 * ASN.1 object whose toASN1Primitive always returns null instead of an encoding.
 */
package org.bouncycastle.asn1.cmp;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

public class PKIFreeText
        extends ASN1Object
{
    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        // Callers always receive null.
        return null;
    }
}
