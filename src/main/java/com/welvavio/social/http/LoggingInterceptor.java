/*
 * OkHttp interceptor that times each call and, when enabled, writes requests and responses through
 * java.util.logging at a chosen detail level. intercept returns at once at Level.NONE, the
 * default, so setLevel must be called before anything is logged or timed. The logEnabled flag from
 * the constructor must also be true for request and response output. Headers need HEADERS or BODY,
 * and bodies need BODY plus a textual media type. A failed call whose URL contains callback.json
 * posts a TagBean on the default EventBus before the exception is rethrown.
 */
package com.welvavio.social.http;

import app.event.TagBean;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Connection;

import okio.Buffer;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Protocol;
import okhttp3.internal.http.HttpHeaders;


public class LoggingInterceptor implements Interceptor {
    /**
     * Levels are compared by equality, so HEADERS and BODY both print headers, but only BODY
     * prints bodies.
     */
    public enum Level {
        /** No logs. */
        NONE,
        /** Logs request and response lines. */
        BASIC,
        /** Logs request and response lines and their respective headers. */
        HEADERS,
        /** Logs request and response lines and their respective headers and bodies (if present). */
        BODY
    }

    public static final Charset utf8Charset = Charset.forName("UTF-8");

    /**
     * volatile so that a level set on one thread is seen by the network threads running intercept.
     */
    public volatile Level level = Level.NONE;
    public String tag;
    /**
     * A second switch: level sets the detail, while this flag decides whether request and response
     * output and stack traces happen at all.
     */
    public boolean logEnabled = false;
    public Logger logger;

    public LoggingInterceptor(String tag, boolean isDebug) {
        this.tag = tag;
        this.logEnabled = isDebug;
        logger = Logger.getLogger(tag);
    }

    public void logMessage(String message) {
        logger.log(java.util.logging.Level.INFO, message);
    }

    @Override public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // At NONE the call passes straight through, with no timing, no logging and no
        // callback.json event on failure.
        if (level == Level.NONE) {
            return chain.proceed(request);
        }

        // The request is logged before proceeding, so its lines appear even when the call then
        // fails.
        if (logEnabled) {
            logRequest(request, chain.connection());
        }

