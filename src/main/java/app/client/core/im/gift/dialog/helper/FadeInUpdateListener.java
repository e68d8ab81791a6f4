package app.client.core.im.gift.dialog.helper;

import android.animation.ValueAnimator;

import com.welvavio.social.im.gift.dialog.widget.FadeInTextView;

/**
 * Animator step of FadeInTextView: shows the first characters of the typed output, one more each
 * step, after the full text; tells the listener when all are out.
 */
public class FadeInUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FadeInTextView view;

    public FadeInUpdateListener(FadeInTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int index = (Integer) animation.getAnimatedValue();
        if (index == view.revealIndex) return;
        view.revealIndex = index;
        view.typedText.setLength(0);
        for (int i = 0; i < index && i < view.charCount; i++) {
            view.typedText.append(view.chars[i]);
        }
        view.setText(view.fullText + view.typedText);
        if (index == view.charCount && view.listener != null) {
            view.listener.onFinish();
        }
    }
}
