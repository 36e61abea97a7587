/*
 * ASN.1 object whose toASN1Primitive makes one helper call and always throws.
 */
package org.bouncycastle.asn1.cmp;

import androidx.compose.runtime.changelist.ALK19ioLr7vr;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

public class PBMParameter
        extends ASN1Object
{
    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        ALK19ioLr7vr.EanPVwEiLUUeLEPN2wE6LsT(4, null);
        // throw null raises a NullPointerException on every call.
        throw null;
    }
}
