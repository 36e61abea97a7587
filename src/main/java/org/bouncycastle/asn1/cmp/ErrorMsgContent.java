/*
 * ASN.1 object whose toASN1Primitive calls one helper and then always throws, returning nothing.
 */
package org.bouncycastle.asn1.cmp;

import androidx.compose.runtime.changelist.ALK19ioLr7vr;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

public class ErrorMsgContent
        extends ASN1Object
{
    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        ALK19ioLr7vr.EanPVwEiLUUeLEPN2wE6LsT(3, null);
        // throw null raises a NullPointerException on every call.
        throw null;
    }
}
