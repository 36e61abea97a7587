/*
 * Pairs an object with a long and defers one of five unrelated calls until invoked with no
 * arguments. The id picks both the call and how the receiver is cast. Ids 0 to 2 go to
 * TextFieldStateKt, DatePickerKt and AndroidTextPaint. Id 3 goes to an OkHttp HTTP/2 connection,
 * and any other id goes to an OkHttp web socket.
 */
package androidx.compose.foundation.text.input;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.platform.AndroidTextPaint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;

public final class UdQ9PmRgex implements Function0 {
    public final int id;
    public final Object receiver;
    public final long value;

    public UdQ9PmRgex(Object receiver, long value, int id) {
        this.id = id;
        this.receiver = receiver;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Each branch passes the same long value unchanged, and only the receiver's cast differs.
        switch (this.id) {
            case 0:
                // This is the only branch where the argument order flips, with the long first and
                // the string second.
                String str = (String) this.receiver;
                return TextFieldStateKt.wST6vN92AveYnL25BxEon(this.value, str);
            case 1:
                return DatePickerKt.qY6byQFSL8deTcRb3((Function1) this.receiver, this.value);
            case 2:
                return AndroidTextPaint.wST6vN92AveYnL25BxEon((Brush) this.receiver, this.value);
            case 3:
                return Http2Connection.b51iuqjdYa6MO11n((Http2Connection) this.receiver, this.value);
            default:
                return RealWebSocket.Uq3Xnow2m8IaYiWKzwGlwZInKQ((RealWebSocket) this.receiver, this.value);
        }
    }
}
