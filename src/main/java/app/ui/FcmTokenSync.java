/*
 * Coroutine body that posts an FCM token to a server as JSON, authenticated with a bearer token,
 * using the service's HTTP client. invoke builds a fresh copy through create and runs
 * invokeSuspend. invokeSuspend builds a body holding fcm_token, sets the Authorization and Accept
 * headers, executes the request and logs the response status. Any exception is logged and
 * swallowed, so the body always returns Unit.
 */
package app.ui;

import android.util.Log;

import com.zalsato.app.FcmTokenService;

import java.util.regex.Pattern;

import k.I_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class FcmTokenSync extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The credential for the Authorization header, kept separate from $fcmToken, which goes in the
     * body.
     */
    public final String $token;
    public final FcmTokenService this$0;
    public final String $fcmToken;

    public FcmTokenSync(String str, FcmTokenService fcmTokenService, String str2, Continuation continuation) {
        super(2, continuation);
        this.$token = str;
        this.this$0 = fcmTokenService;
        this.$fcmToken = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each invocation builds a new instance bound to the given continuation, keeping the
        // captured values.
        return ((FcmTokenSync) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FcmTokenSync(this.$token, this.this$0, this.$fcmToken, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure before the body starts.
        ResultKt.throwOnFailure(obj);
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("fcm_token", this.$fcmToken);
            String string = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            Pattern mediaTypePattern = t3.o_2.c;
            // The JSON string becomes a UTF-8 JSON body, which is then sent with POST.
            t3.s_2 body = P1.a_2.j(string, B3.m_2.F("application/json; charset=utf-8"));
            I2.B_2 builder = new I2.B_2();
            builder.r();
            builder.o("POST", body);
            // For a token abc, the header value is "Bearer abc".
            String authorization = "Bearer " + this.$token;
            Intrinsics.checkNotNullParameter(authorization, "value");
            I_2 headers = (I_2) builder.c;
            headers.getClass();
            B3.d.d("Authorization");
            B3.d.f(authorization, "Authorization");
            headers.a("Authorization", authorization);
            I_2 headers2 = (I_2) builder.c;
            headers2.getClass();
            B3.d.d("Accept");
            B3.d.f("application/json", "Accept");
            headers2.a("Accept", "application/json");
            I2.t_2 request = builder.j();
            t3.q_2 client = this.this$0.httpClient;
            client.getClass();
            t3.u_2 response = new x3.h_2(client, request).c();
            try {
                int i = response.s;
                // Any 2xx status counts as success. For example, 204 logs success, while 404 logs
                // a warning with the code. No retry follows in either case.
                if (200 <= i && i < 300) {
                    Log.d("FcmTokenService", "Successfully synced FCM token to server");
                } else {
                    Log.w("FcmTokenService", "Failed to sync FCM token: " + i);
                }
            } catch (Throwable th) {
                // closeFinally receives the response on both the throwing and the normal exit path.
                CloseableKt.closeFinally(response, th);
                throw th;
            }
            CloseableKt.closeFinally(response, null);
        } catch (Exception e) {
            // Failures while building, sending or reading are only logged, so a failed sync never
            // reaches the caller.
            Log.e("FcmTokenService", "Exception syncing FCM token", e);
        }
        return Unit.INSTANCE;
    }
}
