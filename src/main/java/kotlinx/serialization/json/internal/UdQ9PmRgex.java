/*
 * Gathers unrelated static helpers that each fold a few steps into one call. They register
 * algorithm names on a BouncyCastle ConfigurableProvider while building strings, and run integer
 * mixing steps for the MD4 and RIPEMD digests. Others fill parameter maps, derive XML schema
 * simple types, build Apollo GraphQL definitions and Gson adapters, and compose error text. The
 * helpers share no state and work only on their arguments.
 */
package kotlinx.serialization.json.internal;

import com.apollographql.apollo.api.CompiledArgumentDefinition;
import com.apollographql.apollo.api.ObjectType;
import com.apollographql.apollo.api.Optional;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.security.Key;
import java.util.HashMap;
import java.util.Hashtable;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.json.JsonElement;

import mf.org.apache.xerces.impl.dv.XSFacets;
import mf.org.apache.xerces.impl.dv.xs.XSSimpleTypeDecl;

import okio.Path;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.digests.MD4Digest;
import org.bouncycastle.crypto.digests.RIPEMD160Digest;
import org.bouncycastle.crypto.digests.RIPEMD320Digest;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.pqc.crypto.xmss.DefaultXMSSMTOid;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters;
import org.bouncycastle.pqc.jcajce.provider.snova.SnovaKeyFactorySpi;
import org.bouncycastle.pqc.jcajce.provider.sphincsplus.SPHINCSPlusKeyFactorySpi;

import tech.belbedex.advertisingsdk.common.data.dto.EnumIntAdapter;

public abstract class UdQ9PmRgex {
   public static String registerAlgorithmConcat(String prefix, String suffix, ConfigurableProvider provider, String key, String resultSuffix) {
      // The provider maps key to prefix plus suffix, but the returned string ends in resultSuffix,
      // so one prefix serves two names.
      provider.addAlgorithm(key, prefix.concat(suffix));
      return prefix.concat(resultSuffix);
   }

   public static String appendPath(Path path, String prefix) {
      // String concatenation calls the path's toString, so the result is the prefix followed by
      // the path text.
      return prefix + path;
   }

   // Rotates the sum left by the shift, then adds the offset.
   public static int rotateAddHash(int a, int b, int c, int shift, int offset) {
      // The three-way sum wraps modulo 2^32 on overflow before it is rotated.
      a = a + b + c;
      // For shift 5 this gives 27, so the two shifted parts rebuild a 32-bit rotation. For shift 0
      // it gives 0, both terms equal a, and a is left unchanged.
      int inverse = -shift & 31;
      return (a << shift | a >>> inverse) + offset;
   }

   public static int ripemd160Mix(int a, int b, int c, int shift, int offset) {
      // The sum wraps on int overflow before the digest helper receives it along with shift, and
      // offset is added afterwards.
      return RIPEMD160Digest.mPQXfsXGud2Wamg(a + b + c, shift) + offset;
   }

   public static ObjectType createObjectType(String name) {
      return (new ObjectType.Builder(name)).wST6vN92AveYnL25BxEon();
   }

   public static void putXmssParameters(int height, int layers, ASN1ObjectIdentifier digestOid, HashMap map, Integer key) {
      // A repeated key replaces the earlier parameters entry.
      map.put(key, new XMSSMTParameters(height, layers, digestOid));
   }

   public static XSSimpleTypeDecl deriveSimpleType(XSSimpleTypeDecl base, String name, short code, XSFacets facets, short facetMask) {
      XSSimpleTypeDecl derived = new XSSimpleTypeDecl(base, name, code);
      // The facets and mask are applied to the newly built derived type before it is returned.
      derived.NMl5XCYp0YbkO(facets, facetMask);
      return derived;
   }

   public static void putXmssOid(int oid, String name, HashMap map, String key) {
      map.put(key, new DefaultXMSSMTOid(oid, name));
   }

   public static String appendExceptionMessage(IOException e, StringBuilder builder) {
      // A null message is appended as the text null, as StringBuilder.append(String) does.
      builder.append(e.getMessage());
      return builder.toString();
   }

   public static void registerOidAlgorithm(StringBuilder builder, ASN1ObjectIdentifier oid, ConfigurableProvider provider, String className) {
      // The builder is changed in place, so the caller's builder keeps the appended OID after the
      // call.
      builder.append(oid);
      provider.addAlgorithm(builder.toString(), className);
   }

   public static String concatOid(String prefix, ASN1ObjectIdentifier oid, String suffix) {
      // The OID contributes its toString text between prefix and suffix.
      return prefix + oid + suffix;
   }

