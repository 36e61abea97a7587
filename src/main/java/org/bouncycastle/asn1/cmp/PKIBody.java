/*
 * ASN.1 CHOICE type whose toASN1Primitive builds an explicit [0] tagged object and then always
 * throws.
 */
package org.bouncycastle.asn1.cmp;

import org.bouncycastle.asn1.ASN1Choice;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERTaggedObject;

public class PKIBody
    extends ASN1Object
    implements ASN1Choice
{
    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        // Explicit tagging, tag number 0 and a null inner object; the object is discarded.
        new DERTaggedObject(true, 0, null);
        throw null;
    }
}
