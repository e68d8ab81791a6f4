package app.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.R;
import com.welvavio.social.html.X5WebActivity;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.util.JsBridge;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 加载H5
 */
public class X5WebViewClient extends WebViewClient {
    public final X5WebActivity activity;

    public X5WebViewClient(X5WebActivity x5WebActivity) {
        this.activity = x5WebActivity;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        // Turns network image loading back on when the page is done, so any images held back by
        // the block flag load now.
        webView.getSettings().setBlockNetworkImage(false);
        super.onPageFinished(webView, str);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(webView, request, error);
        // Only failures of the main frame replace the page; a failed image or script leaves it as
        // it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !request.isForMainFrame()) {
            return;
        }
        // When the activity reports a network error, the bundled net_error.html asset is shown;
        // otherwise the raw page_exception resource is loaded as HTML.
        if (X5WebActivity.isNetError(this.activity)) {
            webView.loadUrl("file:///android_asset/ErrorPage/net_error.html");
            VdsAgent.loadUrl(webView, "file:///android_asset/ErrorPage/net_error.html");
            return;
        }
        InputStream openRawResource = webView.getContext().getResources().openRawResource(R.raw.page_exception);
        StringBuffer stringBuffer = new StringBuffer();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openRawResource));
        try {
            // Lines are joined without separators, so the HTML must not depend on line breaks;
            // ready() ends the loop once no more input is buffered.
            while (bufferedReader.ready()) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                stringBuffer.append(readLine);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String stringBuffer2 = stringBuffer.toString();
        webView.loadData(stringBuffer2, "text/html; charset=UTF-8", null);
        VdsAgent.loadData(webView, stringBuffer2, "text/html; charset=UTF-8", null);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // The return value of super is not used; the decision comes from the checks below, and
        // plain http, https and file URLs reach return false, so the web view loads them itself.
        if (str.startsWith("http") || str.startsWith("file") || str.startsWith("https")) {
            super.shouldOverrideUrlLoading(webView, str);
        }
        if (str.contains("callfunction://")) {
            String[] split = str.split("callback=");
            // The keywords are tested with contains in this order, so the first match wins; for
            // example, a URL containing both goShare and saveImage goes to handleShare.
            if (str.contains("goShare")) {
                activity.handleShare(split[1].split("&params")[0], split[1].split("&params=")[1]);
            } else if (str.contains("useNativeNav")) {
                activity.applyPageConfig(split[1].split("&params")[0], split[1].split("&params=")[1]);
            } else if (str.contains("goLogin")) {
                activity.setCallbackAndRefresh(split[1].split("&params")[0]);
            } else if (str.contains("wimipay")) {
                activity.pay(split[1].split("&params")[0], split[1].split("&params=")[1]);
            } else if (str.contains("goRealName")) {
                activity.setCallbackAndRoute(split[1].split("&params")[0]);
            } else if (str.contains("getLongitudeLatitude")) {
                activity.requestLocationThenLoad(split[1].split("&params")[0]);
            } else if (str.contains("saveImage")) {
                // saveImage also passes the web view, so the activity can answer on the view that
                // made the request.
                activity.callbackShare(split[1].split("&params")[0], split[1].split("&params=")[1], webView);
            } else {
                // Any other callfunction keyword is handed to JsBridge.handleUrl with the full
                // URL.
                JsBridge.handleUrl(activity, activity.wvTask, str);
            }
            return true;
        } else if (str.startsWith("baidumap://") || str.startsWith("amapuri://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
            activity.startActivity(intent);
            return true;
        }
        return false;
    }
}
