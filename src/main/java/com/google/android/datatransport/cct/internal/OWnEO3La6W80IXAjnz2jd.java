/*
 * Encodes a NetworkConnectionInfo as two named fields, networkType and mobileSubtype, into an
 * ObjectEncoderContext. Callers use the shared instance and the static field descriptors.
 */
package com.google.android.datatransport.cct.internal;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;

public final class OWnEO3La6W80IXAjnz2jd implements ObjectEncoder {

    public static final OWnEO3La6W80IXAjnz2jd zmhqKbPCPDrlLBTcoRyV53 = new OWnEO3La6W80IXAjnz2jd();
    public static final FieldDescriptor Lge0AhcjmPS5rd0wqX =
            FieldDescriptor.of("networkType");
    public static final FieldDescriptor I7WemjWgLsS =
            FieldDescriptor.of("mobileSubtype");

    @Override
    public void encode(Object value, Object context) throws IOException {
        // Both casts throw ClassCastException if the caller passes any other value type or a
        // context that is not an ObjectEncoderContext.
        NetworkConnectionInfo info = (NetworkConnectionInfo) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        encoderContext.add(Lge0AhcjmPS5rd0wqX, info.getNetworkType());
        encoderContext.add(I7WemjWgLsS, info.getMobileSubtype());
    }
}