   public static int ripemd320Mix(int a, int b, int shift, int offset) {
      return RIPEMD320Digest.mPQXfsXGud2Wamg(a + b, shift) + offset;
   }

   public static CompiledArgumentDefinition newArgumentDefinition(String name) {
      return (new CompiledArgumentDefinition.Builder(name)).build();
   }

   public static void appendTypeNames(Class expected, StringBuilder builder, String middle, JsonElement element, String suffix) {
      // Simple names come from Kotlin class references. For example, expected String with a
      // JsonObject element and middle " but got " yields "String but got JsonObject".
      builder.append(Reflection.getOrCreateKotlinClass(expected).getSimpleName());
      builder.append(middle);
      builder.append(Reflection.getOrCreateKotlinClass(element.getClass()).getSimpleName());
      builder.append(suffix);
   }

   public static StringBuilder registerAlgorithmBuilder(String prefix, String suffix, ConfigurableProvider provider, String key, String initial) {
      // Registers the same way as registerAlgorithmConcat, but returns a new builder seeded with
      // initial for building the next name.
      provider.addAlgorithm(key, prefix.concat(suffix));
      return new StringBuilder(initial);
   }

   public static String appendKeyClassName(Key key, StringBuilder builder, String suffix) {
      // Appending a Class uses Class.toString, so the text reads "class" plus the fully qualified
      // name rather than the bare name.
      builder.append(key.getClass());
      builder.append(suffix);
      return builder.toString();
   }

   public static int ripemd320Add(int a, int b, int c, int shift, int offset) {
      return RIPEMD320Digest.mPQXfsXGud2Wamg(a + b + c, shift) + offset;
   }

   public static void registerSphincsPlusConverter(BouncyCastleProvider provider, ASN1ObjectIdentifier oid) {
      provider.addKeyInfoConverter(oid, new SPHINCSPlusKeyFactorySpi());
   }

   public static StringBuilder registerAlgorithmWithBuilder(ConfigurableProvider provider, String key, String value, String initial) {
      provider.addAlgorithm(key, value);
      return new StringBuilder(initial);
   }

   public static ASN1ObjectIdentifier parseOid(String oid) {
      return (new ASN1ObjectIdentifier(oid)).ywh83LAOEU1r3vTkTp();
   }

   public static GsonBuilder registerEnumAdapter(Class enumClass, GsonBuilder builder, Class type) {
      // Gson returns the same builder, so calls can be chained.
      return builder.registerTypeAdapter(type, new EnumIntAdapter(enumClass));
   }

   public static String registerAlgorithmOid(ConfigurableProvider provider, String key, String value, String prefix, ASN1ObjectIdentifier oid) {
      provider.addAlgorithm(key, value);
      return prefix + oid;
   }

   public static ECFieldElement addFieldElements(ECFieldElement element, ECFieldElement first, ECFieldElement second) {
      ECFieldElement base = element.qY6byQFSL8deTcRb3();
      element = base.wST6vN92AveYnL25BxEon(first).wST6vN92AveYnL25BxEon(second);
      return element;
   }

   public static StringBuilder registerOidWithBuilder(StringBuilder builder, ASN1ObjectIdentifier oid, ConfigurableProvider provider, String className, String initial) {
      builder.append(oid);
      provider.addAlgorithm(builder.toString(), className);
      // The key is the builder's text plus the OID, and the returned builder is a new one that
      // starts from initial.
      return new StringBuilder(initial);
   }

   public static void registerSnovaConverter(BouncyCastleProvider provider, ASN1ObjectIdentifier oid) {
      provider.addKeyInfoConverter(oid, new SnovaKeyFactorySpi());
   }

   public static int ripemd160Add(int a, int b, int shift, int offset) {
      return RIPEMD160Digest.mPQXfsXGud2Wamg(a + b, shift) + offset;
   }

   public static int md4Add(int a, int b, int c, int shift) {
      // Unlike the RIPEMD helpers, no offset is added here.
      return MD4Digest.ebhKlYJuzwVWncFZJwUH(a + b + c, shift);
   }

   public static String concatCipherClassName(CipherParameters parameters, String prefix) {
      // Unlike appendKeyClassName, getName gives the class name without the "class " prefix.
      return prefix.concat(parameters.getClass().getName());
   }

   public static int hashOptionalMix(Optional optional, int offset, int factor) {
      int hash = optional.hashCode();
      // With offset 0, hash 7 and factor 31 the result is 217, and large hashes wrap on int
      // overflow.
      return (offset + hash) * factor;
   }

   public static void putIntegerKey(int key, Hashtable table, String value) {
      // Hashtable rejects a null value with NullPointerException, and an existing key is
      // overwritten.
      table.put(new Integer(key), value);
   }
}
