/*
 * Turns a numeric price string into styled text with a ¥ prefix, scaling the currency sign and any
 * decimal part by percent so the integer digits stand out. It handles a single price and a
 * low~high range; any other text is returned unchanged. The class also carries a rounding dp-to-px
 * helper and a dimension lookup through the application context.
 */
package app.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;

import com.welvavio.social.base.BaseApplication;

public final class PriceFormatter {
    public static CharSequence formatPrice(String priceOrg, float percent) {
        if (priceOrg == null) {
            return "";
        } else if (priceOrg.matches("^\\d+(\\.\\d+)?~\\d+(\\.\\d+)?")) {
            SpannableStringBuilder price = new SpannableStringBuilder();
            SpannableString cnySymbol = new SpannableString("¥");
            // The span covers indexes 0 to 1, only the ¥ character; EXCLUSIVE_EXCLUSIVE keeps it
            // from spreading over text appended later.
            cnySymbol.setSpan(new RelativeSizeSpan(percent), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            price.append(cnySymbol);
            String[] multiPricePart = priceOrg.split("~");
            // With "12.5~30" and percent 0.6 the result reads ¥12.5~30, with ¥ and .5 at 60% size.
            // The ~ is appended only after the first part.
            for (int i = 0; i < multiPricePart.length; i++) {
                String[] singlePricePart = multiPricePart[i].split("\\.");
                price.append(singlePricePart[0]);
                if (singlePricePart.length >= 2) {
                    SpannableString decimal = new SpannableString(String.format(".%s", singlePricePart[1]));
                    // The span length is the count of decimal digits plus one for the dot, so the
                    // dot shrinks too.
                    decimal.setSpan(new RelativeSizeSpan(percent), 0, singlePricePart[1].length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    price.append(decimal);
                }
                if (i == 0) {
                    price.append("~");
                }
            }
            return price;
        } else if (priceOrg.matches("^\\d+(\\.\\d+)?$")) {
            SpannableStringBuilder price = new SpannableStringBuilder();
            SpannableString cnySymbol = new SpannableString("¥");
            cnySymbol.setSpan(new RelativeSizeSpan(percent), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            price.append(cnySymbol);

            // A bare integer such as "30" splits into a single part, so no decimal span is added.
            String[] singlePricePart = priceOrg.split("\\.");
            price.append(singlePricePart[0]);
            if (singlePricePart.length >= 2) {
                SpannableString decimal = new SpannableString(String.format(".%s", singlePricePart[1]));
                decimal.setSpan(new RelativeSizeSpan(percent), 0, singlePricePart[1].length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                price.append(decimal);
            }
            return price;
        } else {
            return priceOrg;
        }
    }

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Unlike DensityUtils.dpToPx this rounds to nearest: 10 dp at density 2.75 gives 27.5 +
        // 0.5, cast to 28.
        return (int) (dp * scale + 0.5f);
    }

    public static int getDimen(int id) {
        // getDimensionPixelSize converts the dimension resource to whole pixels using the
        // application context's resources.
        return BaseApplication.getAppContext().getResources().getDimensionPixelSize(id);
    }
}
