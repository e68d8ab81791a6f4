package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import com.welvavio.social.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * The common helpers the screens call under one name: toasts, the repeat-click check, string
 * checks, the status bar, the filter arrows and URL decoding.
 */
public class CommonUtils {

    public static void showToast(String tip) {
        ToastUtils.showToast(tip);
    }

    public static void showToast(Context context, String tip) {
        ToastUtils.showToast(tip);
    }

    /** True when the same view was clicked again within intervalMs (the click is then dropped). */
    public static boolean isFastClick(View view, long intervalMs) {
        return ClickDebouncer.isFastDoubleClick(view, intervalMs);
    }

    public static boolean isFastDoubleClick(View view, long intervalMs) {
        return ClickDebouncer.isFastDoubleClick(view, intervalMs);
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    public static boolean isValid(String text) {
        return StringUtils.isNotBlank(text);
    }

    /** Colours the status bar; darkText asks for dark icons on a light bar. */
    public static void setStatusBar(Activity activity, boolean darkText, int colorRes) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(darkText ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** Shows the up arrow (open) or the down arrow (closed) at the right of a filter label. */
    public static void setArrowState(boolean open, TextView textView, Context context) {
        Drawable arrow = ContextCompat.getDrawable(context, open ? R.drawable.icon_green_arrow_up : R.drawable.icon_green_arrow_down);
        arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
        textView.setCompoundDrawables(null, null, arrow, null);
    }

    public static String decodeUrl(String url) {
        try {
            return URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return url;
        }
    }

    public static String decodeUrlParam(String param) {
        return param == null ? null : decodeUrl(param);
    }
}
