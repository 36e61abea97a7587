/*
 * Runnable that carries five arguments and performs one of two deferred jobs chosen by an integer
 * code. Code 0 hands a work manager, a string, an operation, a callback and a work request to
 * WorkerUpdater. Any other code parses a network response body on the running thread and runs two
 * follow-up helpers. It then posts the app callback through a Handler, so the callback runs on
 * that handler's thread rather than this one.
 */
package androidx.work.impl;

import android.content.Context;
import android.os.Handler;

import androidx.work.WorkRequest;

import com.lansano.otpublishers.headless.Internal.Helper.c0;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.Network.e;
import com.lansano.otpublishers.headless.Internal.Network.yMM5AL1T37SqmbuvupLXR;
import com.lansano.otpublishers.headless.Internal.authenticatedconsent.a_2;
import com.lansano.otpublishers.headless.Internal.profile.d;
import com.lansano.otpublishers.headless.Public.OTCallback;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

import kotlin.jvm.functions.Function0;

import retrofit2.Response;

public final class ZmS2fxmKivxj implements Runnable {
    public final int qwt79icTA9878urOlskR9NKL;
    public final Object LVY0WgbjRqxBYKmDul;
    public final Object ELE9E4Ynq67kr;
    public final Object fmbuIYzTtizwh;
    public final Object KFEQZKdPTcPo;
    public final Object VYrOG3wxfZIKbujIPoi7;

    public ZmS2fxmKivxj(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.qwt79icTA9878urOlskR9NKL = i;
        this.LVY0WgbjRqxBYKmDul = obj;
        this.ELE9E4Ynq67kr = obj2;
        this.fmbuIYzTtizwh = obj3;
        this.KFEQZKdPTcPo = obj4;
        this.VYrOG3wxfZIKbujIPoi7 = obj5;
    }

    @Override
    public final void run() {
        Context context;
        switch (this.qwt79icTA9878urOlskR9NKL) {
            case 0:
                WorkerUpdater.ru4e9JBjYPRcxb8jSgNXuPiK6nBY((WorkManagerImpl) this.LVY0WgbjRqxBYKmDul, (String) this.ELE9E4Ynq67kr, (OperationImpl) this.fmbuIYzTtizwh, (Function0) this.KFEQZKdPTcPo, (WorkRequest) this.VYrOG3wxfZIKbujIPoi7);
                return;
            default:
                e eVar = (e) this.LVY0WgbjRqxBYKmDul;
                Response response = (Response) this.ELE9E4Ynq67kr;
                OTCallback oTCallback = (OTCallback) this.fmbuIYzTtizwh;
                Handler handler = (Handler) this.KFEQZKdPTcPo;
                OTResponse oTResponse = (OTResponse) this.VYrOG3wxfZIKbujIPoi7;
                OTLogger.m2vKFMZn6EIjJIYGseN("NetworkRequestHandler", 4, "Parsing IAB data in BG thread.");
                // One context, taken from the handler's nested holder, feeds the parser and both
                // follow-up helpers.
                context = eVar.m2vKFMZn6EIjJIYGseN.ru4e9JBjYPRcxb8jSgNXuPiK6nBY;
                c0 c0Var = new c0(context);
                // The raw body is cast to String, which holds only if the Retrofit call yields a
                // String body.
                c0Var.Il1ZAYaDTqdHr6nQJF4MrHS(context, (String) response.body());
                // Without a callback the body is still parsed and stored, but the follow-up
                // helpers are skipped and nothing is posted.
                if (oTCallback != null) {
                    OTLogger.m2vKFMZn6EIjJIYGseN("NetworkRequestHandler", 3, "Parsing IAB data complete, sending app callback.");
                    new a_2(context).E5QKIvx0X6ETuXkom();
                    new d(context).E5QKIvx0X6ETuXkom();
                    // Posting last delivers the callback only after parsing and both follow-up
                    // steps have finished on this thread.
                    handler.post(new yMM5AL1T37SqmbuvupLXR(oTCallback, oTResponse, 0));
                    return;
                }
                return;
        }
    }
}
