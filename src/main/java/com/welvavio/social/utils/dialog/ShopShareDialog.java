/*
 * Shows a centered shop share card with a goods picture, shop name, amount line and QR code filled
 * in from a JSON string, and lets the user close it or save the card as an image. The constructor
 * inflates the layout, finds the views and wires only the close button. showShareData then shows
 * the window, fills the views from the nested data object and attaches ShopShareClickListener to
 * the share button. That listener reads contentLayout, activity and shareCallback from this dialog
 * and calls captureView. Close taps go through guardClick, which debounces them before
 * dismissAfterClick.
 */
package com.welvavio.social.utils.dialog;

import com.welvavio.social.R;

public class ShopShareDialog extends android.app.Dialog implements android.view.View.OnClickListener {
    public android.widget.LinearLayout contentLayout;
    public android.widget.ImageView closeButton;
    public android.widget.TextView amountText;
    public android.widget.ImageView goodsImage;
    public android.widget.TextView shopNameText;
    public android.widget.TextView shareButton;
    public android.widget.ImageView qrCodeImage;
    /**
     * Passed unchanged to ImageSaver.requestSaveImage once the share listener has captured the
     * card.
     */
    public app.util.ImageSaver.SaveCallback shareCallback;
    public android.app.Activity activity;
    
    public static org.aspectj.lang.JoinPoint.StaticPart clickJoinPoint;
    
    static {
        ShopShareDialog.initJoinPoints();
    }
    
    public static void initJoinPoints() {
        org.aspectj.runtime.reflect.Factory factory = new org.aspectj.runtime.reflect.Factory("ShopShareDialog.java", com.welvavio.social.utils.dialog.ShopShareDialog.class);
        ShopShareDialog.clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.welvavio.social.utils.dialog.ShopShareDialog", "android.view.View", "v", "", "void"), 0);
    }
    
    public ShopShareDialog(android.app.Activity context, app.util.ImageSaver.SaveCallback callback) {
        super(context);
        this.activity = context;
        this.shareCallback = callback;
        this.setContentView(R.layout.dialog_shop_share);
        // Tapping outside the card closes it without going through the debounced click path.
        this.setCanceledOnTouchOutside(true);
        this.contentLayout = (android.widget.LinearLayout)this.findViewById(R.id.content_layout);
        this.closeButton = (android.widget.ImageView)this.findViewById(R.id.close);
        this.goodsImage = (android.widget.ImageView)this.findViewById(R.id.goods_image);
        this.amountText = (android.widget.TextView)this.findViewById(R.id.amount_text);
        this.shopNameText = (android.widget.TextView)this.findViewById(R.id.shop_name_text);
        this.shareButton = (android.widget.TextView)this.findViewById(R.id.share_button);
        this.qrCodeImage = (android.widget.ImageView)this.findViewById(R.id.qr_code_image);
        // Only the close button is wired here; the share button gets its listener in
        // showShareData, so it does nothing until that method has run.
        this.closeButton.setOnClickListener(this);
    }
    
    @Override
    @com.welvavio.social.utils.SingleClick
    @com.growingio.android.sdk.instrumentation.Instrumented
    public void onClick(android.view.View v) {
        org.aspectj.lang.JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(ShopShareDialog.clickJoinPoint, this, this, v);
        ShopShareDialog.guardClick(this, v, joinPoint, app.util.SingleClickAspect.aspectOf(), (org.aspectj.lang.ProceedingJoinPoint)joinPoint);
    }
    
    public final static void dismissAfterClick(com.welvavio.social.utils.dialog.ShopShareDialog dummy, android.view.View view, org.aspectj.lang.JoinPoint ajc$tjp) {
        com.growingio.android.sdk.autoburry.VdsAgent.onClick(dummy, view);
        // Any click routed to this dialog's own onClick closes it, and the close button is the
        // only view that registers it.
        dummy.dismiss();
    }
    
