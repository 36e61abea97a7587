/*
 * ASN.1 object whose toASN1Primitive always returns null instead of an encoded primitive.
 */
package org.bouncycastle.asn1.cmp;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

public class CRLAnnContent
        extends ASN1Object
{
    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        // No primitive is built, so callers always receive null.
        return null;
    }
}
