package app.web;

import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.welvavio.social.R;
import com.welvavio.social.html.WebAppActivity;

import app.util.Logger;
import app.util.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class WebAppViewClient extends WebViewClient {
    public final WebAppActivity activity;

    public WebAppViewClient(WebAppActivity webAppActivity) {
        this.activity = webAppActivity;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        String title = webView.getTitle();
        // A blank title leaves the title view unchanged.
        if (StringUtils.isNotBlank(title)) {
            this.activity.titleTv.setText(StringUtils.urlDecode(title));
        }
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // Only failures of the main frame replace the page; a failed image or script leaves it as
        // it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || !webResourceRequest.isForMainFrame()) {
            return;
        }
        // When the activity's isNetErrorPageAvailable check passes, the bundled net_error.html
        // asset is shown; otherwise the raw page_exception resource is loaded as HTML.
        if (WebAppActivity.isNetErrorPageAvailable(this.activity)) {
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
        // A null encoding means the string is not base64; the charset is given in the MIME type.
        webView.loadData(stringBuffer2, "text/html; charset=UTF-8", null);
        VdsAgent.loadData(webView, stringBuffer2, "text/html; charset=UTF-8", null);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        Logger.error("xyz拦截url::", str);
        if (str.contains("callfunction://")) {
            String[] split = str.split("callback=");
            // The keywords are tested with contains in this order, so the first name found
            // anywhere in the URL wins; goShare is consumed without any action.
            if (str.contains("getUserInfo")) {
                this.activity.callUserInfo(split[1].split("&params")[0]);
            } else if (str.contains("goShare://")) {
            } else {
                if (str.contains("createWebView://")) {
                    this.activity.openWebPage(split[1].split("&params")[0], split[1].split("&params=")[1]);
                } else if (str.contains("getDeviceInfo")) {
                    this.activity.callDeviceInfo(split[1].split("&params")[0]);
                }
            }
            // Every callfunction URL is consumed; any other URL returns false and loads normally.
            return true;
        }
        return false;
    }
}
