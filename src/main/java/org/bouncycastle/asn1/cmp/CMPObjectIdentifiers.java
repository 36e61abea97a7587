/*
 * Interface in the CMP package that declares no constants or methods.
 */
package org.bouncycastle.asn1.cmp;

public interface CMPObjectIdentifiers
{
}
