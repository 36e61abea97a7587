/*
 * Runnable that picks one of four actions by an integer code fixed at construction and applies it
 * to the stored target, casting the target to the type that action needs.
 */
package androidx.activity;

public final class ZqkFgvebVP5FHjBs31tzB24fvV1iN implements Runnable {
    public final int kRHGjKXzyYgNlJ4J;
    public final Object qlwz8kvwbxIp1IC;

    public ZqkFgvebVP5FHjBs31tzB24fvV1iN(Object obj, int i) {
        this.kRHGjKXzyYgNlJ4J = i;
        this.qlwz8kvwbxIp1IC = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Codes 0, 1 and 2 each pick one action; any other value, such as 3 or -1, reaches the
        // default branch, which casts the target to FullyDrawnReporter.
        switch (this.kRHGjKXzyYgNlJ4J) {
            case 0:
                ComponentActivity.ReportFullyDrawnExecutorApi16Impl.nl7G85qKlO2YrixBDqDLot70J((ComponentActivity.ReportFullyDrawnExecutorApi16Impl) this.qlwz8kvwbxIp1IC);
                return;
            case 1:
                ((ComponentActivity) this.qlwz8kvwbxIp1IC).invalidateMenu();
                return;
            case 2:
                ComponentDialog.nl7G85qKlO2YrixBDqDLot70J((ComponentDialog) this.qlwz8kvwbxIp1IC);
                return;
            default:
                FullyDrawnReporter.nl7G85qKlO2YrixBDqDLot70J((FullyDrawnReporter) this.qlwz8kvwbxIp1IC);
                return;
        }
    }
}
