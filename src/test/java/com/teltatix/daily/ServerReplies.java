package com.teltatix.daily;

import add.Native.com.admodule.AddShow;
import add.Native.com.admodule.ErrorListner;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Test helper standing where the server would (its keys are hidden, so no request leaves the
 * app): each AddShow.handleCall is kept, and reply() answers it through AddShow.handleResponse,
 * the path a real reply takes. Use with
 * {@code @Config(shadows = ServerReplies.class, instrumentedPackages = "add.Native.com.admodule")}.
 * A request's caller is the class whose code declares its listener.
 */
@Implements(AddShow.class)
public class ServerReplies {

    /** One kept request. */
    public static class Call {
        public final Activity activity;
        public final int code;
        public final Map<String, String> params;
        public final ErrorListner listener;
        boolean answered;

        Call(Activity activity, int code, Map<String, String> params, ErrorListner listener) {
            this.activity = activity;
            this.code = code;
            this.params = params;
            this.listener = listener;
        }

        boolean from(Class<?> caller, int code) {
            return this.code == code && listener.getClass().getEnclosingClass() == caller;
        }
    }

    public static final List<Call> calls = new ArrayList<>();

    @Implementation
    protected void handleCall(Activity activity, int code, Map<String, String> mapData, ErrorListner listner, boolean showError) {
        calls.add(new Call(activity, code, mapData, listner));
    }

    /** How many requests with this code the caller made. */
    public static int count(Class<?> caller, int code) {
        int n = 0;
        for (Call call : calls) {
            if (call.from(caller, code)) {
                n++;
            }
        }
        return n;
    }

    /**
     * Answers each of the caller's requests with this code not yet answered, in the order made,
     * with the decrypted reply text; requests that the replies make meanwhile wait for the next call.
     */
    public static void reply(Class<?> caller, int code, String result) {
        List<Call> open = new ArrayList<>();
        for (Call call : calls) {
            if (call.from(caller, code) && !call.answered) {
                open.add(call);
            }
        }
        if (open.isEmpty()) {
            throw new AssertionError("no request " + code + " from " + caller.getSimpleName());
        }
        for (Call call : open) {
            call.answered = true;
            new AddShow().handleResponse(call.activity, code, result, call.listener);
        }
    }

    @Resetter
    public static void reset() {
        calls.clear();
    }
}
