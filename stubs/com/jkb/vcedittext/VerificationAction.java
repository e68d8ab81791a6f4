// Stand-in for VerificationCodeEditText (com.jkb.vcedittext): the listener of a verification code input.
package com.jkb.vcedittext;

public interface VerificationAction {

    interface OnVerificationCodeChangedListener {

        void onVerCodeChanged(CharSequence s, int start, int before, int count);

        /** The code has all its figures. */
        void onInputCompleted(CharSequence s);
    }
}
