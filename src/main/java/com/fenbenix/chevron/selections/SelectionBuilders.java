/*
 * Static helpers that share no state: they join strings with StringBuilder, add steps to a Compose
 * PathBuilder, build Apollo compiled GraphQL fields and types, intern ASN.1 object identifiers and
 * remember a coroutine-scope canceller in a composition. The newPath helpers create a builder and
 * return it open for more segments. The other path helpers extend the caller's builder, and some
 * of them close it and return all its accumulated nodes. Helpers that take a StringBuilder change
 * the caller's builder and return its whole contents, not only the part they appended.
 */
package com.fenbenix.chevron.selections;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.graphics.vector.PathBuilder;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScope;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

public abstract class SelectionBuilders {
    public static String concat(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static float scaleAndOffset(float value, float offset, float scale, float base) {
        // The offset is subtracted before scaling: value 10, offset 2, scale 3 and base 1 give
        // (10-2)*3+1 = 25.
        return (value - offset) * scale + base;
    }

    /**
     * The list is appended in its toString form, which is bracketed for standard lists, as in [a,
     * b], and the character follows it.
     */
    public static String appendList(StringBuilder sb, List<?> list, char nextChar) {
        sb.append(list);
        sb.append(nextChar);
        return sb.toString();
    }

    /**
     * Starts a new subpath at (sx, sy), then draws two segments relative to the current point, so
     * the path ends at (sx+dx, sy+dy).
     */
    public static void addHorizontalVerticalPath(PathBuilder pb, float sx, float sy, float dx, float dy) {
        pb.moveTo(sx, sy);
        pb.horizontalLineToRelative(dx);
        pb.verticalLineToRelative(dy);
    }

    public static ASN1ObjectIdentifier toObjectIdentifier(String oid) {
        // intern() hands back a shared instance for equal identifiers, so repeated calls with the
        // same string can reuse one object.
        return new ASN1ObjectIdentifier(oid).intern();
    }

    public static String appendUri(String result, Uri uri) {
        return new StringBuilder(result).append(uri).toString();
    }

    public static StringBuilder newStringBuilder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * The prefix goes first even though it is the second parameter: appendInt(5, "n=") gives
     * "n=5".
     */
    public static String appendInt(int value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendStrings(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static CompositionScopedCoroutineScopeCanceller rememberCanceller(CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller coroutineScopeCanceller = new CompositionScopedCoroutineScopeCanceller(scope);
        // Stores the canceller as the composer's remembered value so that later recompositions can
        // read back this same instance.
        composer.updateRememberedValue(coroutineScopeCanceller);
        return coroutineScopeCanceller;
    }

    public static List buildFieldList(CompiledField.Builder builder, List selections) {
        // Passes the selections to the builder before build(), then wraps the single built field
        // in a one-element list.
        builder.KjOVaLMXND6UH5VgzkgIiZBtEAU2(selections);
        return CollectionsKt.listOf(builder.build());
    }

    public static String appendObjectAndChar(StringBuilder sb, Object obj, char nextChar) {
        // A null obj appends the text "null".
        sb.append(obj);
        sb.append(nextChar);
        return sb.toString();
    }

    /**
     * Both segments are relative: from point p the path goes to p+(x1,y1), then to
     * p+(x1+x2,y1+y2), then closes back to the start of the subpath.
     */
    public static List closedRelativeLineNodes(PathBuilder pb, float x1, float y1, float x2, float y2) {
        pb.lineToRelative(x1, y1);
        pb.lineToRelative(x2, y2);
        pb.close();
        return pb.getNodes();
    }

    public static StringBuilder concatToBuilder(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static String concat3(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static CompiledField buildCompiledField(String name, CustomScalarType customScalarType) {
        return new CompiledField.Builder(name, customScalarType).build();
    }

    public static String concat5(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static List reflectiveCurveNodes(PathBuilder pb, float cx, float cy, float ex, float ey) {
        // (cx, cy) is the second control point and (ex, ey) the end point, both relative; the
        // first control point is the reflection of the previous curve's second one.
        pb.reflectiveCurveToRelative(cx, cy, ex, ey);
        pb.close();
        return pb.getNodes();
    }

    public static PathBuilder newPath(float startX, float startY) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        return builder;
    }

    public static PathBuilder newPathLine(float x1, float y1, float x2, float y2) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(x1, y1);
        pb.lineTo(x2, y2);
        return pb;
    }

    /**
     * Plain int addition that wraps on overflow: Integer.MAX_VALUE, 1, 0 and 0 give
     * Integer.MIN_VALUE.
     */
    public static int sum(int w, int x, int y, int z) {
        return w + x + y + z;
    }

    public static PathBuilder newPathLineRelative(float startX, float startY, float dx, float dy) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.lineToRelative(dx, dy);
        return builder;
    }

    public static String appendIntAndString(StringBuilder sb, String text, int number) {
        // The number is appended before the text even though the text is the earlier parameter:
        // "px" and 12 give "12px".
        sb.append(number);
        sb.append(text);
        return sb.toString();
    }

    public static StringBuilder newBuilderIntString(int number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    public static String appendLongString(long number, String text, StringBuilder sb) {
        sb.append(number);
        sb.append(text);
        return sb.toString();
    }

    public static CompiledNotNullType nonNullTypeOf(ObjectType objectType) {
        // Marks the object type non-null, passes it to CompiledGraphQL.CNxKQ3Cl4BqCWbRiVT5h1UAH,
        // then marks that result non-null again.
        return CompiledGraphQL.notNull(CompiledGraphQL.CNxKQ3Cl4BqCWbRiVT5h1UAH(CompiledGraphQL.notNull(objectType)));
    }

    public static void closeLineVertical(PathBuilder pb, float startX, float startY, float dy) {
        // The first point is absolute and the vertical segment is relative, so the path reaches
        // (startX, startY+dy) before it closes.
        pb.lineTo(startX, startY);
        pb.verticalLineToRelative(dy);
        pb.close();
    }

    public static List closedLineNodes(PathBuilder pb, float x1, float y1, float x2, float y2) {
        // Both points are absolute, unlike in closedRelativeLineNodes.
        pb.lineTo(x1, y1);
        pb.lineTo(x2, y2);
        pb.close();
        return pb.getNodes();
    }

    public static Object getFromEnd(int offset, List<?> list) {
        // offset counts back from the end, so 1 gives the last element; an offset of 0 or one
        // larger than the size throws IndexOutOfBoundsException.
        return list.get(list.size() - offset);
    }

    public static String appendIntAndChar(StringBuilder sb, int number, char nextChar) {
        sb.append(number);
        sb.append(nextChar);
        return sb.toString();
    }
}
