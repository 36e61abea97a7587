/*
 * A Runnable that hands the stored Context to one of two static AppCompatDelegate helpers, chosen
 * by the int given at construction.
 */
package androidx.appcompat.app;

import android.content.Context;

public final class UdQ9PmRgex implements Runnable {

    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Context bXfekG2toe4hHTjvqYy9Yn;

    public UdQ9PmRgex(Context context2, int i) {
        fLjrh9XKnikiVuyQ6MT2c = i;
        bXfekG2toe4hHTjvqYy9Yn = context2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 picks wST6vN92AveYnL25BxEon; any other value, negatives included, picks
        // DWFROFO3pT2JW4bpSeR1NuVD4S4T.
        switch (fLjrh9XKnikiVuyQ6MT2c) {
          case 0:
            AppCompatDelegate.wST6vN92AveYnL25BxEon(bXfekG2toe4hHTjvqYy9Yn);
            break;
          default:
            AppCompatDelegate.DWFROFO3pT2JW4bpSeR1NuVD4S4T(bXfekG2toe4hHTjvqYy9Yn);
            break;
        }
    }
}
