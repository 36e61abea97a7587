/*
 * Acts as the save half of a state saver for TextFieldScrollerPosition. It passes the saver scope
 * and the position to a static helper and returns whatever that helper produces.
 */
package androidx.compose.foundation.text;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class KgzKAwsq0CxM07kVbUcN67mzR implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return TextFieldScrollerPosition.wST6vN92AveYnL25BxEon((SaverScope) obj, (TextFieldScrollerPosition) obj2);
    }
}
