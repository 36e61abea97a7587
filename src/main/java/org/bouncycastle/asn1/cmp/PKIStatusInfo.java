/*
 * ASN.1 object whose toASN1Primitive makes one helper call and always throws instead of returning.
 */
package org.bouncycastle.asn1.cmp;

import androidx.compose.runtime.changelist.ALK19ioLr7vr;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;

public class PKIStatusInfo
        extends ASN1Object
{
    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        // Passes 3 and null to ALK19ioLr7vr before throwing.
        ALK19ioLr7vr.EanPVwEiLUUeLEPN2wE6LsT(3, null);
        throw null;
    }
}