        long startNs = System.nanoTime();
        Response response = null;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            logMessage("<-- HTTP FAILED: " + e);
            // The failure line above is written whatever logEnabled is; only URLs containing
            // callback.json also post the TagBean.
            if(request.url().toString().contains("callback.json")){
                EventBus.getDefault().post(new TagBean());
            }
            throw e;
        }
        // The time covers only proceed, meaning the rest of the chain and the network; for
        // example, 250,000,000 ns gives 250 ms.
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        // logResponse may return a new Response with a rebuilt body, and that one must be handed
        // on instead of the original.
        if (logEnabled)
            return logResponse(response, tookMs);
        return response;
    }

    public LoggingInterceptor setLevel(Level level) {
        if (level == null) throw new NullPointerException("level == null. Use Level.NONE instead.");
        this.level = level;
        return this;
    }

    public final void logRequest(Request request, Connection connection) throws IOException {
        logMessage("-------------------------------request-------------------------------");
        boolean logBody = level == Level.BODY;
        boolean logHeaders = level == Level.BODY || level == Level.HEADERS;

        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;

        // An application interceptor gets no connection, and then HTTP/1.1 is shown in the log
        // line.
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        try {
            // The URL is percent-decoded for display; a malformed escape makes decode throw, and
            // the catch below handles it without failing the request.
            logMessage("--> " + request.method() + ' ' + URLDecoder.decode(request.url().toString(), utf8Charset.name()) + ' ' + protocol);
            if (logHeaders) {
                Headers headers = request.headers();
                for (int i = 0, count = headers.size(); i < count; i++) {
                    logMessage("\t" + headers.name(i) + ": " + headers.value(i));
                }
                // The body check sits inside the header block, so HEADERS alone never reaches it.
                if (logBody && hasRequestBody) {
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null && isPrintableMediaType(contentType)) {
                        logRequestBody(request);
                    } else {
                        logMessage("\tbody: maybe [file part] , too large too print , ignored!");
                    }
                }
            }
        } catch (Exception e) {
            logError(e);
        } finally {
            logMessage("--> END " + request.method());
        }
    }

    public final Response logResponse(Response response, long tookMs) throws IOException {
        logMessage("-------------------------------response-------------------------------");
        // The rebuilt Response shares the same body object, so reading clone's body consumes the
        // original one too.
        Response clone = response.newBuilder().build();
        ResponseBody responseBody = clone.body();
        boolean logBody = level == Level.BODY;
        boolean logHeaders = level == Level.BODY || level == Level.HEADERS;

        try {
            logMessage("<-- " + clone.code() + ' ' + clone.message() + ' ' + URLDecoder.decode(clone.request().url().toString(), utf8Charset.name()) + " (" + tookMs + "ms）");
            if (logHeaders) {
                logMessage(" ");
                Headers headers = clone.headers();
                for (int i = 0, count = headers.size(); i < count; i++) {
                    logMessage("\t" + headers.name(i) + ": " + headers.value(i));
                }

                logMessage(" ");
                // HttpHeaders.hasBody is false for cases such as HEAD requests and 204 or 304
                // replies, so no body is read for them.
                if (logBody && HttpHeaders.hasBody(clone)) {

                    if (isPrintableMediaType(responseBody.contentType())) {
                        // string() reads the whole body into memory and closes it, so a new body
                        // with the same text and type goes on a fresh Response; this early return
                        // skips the blank line but still runs the finally block.
                        String resp = responseBody.string();
                        // Response bodies go to app.util.Logger under the HttpDebug tag, not to
                        // this interceptor's logger.
                        app.util.Logger.debug("HttpDebug", "\tbody:" + resp);
                        responseBody = ResponseBody.create(responseBody.contentType(), resp);
                        return response.newBuilder().body(responseBody).build();
                    } else {
                        logMessage("\tbody: maybe [file part] , too large too print , ignored!");
                    }

                }
                logMessage(" ");
            }
        } catch (Exception e) {
            logError(e);
            // Only IOExceptions reach the caller; other errors are logged, and the original
            // response is returned.
            if (e instanceof IOException) throw (IOException) e;
        } finally {
            logMessage("<-- END HTTP");
        }
        return response;

    }

    public static boolean isPrintableMediaType(MediaType contentType) {
        if (contentType == null) return false;
        if (contentType != null && contentType.type() != null && contentType.type().equals("text")) return true;
        String subtype = contentType.subtype();
        if (subtype != null) {
            subtype = subtype.toLowerCase();
            if (subtype.contains("x-www-form-urlencoded") ||
                    subtype.contains("json") ||
                    subtype.contains("xml") ||
                    subtype.contains("html"))
                return true;
        }
        return false;
    }


    public final void logRequestBody(Request request) {
        try {
            // The copy shares the body object, and writeTo fills an in-memory Buffer that is read
            // for the log line.
            Request copy = request.newBuilder().build();
            Buffer log = new Buffer();
            copy.body().writeTo(log);
            Charset charset = utf8Charset;
            MediaType contentType = copy.body().contentType();
            if (contentType != null) {
                // A charset declared in the media type wins; UTF-8 is used when none is given.
                charset = contentType.charset(utf8Charset);
            }
            // The body is URL-decoded as well, so a+b%21 is shown as a b!; a stray % makes decode
            // throw and lands in the catch.
            logMessage("\tbody:" + URLDecoder.decode(log.readString(charset), utf8Charset.name()));
        } catch (Exception e) {
            // Failures here print a stack trace whatever logEnabled is, and the request itself
            // goes on unchanged.
            e.printStackTrace();
        }
    }

    public void logError(Throwable throwable) {
        // Stack traces are printed only when logging was enabled in the constructor.
        if (logEnabled) {
            throwable.printStackTrace();
        }
    }
}
