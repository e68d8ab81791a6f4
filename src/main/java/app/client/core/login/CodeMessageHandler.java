package app.client.core.login;

import android.os.Handler;
import android.os.Message;

import com.welvavio.social.login.OneFragment;

import java.lang.ref.WeakReference;

/**
 * Posted once a code was requested: clears the code field and holds the get-code button until the
 * reply says what comes next.
 */
public class CodeMessageHandler extends Handler {
    public WeakReference<OneFragment> fragmentRef;

    public CodeMessageHandler(OneFragment fragment) {
        this.fragmentRef = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        OneFragment fragment = fragmentRef.get();
        if (fragment != null) {
            fragment.codeEt.setText("");
            OneFragment.setPhoneInvalid(fragment, true);
        }
    }
}
