package com.onesignal;

import android.content.Context;

/** Stand-in for the OneSignal push SDK: set-up is accepted, and no push service is reached. */
public final class OneSignal {

    public enum OSInFocusDisplayOption { None, InAppAlert, Notification }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Ignores its option, which the OneSignal builder keeps for init.
         */
        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            return this;
        }

        public void init() {
        }
    }
}
