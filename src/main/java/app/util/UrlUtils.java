/*
 * URL string helpers that work on the URL-decoded text, searching it for the literal "url=" to
 * extract or re-encode a nested URL, plus a mapping from level strings to indexes.
 */
package app.util;

import android.text.TextUtils;

public class UrlUtils {
    /**
     * 解码后含url参数时返回其值，否则原样返回
     */
    public static String normalizeUrl(String rawUrl) {
        String decodedUrl = StringUtils.urlDecode(rawUrl);

        if (StringUtils.isNotBlank(decodedUrl) && decodedUrl.contains("url=")) {
            return extractUrl(rawUrl);
        }

        return rawUrl;
    }

    /**
     * 重新编码url参数的值
     */
    public static String fixUrlParam(String url) {
        String decodedUrl = StringUtils.urlDecode(url);

        if (!TextUtils.isEmpty(decodedUrl)) {
            // Only the text between the first and second "url=" is kept, and parts[0] stays
            // decoded. Without "url=", the original undecoded string is returned.
            String[] parts = decodedUrl.split("url=");
            if (parts.length > 1) {
                url = parts[0] + "url=" + StringUtils.urlEncode(parts[1]);
            }
        }
        return url;
    }

    /**
     * 将"1"-"4"映射为0-3，其余为0
     */
    public static int parseLevel(String levelStr) {
        // A null levelStr throws NullPointerException, as any switch on a null String does.
        switch (levelStr) {
            case "1": return 0;
            case "2": return 1;
            case "3": return 2;
            case "4": return 3;
            default: return 0;
        }
    }

    /**
     * 提取url参数
     */
    public static String extractUrl(String rawUrl) {
        String decodedUrl = StringUtils.urlDecode(rawUrl);

        if (StringUtils.isNotBlank(decodedUrl) && decodedUrl.contains("url=")) {
            // split cuts at every "url=", so this is the text up to the next one; a key that ends
            // in "url=", such as "myurl=", matches too.
            String value = decodedUrl.split("url=")[1];
            value = value.substring(0);
            return value;
        }

        return "";
    }

}
