/*
 * Class with no fields or methods beyond its default constructor.
 */
package org.bouncycastle.asn1.cmp;

public class RevRepContentBuilder
{
}
