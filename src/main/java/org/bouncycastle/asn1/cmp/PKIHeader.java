/*
 * ASN.1 object that builds an X500Name once at class initialization, while its toASN1Primitive
 * always throws.
 */
package org.bouncycastle.asn1.cmp;

import androidx.compose.runtime.changelist.ALK19ioLr7vr;

import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x500.X500Name;

public class PKIHeader
        extends ASN1Object
{
    static
    {
        // Runs once, when the class is first initialized; it parses an empty DER sequence as an
        // X500Name and discards it.
        X500Name.getInstance(new DERSequence());
    }

    @Override
    public final ASN1Primitive toASN1Primitive()
    {
        // Passes 12 and null to ALK19ioLr7vr, then the next line throws a NullPointerException.
        ALK19ioLr7vr.EanPVwEiLUUeLEPN2wE6LsT(12, null);
        throw null;
    }
}
