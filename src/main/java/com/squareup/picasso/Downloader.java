/*
 * Declares how an image source is fetched. a(uri, networkPolicy) returns an a_2 holding the opened
 * stream or throws an IOException. ResponseException records a response code and whether the
 * policy was offline-only.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface Downloader {
     a_2 a(Uri uri, int networkPolicy) throws IOException;

    class ResponseException extends IOException {
        public final boolean localCacheOnly;
        public final int responseCode;

        public ResponseException(String message, int networkPolicy, int responseCode) {
            super(message);
            // This flag is derived from the request's network policy, not from the response.
            this.localCacheOnly = NetworkPolicy.isOfflineOnly(networkPolicy);
            this.responseCode = responseCode;
        }
    }

    class a_2 {
        public final InputStream a;
        public final Bitmap b;
        public final boolean c;
        public final long d;

        public a_2(InputStream stream, boolean fromCache, long contentLength) {
            // Null is rejected at construction, so field a holds a stream in every a_2 made here,
            // while b is left null.
            if (stream == null) {
                throw new IllegalArgumentException("Stream may not be null.");
            }
            this.a = stream;
            this.b = null;
            this.c = fromCache;
            this.d = contentLength;
        }

    }
}
