/*
 * Adapts a Kotlin one-argument function into an activity-result callback by handing each result,
 * with that function, to a static helper.
 */
package androidx.activity.result;

import kotlin.jvm.functions.Function1;

public final class SElmZECfLu0nZa8vrPumf implements ActivityResultCallback {

    public final Function1 xAbo529P1fvymNjX5vvKsnz7hdeK;

    public SElmZECfLu0nZa8vrPumf(Function1 function1) {
        this.xAbo529P1fvymNjX5vvKsnz7hdeK = function1;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result object is passed as is, with no cast or null check.
        ActivityResultCallerKt.EQqhM6HnEnO(obj, this.xAbo529P1fvymNjX5vvKsnz7hdeK);
    }
}
