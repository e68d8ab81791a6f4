/*
 * Dialog that lets the user choose one of two navigation apps to route to a given latitude,
 * longitude and place name. The constructor wires three buttons to small listener classes. Each
 * listener first dismisses the dialog, and the two app buttons then call navigateAmap or
 * navigateBaidu with the stored coordinates. Each navigate method checks that the target package
 * is installed, builds an intent from a URI string and starts it from the weakly held context, or
 * shows a toast when the app is missing. showAtBottom presents the dialog as a full-width sheet at
 * the bottom of the screen.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.welvavio.social.R;
import com.welvavio.social.utils.SingleClick;

import app.util.DeviceInfo;
import app.util.Logger;
import app.util.ToastUtils;

import java.lang.ref.WeakReference;
import java.net.URISyntaxException;

public class ChooseMapDialog extends Dialog {


    /**
     * Weak so the dialog does not keep the context alive; navigation returns quietly once the
     * context has been cleared.
     */
    public WeakReference<Context> contextRef;

    public ChooseMapDialog(Context context, double la, double lo, String name) {
        super(context);
        contextRef = new WeakReference<>(context);
        setContentView(R.layout.dialog_choose_map);
        setCanceledOnTouchOutside(true);//允许外部点击退出对dialog

        findViewById(R.id.tv_open_amap).setOnClickListener(new OpenAmapClickListener(this,la, lo, name));

        findViewById(R.id.tv_open_baidu).setOnClickListener(new OpenBaiduClickListener(this,la, lo, name));

        findViewById(R.id.btn_cancel).setOnClickListener(new DismissClickListener(this));

    }


    static class OpenAmapClickListener implements View.OnClickListener {

        private final ChooseMapDialog dialog;
        private final double la;
        private final double lo;
        private final String name;

        public OpenAmapClickListener(ChooseMapDialog dialog, double la, double lo, String name) {
            this.dialog = dialog;
            this.la = la;
            this.lo = lo;
            this.name = name;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            // Dismissed before navigating; navigation starts from contextRef, not from the dialog
            // window, so it still works after dismissal.
            dialog.dismiss();
            dialog.navigateAmap(la, lo, name);
        }


    }

    static class OpenBaiduClickListener implements View.OnClickListener {

        private final ChooseMapDialog dialog;
        private final double la;
        private final double lo;
        private final String name;

        public OpenBaiduClickListener(ChooseMapDialog dialog, double la, double lo, String name) {
            this.dialog = dialog;
            this.la = la;
            this.lo = lo;
            this.name = name;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            dialog.dismiss();
            dialog.navigateBaidu(la, lo, name);
        }

    }

    static class DismissClickListener implements View.OnClickListener {

        private final ChooseMapDialog dialog;
        public DismissClickListener(ChooseMapDialog dialog) {
            this.dialog = dialog;
        }

        @SingleClick
        @Override
        public void onClick(View v) {
            dialog.dismiss();
        }

    }


    /**
     * Must be called instead of show() for the bottom-sheet layout: bottom gravity, full width,
     * wrap-content height, no decor padding and a transparent background; with no window it
     * returns without showing.
     */
    public void showAtBottom() {
        Window window = this.getWindow();
        if (window == null) return;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.BottomInAndOutStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        show();
    }


    public final void navigateAmap(double la, double lo, String name) {

        if(contextRef.get() == null) return;
        if (DeviceInfo.isAppInstalled(contextRef.get(), "com.autonavi.minimap")) {
            try {
                // Example: la 31.2, lo 121.5 and name "A B" give
                // ...&poiname=A%20B&lat=31.2&lon=121.5&dev=0, with sourceApplication left empty.
                Intent intent = Intent.getIntent("androidamap://navi?sourceApplication=" + "" + "&poiname=" + Uri.encode(name) + "&lat=" + la + "&lon=" + lo + "&dev=" + String.valueOf(0));
                contextRef.get().startActivity(intent);
            } catch (URISyntaxException e) {
                // A malformed URI is only logged, and the user sees nothing.
                Logger.error("intent", e.getMessage());
            }
        } else {
            ToastUtils.showToast("您尚未安装高德地图");
        }
    }

    public final void navigateBaidu(double la, double lo, String name) {
        if(contextRef.get() == null) return;
        if(DeviceInfo.isAppInstalled(contextRef.get(),"com.baidu.BaiduMap")){
            try {
                // The intent: URI form carries both the scheme and the target package, so
                // Intent.getIntent builds an intent bound to that package; the destination is
                // latlng:la,lo followed by the encoded name after a | separator, in driving mode.
                Intent intent = Intent.getIntent("intent://map/direction?" + "destination=latlng:" + la + "," + lo + "|name:" + Uri.encode(name) +"&mode=driving&region=" + "&src=#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                contextRef.get().startActivity(intent);
            } catch (URISyntaxException e) {
                Logger.error("intent", e.getMessage());
            }
        }else{
            ToastUtils.showToast("您尚未安装百度地图");
        }
    }


}
