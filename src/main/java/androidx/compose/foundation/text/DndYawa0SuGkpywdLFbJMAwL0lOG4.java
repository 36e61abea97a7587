/*
 * Defers one of two unrelated jobs behind a Runnable so that whoever runs it controls when and on
 * which thread it happens. Tag 0 calls a text helper with a style, layout direction, list,
 * annotated string, density and font resolver. Any other tag hands a network response to a request
 * handler. All six payload slots are untyped, so each branch casts them by position and the
 * creator must fill them in the matching order.
 */
package androidx.compose.foundation.text;

import android.os.Handler;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.Network.g;
import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.List;

import retrofit2.Response;

public final class DndYawa0SuGkpywdLFbJMAwL0lOG4 implements Runnable {
    /**
     * Branch selector. The six Object fields below are read in slot order, and the types they must
     * hold differ per branch.
     */
    public final int fLjrh9XKnikiVuyQ6MT2c;
    public final Object bXfekG2toe4hHTjvqYy9Yn;
    public final Object HfzOAabAlH0TDoCcfG3Q8f;
    public final Object LVSsKC2ipJ8i0dMdbF;
    public final Object LmRsXqw7MM;
    public final Object y5xfEWSRrnFiwcnT8dqYc;
    public final Object sjtKENYWcg;

    public DndYawa0SuGkpywdLFbJMAwL0lOG4(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.fLjrh9XKnikiVuyQ6MT2c = i;
        this.bXfekG2toe4hHTjvqYy9Yn = obj;
        this.HfzOAabAlH0TDoCcfG3Q8f = obj2;
        this.LVSsKC2ipJ8i0dMdbF = obj3;
        this.LmRsXqw7MM = obj4;
        this.y5xfEWSRrnFiwcnT8dqYc = obj5;
        this.sjtKENYWcg = obj6;
    }

    @Override
    public final void run() {
        switch (this.fLjrh9XKnikiVuyQ6MT2c) {
            case 0:
                // Casts are positional. A slot swapped at construction fails here with
                // ClassCastException, not when the Runnable is created.
                BasicText_androidKt.wST6vN92AveYnL25BxEon((TextStyle) this.bXfekG2toe4hHTjvqYy9Yn, (LayoutDirection) this.HfzOAabAlH0TDoCcfG3Q8f, (List) this.LVSsKC2ipJ8i0dMdbF, (AnnotatedString) this.LmRsXqw7MM, (Density) this.y5xfEWSRrnFiwcnT8dqYc, (FontFamily.Resolver) this.sjtKENYWcg);
                return;
            default:
                g requestHandler = (g) this.bXfekG2toe4hHTjvqYy9Yn;
                Response response = (Response) this.HfzOAabAlH0TDoCcfG3Q8f;
                String str = (String) this.LVSsKC2ipJ8i0dMdbF;
                OTCallback oTCallback = (OTCallback) this.LmRsXqw7MM;
                Handler handler = (Handler) this.y5xfEWSRrnFiwcnT8dqYc;
                OTPublishersHeadlessSDK oTPublishersHeadlessSDK = (OTPublishersHeadlessSDK) this.sjtKENYWcg;
                // Logs before parsing. The Runnable itself does not switch threads, so the thread
                // the parse runs on is whichever thread executes run.
                OTLogger.yLBikd3YRlA("NetworkRequestHandler", 4, "parsing appdata in BG thread");
                // The response, string, callback, handler and SDK object are forwarded in the
                // order they were captured, followed by a fixed true flag.
                requestHandler.PLFwAtr02i(response, str, oTCallback, handler, oTPublishersHeadlessSDK, true);
                return;
        }
    }
}
