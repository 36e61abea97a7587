package androidx.compose.foundation;

public final class R {
    private R() {
    }

    public static final class string {
        public static int tooltip_description = 2131887238;
        public static int tooltip_label = 2131887239;

        private string() {
        }
    }
}
