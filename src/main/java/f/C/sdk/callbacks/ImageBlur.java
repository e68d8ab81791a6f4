/*
 * Produces a blurred copy of a bitmap by shrinking it to 40 percent and running RenderScript's
 * intrinsic blur on the small copy. Every RenderScript object is freed before the result is
 * returned.
 */
package f.C.sdk.callbacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class ImageBlur {

    public static Bitmap blurBitmap(Context context, Bitmap image) {
        float smallRadio = 0.4f;
        // Sizes are rounded, so 1000x750 becomes 400x300. The returned bitmap stays at this
        // reduced size.
        int smallWidth = Math.round(image.getWidth() * smallRadio);
        int smallHeight = Math.round(image.getHeight() * smallRadio);
        Bitmap smallBitmap = Bitmap.createScaledBitmap(image, smallWidth, smallHeight, false);
        Bitmap outputBitmap = Bitmap.createBitmap(smallBitmap);


        RenderScript rs = RenderScript.create(context);
        // U8_4 expects four 8-bit channels per pixel, which matches ARGB_8888 bitmaps.
        ScriptIntrinsicBlur intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        Allocation aIn = Allocation.createFromBitmap(rs, smallBitmap);
        Allocation aOut = Allocation.createFromBitmap(rs, outputBitmap);
        //设置渲染的模糊程度
        intrinsicBlur.setRadius(10);

        //设置intrinsicBlur的源头数据
        intrinsicBlur.setInput(aIn);
        //开始执行
        intrinsicBlur.forEach(aOut);
        //把输出数据保存在bitmap中
        aOut.copyTo(outputBitmap);
        // These are destroyed only after copyTo, because the output must be read back first.
        aIn.destroy();
        aOut.destroy();
        intrinsicBlur.destroy();
        rs.destroy();
        return outputBitmap;
    }
}
