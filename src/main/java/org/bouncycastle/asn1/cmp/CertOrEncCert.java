/*
 * ASN.1 CHOICE type whose toASN1Primitive builds an explicit [1] tagged object and then always
 * throws.
 */
package org.bouncycastle.asn1.cmp;

import org.bouncycastle.asn1.ASN1Choice;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERTaggedObject;

public class CertOrEncCert
        extends ASN1Object
        implements ASN1Choice
{
    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        // The wrapper uses explicit tagging, tag number 1 and a null inner object, and its result
        // is discarded.
        new DERTaggedObject(true, 1, null);
        throw null;
    }
}
