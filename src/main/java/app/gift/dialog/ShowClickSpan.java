package app.gift.dialog;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.welvavio.social.im.gift.dialog.GiftBottomDialog;

/**
 * Image getter of the gift panel's notice: an img src is a drawable id in decimal, drawn at its
 * own size after the text.
 */
public class ShowClickSpan implements Html.ImageGetter {
    public final GiftBottomDialog dialog;

    public ShowClickSpan(GiftBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public Drawable getDrawable(String source) {
        Drawable drawable = dialog.getContext().getResources().getDrawable(Integer.parseInt(source));
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
