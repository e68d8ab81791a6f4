/*
 * Renders a product share card from a JSON payload, then captures the card as an image. showData
 * styles the window full screen and shows it with a loading indicator. It then fills the image, QR
 * code, logo and text views from the payload's data object, and posts a ShareImageTask two seconds
 * later. That task calls captureView on the container and saves or reports the result; it uses
 * this dialog's activity and callback fields and assigns its shareDialog field.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.R;
import com.welvavio.social.utils.dialog.DayShareDialog;

import app.util.ImageLoadUtils;
import app.util.ImageSaver;
import app.util.LoadingDialog;
import app.util.Logger;
import app.util.PrefKeys;
import app.util.QrCodeGenerator;
import app.util.StringUtils;
import app.util.UserPrefs;

public class GoodsShareDialog extends Dialog
{
    /**
     * Root view of the card; ShareImageTask captures exactly this view's drawn area.
     */
    public LinearLayout container;
    public ImageView image;
    public TextView nameText;
    public ImageView logoImage;
    public TextView titleText;
    public ImageView qrImage;
    public TextView priceText;
    public TextView discountText;
    public TextView commissionText;
    public Activity activity;
    /**
     * Passed through to ImageSaver by ShareImageTask when the capture succeeds.
     */
    public ImageSaver.SaveCallback callback;
    /**
     * Left null here; ShareImageTask assigns it after a successful capture.
     */
    public DayShareDialog shareDialog;

    public GoodsShareDialog(Activity context, ImageSaver.SaveCallback callback)
    {
        super(context);
        this.activity = context;
        this.callback = callback;
        setContentView(R.layout.dialog_goods_share);
        setCanceledOnTouchOutside(true);

        container = findViewById(R.id.container);
        image = findViewById(com.esay.ffmtool.R.id.image);
        nameText = findViewById(R.id.text_name);
        logoImage = findViewById(R.id.image_logo);
        titleText = findViewById(R.id.text_title);
        qrImage = findViewById(R.id.image_qr);
        priceText = findViewById(R.id.text_price);
        discountText = findViewById(R.id.text_discount);
        commissionText = findViewById(R.id.text_commission);
    }

    public void showData(String shareData)
    {
        Window window = getWindow();
        if (window == null)
        {
            return;
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.BottomShowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        show();
        VdsAgent.showDialog(this);
        // The loading indicator is shown before parsing and is dismissed only by ShareImageTask,
        // on both its success and failure paths.
        LoadingDialog.show(activity, "图片保存中");
        JsonElement element = new JsonParser().parse(shareData);
        JsonObject object = element.getAsJsonObject();
        // The payload must hold a top-level object with a data object; each field below is
        // optional, and its view is left unchanged when the key is absent.
        JsonObject data = object.get("data").getAsJsonObject();
        if (data.has("goodsPic"))
        {
            ImageLoadUtils.loadImageDefault(
                    image, StringUtils.urlDecode(data.get("goodsPic").getAsString()));
        }
        if (data.has("url"))
        {
            // The url is URL-decoded twice, so the payload carries it encoded twice; the QR bitmap
            // is requested at size 500 with the launcher icon as its logo.
            Bitmap bitmap = QrCodeGenerator.createQrBitmapWithLogo(
                    StringUtils.urlDecode(StringUtils.urlDecode(data.get("url").getAsString())),
                    500, BitmapFactory.decodeResource(activity.getResources(), R.mipmap.ic_launcher));
            qrImage.setImageBitmap(bitmap);
        }
        // Falls back to an empty URL when no logo is stored.
        String logoUrl = UserPrefs.peekInstance().getString2(PrefKeys.LOGO_URL, "");
        ImageLoadUtils.loadImageSimple(logoImage, logoUrl);
        if (data.has("goodsName"))
        {
            nameText.setText(StringUtils.urlDecode(data.get("goodsName").getAsString()));
        }
        if (data.has("goodsAmount"))
        {
            priceText.setText(String.format(
                    "%s %s", "¥", StringUtils.urlDecode(data.get("goodsAmount").getAsString())));
            // Strike-through is added to the existing paint flags.
            priceText.getPaint().setFlags(priceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        if (data.has("discountAmount"))
        {
            discountText.setText(String.format(
                    "%s %s", "¥",
                    StringUtils.urlDecode(data.get("discountAmount").getAsString())));
        }
        if (data.has("shareCommissionAmount"))
        {
            String commission =
                    StringUtils.urlDecode(data.get("shareCommissionAmount").getAsString());
            // Exact string compare: only "0" picks the fixed slogan, so "0.00" or "0.0" still
            // shows the amount line.
            if (commission.equals("0"))
            {
                commissionText.setText("立马看好物 边逛街 边赚钱");
            }
            else
            {
                commissionText.setText(String.format("%s %s %s", "查看好物，立赚 ¥", commission, "元！"));
            }
        }
        if (data.has("mchtName"))
        {
            String text = String.format("%s %s %s", " 我为 ",
                    StringUtils.urlDecode(data.get("mchtName").getAsString()), " 代言");
            SpannableString spannableString = new SpannableString(text);
            // Example with mchtName "AB": the text is " 我为 " + " " + "AB" + " " + " 代言", 11 chars.
            // Indices 3 to 8 (two spaces, the name and the space after it) are drawn at 1.4 times
            // size, leaving the leading " 我为" and the trailing " 代言" at normal size.
            spannableString.setSpan(new RelativeSizeSpan(1.4F), 3, spannableString.length() - 3,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            titleText.setText(spannableString);
        }
        // The Handler is bound to the calling thread's looper; the two-second delay lets the views
        // filled above lay out before the capture.
        new Handler().postDelayed(new ShareImageTask(GoodsShareDialog.this, data), 2000L);
    }

    public Bitmap captureView(View v)
    {
        Logger.error("mReactRootView的宽高", "width:" + v.getWidth() + " height:" + v.getHeight());
        Bitmap bitmap = null;
        try
        {
            // A zero width or height makes createBitmap throw; the catch below then returns null,
            // which ShareImageTask treats as a failure.
            bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            v.draw(canvas);
        }
        catch (Exception e)
        {
            Logger.error("he", e.getMessage());
        }
        return bitmap;
    }
}
