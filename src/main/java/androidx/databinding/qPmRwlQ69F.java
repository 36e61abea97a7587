package androidx.databinding;

/**
 * Joins a message and a value, as the app's data-binding mappers build their error texts.
 */
public final class qPmRwlQ69F {
    private qPmRwlQ69F() {
    }

    public static String qVMHBr7FGq8Ys7PEeOThUtQd(String message, Object value) {
        return message + value;
    }
}
