/*
 * Forwards each layout change of a view to
 * PipHintTrackerKt$trackPipAnimationHintView$flow$1.UIsKlIb2hbmsml5Cz7Cvk376Jb.
 */
package androidx.activity;

import android.view.View;

import kotlinx.coroutines.channels.ProducerScope;

public final class Et2yYuXeaFsdEPHOBYohtlQ7X implements View.OnLayoutChangeListener {
    /**
     * Set once in the constructor and passed as the first argument on every layout change, with
     * the view and all eight bounds unchanged.
     */
    public final ProducerScope G0vytrwRRbo1xd6re;

    public Et2yYuXeaFsdEPHOBYohtlQ7X(ProducerScope scope) {
        this.G0vytrwRRbo1xd6re = scope;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        PipHintTrackerKt$trackPipAnimationHintView$flow$1.UIsKlIb2hbmsml5Cz7Cvk376Jb(this.G0vytrwRRbo1xd6re, view, i, i2, i3, i4, i5, i6, i7, i8);
    }
}
