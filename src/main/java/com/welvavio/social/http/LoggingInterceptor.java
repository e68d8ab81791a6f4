package com.welvavio.social.http;

import app.event.TagBean;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import m.A;
import m.C;
import m.D;
import m.J;
import okhttp3.RequestBody;
import m.O;
import okhttp3.ResponseBody;
import m.l_2;

import n.g_2;

import o.b.a.e_2;

import okhttp3.Protocol;
import okhttp3.internal.http.HttpHeaders;

import app.util.Logger2;

public class LoggingInterceptor implements C {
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

    public volatile Level level = Level.NONE;
    public String tag;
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

    @Override public O intercept(C.a_2 chain) throws IOException {
        J request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }

        if (logEnabled) {
            logRequest(request, chain.connection());
        }

        long startNs = System.nanoTime();
        O response = null;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            logMessage("<-- HTTP FAILED: " + e);
            if(request.g().c().contains("callback.json")){
                e_2.a().a(new TagBean());
            }
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        if (logEnabled)
            return logResponse(response, tookMs);
        return response;
    }

    public LoggingInterceptor setLevel(Level level) {
        if (level == null) throw new NullPointerException("level == null. Use Level.NONE instead.");
        this.level = level;
        return this;
    }

    public final void logRequest(J request, l_2 connection) throws IOException {
        logMessage("-------------------------------request-------------------------------");
        boolean logBody = level == Level.BODY;
        boolean logHeaders = level == Level.BODY || level == Level.HEADERS;

        RequestBody requestBody = request.a();
        boolean hasRequestBody = requestBody != null;

        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        try {
            logMessage("--> " + request.e() + ' ' + URLDecoder.decode(request.g().p().toString(), utf8Charset.name()) + ' ' + protocol);
            if (logHeaders) {
                A headers = request.c();
                for (int i = 0, count = headers.b(); i < count; i++) {
                    logMessage("\t" + headers.a(i) + ": " + headers.b(i));
                }
                if (logBody && hasRequestBody) {
                    D contentType = requestBody.contentType();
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
            logMessage("--> END " + request.e());
        }
    }

    public final O logResponse(O response, long tookMs) {
        logMessage("-------------------------------response-------------------------------");
        O clone = response.i().build();
        ResponseBody responseBody = clone.a();
        boolean logBody = level == Level.BODY;
        boolean logHeaders = level == Level.BODY || level == Level.HEADERS;

        try {
            logMessage("<-- " + clone.c() + ' ' + clone.g() + ' ' + URLDecoder.decode(clone.m().g().p().toString(), utf8Charset.name()) + " (" + tookMs + "ms）");
            if (logHeaders) {
                logMessage(" ");
                A headers = clone.e();
                for (int i = 0, count = headers.b(); i < count; i++) {
                    logMessage("\t" + headers.a(i) + ": " + headers.b(i));
                }

                logMessage(" ");
                if (logBody && HttpHeaders.hasBody(clone)) {

                    if (isPrintableMediaType(responseBody.contentType())) {
                        String resp = responseBody.string();
                        Logger2.debug("HttpDebug", "\tbody:" + resp);
                        responseBody = ResponseBody.create(responseBody.contentType(), resp);
                        return response.i().body(responseBody).build();
                    } else {
                        logMessage("\tbody: maybe [file part] , too large too print , ignored!");
                    }

                }
                logMessage(" ");
            }
        } catch (Exception e) {
            logError(e);
        } finally {
            logMessage("<-- END HTTP");
        }
        return response;

    }

    public static boolean isPrintableMediaType(D contentType) {
        if (contentType == null) return false;
        if (contentType != null && contentType.c() != null && contentType.c().equals("text")) return true;
        String subtype = contentType.b();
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


    public final void logRequestBody(J request) {
        try {
            J copy = request.f().build();
            g_2 log = new g_2();
            copy.a().writeTo(log);
            Charset charset = utf8Charset;
            D contentType = copy.a().contentType();
            if (contentType != null) {
                charset = contentType.a(utf8Charset);
            }
            logMessage("\tbody:" + URLDecoder.decode(log.a(charset), utf8Charset.name()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logError(Throwable throwable) {
        if (logEnabled) {
            throwable.printStackTrace();
        }
    }
}
