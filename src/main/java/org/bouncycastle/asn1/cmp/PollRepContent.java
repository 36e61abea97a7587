/*
 * ASN.1 object whose toASN1Primitive always throws at once.
 */
package org.bouncycastle.asn1.cmp;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

public class PollRepContent
        extends ASN1Object
{
    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        // throw null raises a NullPointerException, with no other work done.
        throw null;
    }
}
