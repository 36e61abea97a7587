/*
 * Static helpers that each wrap a short, repeated call sequence: building row or column measure
 * policies and then opening a replaceable group, closing a stack of composer groups, joining
 * strings, folding values into a running hash, centring arithmetic, and setting inspector
 * properties. The composer helpers only make sense inside a caller that balances groups: each
 * group opened here must later be closed, and the closing helpers expect a replaceable group, a
 * node and two more replaceable groups to be open, innermost first.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.foundation.text2.input.internal.TextFieldPreparedSelection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function2;

public abstract class XsA9gtuxdPslfEb {
    /**
     * The policy is built inside the caller's current group, before the new group keyed by i2
     * opens; i is passed to RowKt as its own int argument.
     */
    public static MeasurePolicy AL0Y9r4UH8JHuDJKR3n(Alignment.Companion companion, Arrangement.Horizontal horizontal, Composer composer, int i, int i2) {
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontal, companion.getTop(), composer, i);
        composer.startReplaceableGroup(i2);
        return rowMeasurePolicy;
    }

    /**
     * Computes (f3 - f*f2) / f4 in float arithmetic, e.g. f=2, f2=3, f3=10, f4=2 gives (10 - 6) /
     * 2 = 2; f4 of zero yields infinity or NaN, not an exception.
     */
    public static float CNxKQ3Cl4BqCWbRiVT5h1UAH(float f, float f2, float f3, float f4) {
        return (f3 - (f * f2)) / f4;
    }

    /**
     * Output order is str, i, str2, i2, e.g. ("x=", 3, ", y=", 4) gives "x=3, y=4".
     */
    public static String ChTwIhzqRa4guCW(int i, int i2, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    /**
     * Runs the content lambda with the composer and i before closing the groups, so whatever it
     * emits lands inside them.
     */
    public static void EYRJDWtm540T(Composer composer, int i, Function2 function) {
        function.invoke(composer, Integer.valueOf(i));
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    public static void EanPVwEiLUUeLEPN2wE6LsT(long j, String str, StringBuilder sb) {
        sb.append(Color.toString_impl(j));
        sb.append(str);
    }

    public static MeasurePolicy GVzPQyq63CRuaVsaQ(Arrangement arrangement, Alignment.Vertical vertical, Composer composer, int i, int i2) {
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), vertical, composer, i);
        composer.startReplaceableGroup(i2);
        return rowMeasurePolicy;
    }

    public static String HjoU9pnoYqsfa72otMgc6W(StringBuilder sb, int i, String str, String str2, String str3) {
        sb.append(i);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * Integer division truncates toward zero, e.g. i=100, width 31, i2=2 gives 69 / 2 = 34; i2 of
     * zero throws ArithmeticException.
     */
    public static int JR9rzQQ3obu9S45ayR9x(Placeable placeable, int i, int i2) {
        return (i - placeable.getWidth()) / i2;
    }

    public static String Kj8vTwBuoXR6gwNfmuV(char c, String str, StringBuilder sb) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    /**
     * One step of a running hash: Integer.hashCode(i) is i itself, so i=5, i2=7, i3=31 gives (5 +
     * 7) * 31 = 372; results wrap on int overflow.
     */
    public static int KjOVaLMXND6UH5VgzkgIiZBtEAU2(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    /**
     * Returns an exception object so a caller can write a throw statement, giving Java a value
     * where the Kotlin error call is typed never to return.
     */
    public static KotlinNothingValueException NBpYJNj0pQ(String str) {
        ComposerKt.composeRuntimeError(str.toString());
        return new KotlinNothingValueException();
    }

    /**
     * Sets the flag on the given sequence, then hands back the inspector's own property sequence
     * so the next property can be chained onto it.
     */
    public static ValueElementSequence PUX585JctmlhCHp94K(boolean z, ValueElementSequence sequence, String str, InspectorInfo inspectorInfo) {
        sequence.set(str, z);
        return inspectorInfo.getProperties();
    }

    /**
     * Any list already stored under the key is replaced; the new empty list is returned so the
     * caller can fill the same instance the map now holds.
     */
    public static ArrayList RsegahZISZetBFWROorzwOUlSwWEr(Map map, Object obj) {
        ArrayList arrayList = new ArrayList();
        map.put(obj, arrayList);
        return arrayList;
    }

    public static String Sgx0CmEcIdeWdI4xSl8ztyk(StringBuilder sb, String str, float f) {
        sb.append(f);
        sb.append(str);
        return sb.toString();
    }

    public static MeasurePolicy Tn2m2kUFh7fruhrBs9zC0R9L(Alignment.Companion companion, Arrangement.HorizontalOrVertical verticalArrangement, Composer composer, int i, int i2) {
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, companion.getStart(), composer, i);
        composer.startReplaceableGroup(i2);
        return columnMeasurePolicy;
    }

    /**
     * Same hash step as the int version, using the string's hashCode as the value.
     */
    public static int VcpzfL661bjXUoMXdDpCvQ(int i, int i2, String str) {
        return (str.hashCode() + i) * i2;
    }

    public static MeasurePolicy Y8qZd7yfeVJ(Alignment.Companion companion, Arrangement.Vertical vertical, Composer composer, int i, int i2) {
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, companion.getStart(), composer, i);
        composer.startReplaceableGroup(i2);
        return columnMeasurePolicy;
    }

    /**
     * Vertical counterpart of the width helper: (i - height) / i2 with the same truncation and
     * zero-divisor rule.
     */
    public static int YrOl6jn6mRWoKeSjIl6s(Placeable placeable, int i, int i2) {
        return (i - placeable.getHeight()) / i2;
    }

    public static int aWowk4IEEpGaAPItAa(int i, int i2, long j) {
        return (Color.hashCode_impl(j) + i) * i2;
    }

    public static void bb7qr5NWLRps7gmGUNGoO1(StringBuilder sb, String str, float f) {
        sb.append(Dp.toString_impl(f));
        sb.append(str);
    }

    public static int hPQQsnFFwQoKPLZyA7Lv7qbNCSH(float f, int i, int i2) {
        return (Dp.hashCode_impl(f) + i) * i2;
    }

    public static int knicSECVNaoXWX9jdJmHe(int i, int i2, TextStyle textStyle) {
        return (textStyle.hashCode() + i) * i2;
    }

    /**
     * Closes the current replaceable group and opens a new one keyed by i, so the remembered value
     * read is the one at the start of that new group.
     */
    public static Object laupiH8y7wSRFf5zU(Composer composer, int i) {
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(i);
        return composer.rememberedValue();
    }

    public static String mH9a0HLaKGMK1AyjVBWYLIpIFX(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Converts the raw float to Dp before asking for the spaced arrangement; the group keyed by i
     * opens after the arrangement is built.
     */
    public static Arrangement.HorizontalOrVertical ouw6Cxlrx7lBkh6(float f, Arrangement arrangement, Composer composer, int i) {
        Arrangement.HorizontalOrVertical spacedBy_0680j_4 = arrangement.spacedBy_0680j_4(Dp.constructor_impl(f));
        composer.startReplaceableGroup(i);
        return spacedBy_0680j_4;
    }

    /**
     * Clears the cached horizontal position on the selection state before reporting the text
     * length.
     */
    public static int q92C2IFphv1oszVaZC1GYwbG0KMYx(BaseTextPreparedSelection baseTextPreparedSelection) {
        baseTextPreparedSelection.getState().resetCachedX();
        return baseTextPreparedSelection.getText$foundation_release().length();
    }

    public static void slSByGLgKsVkTO58u(Composer composer) {
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }

    /**
     * Same group closing as the helper above, then reports whether composition tracing is active.
     */
    public static boolean teDWO46tW9HPArJBXUxTYvxpr4tr0(Composer composer) {
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * The cache is reset on the first argument but the length is read from the second; both may be
     * the same selection.
     */
    public static int uf4V2RzAx9CkuCsM3x6RJrVdPOc(TextFieldPreparedSelection textFieldPreparedSelection, TextFieldPreparedSelection textFieldPreparedSelection2) {
        textFieldPreparedSelection.textPreparedSelectionState.resetCachedX();
        return textFieldPreparedSelection2.text.length();
    }

    /**
     * Boxes the float as Dp so the inspector stores a Dp value, not a bare float.
     */
    public static ValueElementSequence yz7AARRE5jw4FSAF(float f, ValueElementSequence sequence, String str, InspectorInfo inspectorInfo) {
        sequence.set(str, Dp.box_impl(f));
        return inspectorInfo.getProperties();
    }
}
