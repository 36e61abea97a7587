/*
 * This scrolled offset returns what a static AppBarKt$TwoRowsTopAppBar$6 helper gives and keeps no
 * state.
 */
package androidx.compose.material3;

public final class V91YBlExyy5vKfA implements ScrolledOffset {
    @Override
    public final float offset() {
        return AppBarKt$TwoRowsTopAppBar$6.E5QKIvx0X6ETuXkom();
    }
}
