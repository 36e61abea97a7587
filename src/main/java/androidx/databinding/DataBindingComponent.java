package androidx.databinding;

/**
 * Written by the Android build for the app module: the binding adapters are all static, so the
 * component declares no getters.
 */
public interface DataBindingComponent {
}
