/*
 * ASN.1 object whose toASN1Primitive calls a helper and then always throws, never returning.
 */
package org.bouncycastle.asn1.cmp;

import androidx.compose.runtime.changelist.ALK19ioLr7vr;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

public class ProtectedPart
        extends ASN1Object
{
    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        // Passes 2 and null to ALK19ioLr7vr before the throw.
        ALK19ioLr7vr.EanPVwEiLUUeLEPN2wE6LsT(2, null);
        throw null;
    }
}
