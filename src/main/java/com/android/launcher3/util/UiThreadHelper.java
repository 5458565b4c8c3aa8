package com.android.launcher3.util;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;

public final class UiThreadHelper {
    /**
     * Runs the UI thread helper's messages off the UI thread.
     */
    public static class UiCallbacks implements Handler.Callback {
        public static final int MSG_HIDE_KEYBOARD = 1;

        private final InputMethodManager mIMM;

        public UiCallbacks(Context context) {
            mIMM = context.getSystemService(InputMethodManager.class);
        }

        /** MSG_HIDE_KEYBOARD hides the soft keyboard of the window whose token is the message's obj. */
        @Override
        public boolean handleMessage(Message message) {
            // Other messages return false, so the Handler's own handleMessage still gets them.
            if (message.what == MSG_HIDE_KEYBOARD) {
                // message.obj must be an IBinder window token, or this throws ClassCastException.
                mIMM.hideSoftInputFromWindow((IBinder) message.obj, 0);
                return true;
            }
            return false;
        }
    }
}