    // Runs the click body unless the same view is clicked again within the SingleClick interval.
    public final static void guardClick(com.welvavio.social.utils.dialog.ShopShareDialog dummy, android.view.View view, org.aspectj.lang.JoinPoint ajc$tjp, app.util.SingleClickAspect ajc$aspectInstance, org.aspectj.lang.ProceedingJoinPoint ajc$state) {
        Object found = null;
        Object[] args = ajc$state.getArgs();
        int i = 0;
        int count = args.length;
        while (i < count) {
            Object arg = args[i];
            if (arg instanceof android.view.View) {
                found = arg;
                break;
            }
            i = i + 1;
        }
        android.view.View clickedView = (android.view.View)found;
        // With no View among the arguments, the dismiss runs without a debounce check.
        if (clickedView == null) {
            ShopShareDialog.dismissAfterClick(dummy, view, ajc$state);
            return;
        }
        java.lang.reflect.Method m = ((org.aspectj.lang.reflect.MethodSignature)ajc$state.getSignature()).getMethod();
        if (!m.isAnnotationPresent(com.welvavio.social.utils.SingleClick.class)) {
            return;
        }
        if (!app.util.ClickDebouncer.isFastDoubleClick(clickedView, m.getAnnotation(com.welvavio.social.utils.SingleClick.class).value())) {
            ShopShareDialog.dismissAfterClick(dummy, view, ajc$state);
        }
    }
    
    public void showShareData(String data) {
        android.view.Window window = this.getWindow();
        // Without a window the dialog is neither styled nor shown, and the data is not parsed.
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        window.setWindowAnimations(R.style.BottomShowAnim);
        android.view.WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = android.view.Gravity.CENTER;
        window.setAttributes(attributes);
        // The dialog is shown before the JSON is parsed, so the views are filled in while the card
        // is already visible.
        this.show();
        com.growingio.android.sdk.autoburry.VdsAgent.showDialog(this);
        // Expects an object nested under data; each field below is optional and only updates its
        // view when present.
        com.google.gson.JsonObject dataObject = (new com.google.gson.JsonParser()).parse(data).getAsJsonObject().get("data").getAsJsonObject();
        if (dataObject.has("goodsPic")) {
            app.util.ImageLoadUtils.loadImageDefault(this.goodsImage, app.util.StringUtils.urlDecode(dataObject.get("goodsPic").getAsString()));
        }
        if (dataObject.has("url")) {
            String s0 = dataObject.get("url").getAsString();
            // The url is URL-decoded twice, so %2520 becomes %20 and then a space; the QR bitmap
            // is built with size argument 500 and the launcher icon as its logo.
            android.graphics.Bitmap qrBitmap = app.util.QrCodeGenerator.createQrBitmapWithLogo(app.util.StringUtils.urlDecode(app.util.StringUtils.urlDecode(s0)), 500, android.graphics.BitmapFactory.decodeResource(this.activity.getResources(), R.mipmap.ic_launcher));
            this.qrCodeImage.setImageBitmap(qrBitmap);
        }
        if (dataObject.has("mchtName")) {
            this.shopNameText.setText(app.util.StringUtils.urlDecode(dataObject.get("mchtName").getAsString()));
        }
        if (dataObject.has("exposureAmount")) {
            String s2 = dataObject.get("exposureAmount").getAsString();
            Object[] formatArgs = new Object[3];
            formatArgs[0] = "\u9a6c\u4e0a\u67e5\u770b\u7acb\u8d5a \u00a5";
            formatArgs[1] = app.util.StringUtils.urlDecode(s2);
            formatArgs[2] = "\u5143\uff01";
            // The three parts are joined by single spaces around the decoded amount; for example,
            // an amount of 12.5 yields the prefix, a space, 12.5, a space and then the suffix.
            this.amountText.setText(String.format("%s %s %s", formatArgs));
        }
        // A new listener is attached on each call and replaces any earlier one on the share
        // button.
        this.shareButton.setOnClickListener(new com.welvavio.social.utils.dialog.ShopShareClickListener(this));
    }
    
    public android.graphics.Bitmap captureView(android.view.View view) {
        // Logs the width and height at error level; both are zero if the view has not been laid
        // out yet.
        app.util.Logger.error("mReactRootView的宽高", new StringBuilder().append("width:").append(view.getWidth()).append(" height:").append(view.getHeight()).toString());
        android.graphics.Bitmap bitmap = null;
        try {
            // createBitmap rejects a zero width or height with an exception, which the catch turns
            // into a null return; if draw throws instead, the bitmap already created is returned
            // as drawn so far.
            bitmap = android.graphics.Bitmap.createBitmap(view.getWidth(), view.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
            view.draw(canvas);
        } catch(Exception e) {
            app.util.Logger.error("he", e.getMessage());
        }
        return bitmap;
    }
}
