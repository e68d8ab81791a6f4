// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer): SVGAParser reads an .svga asset's frame rate, frame count
// and view box (2.x: zlib-deflated protobuf MovieEntity.params; 1.x: zip with movie.spec) off the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Reads only an .svga asset's frame rate, frame count and view box; unlike the library's parser it
 * loads no sprites, images or audio, so the entity it hands back cannot drive real frames.
 */
public class SVGAParser {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public interface ParseCompletion {

        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public void decodeFromAssets(final String name, final ParseCompletion callback) {
        new Thread(() -> {
            SVGAVideoEntity entity = null;
            try (InputStream in = context.getAssets().open(name)) {
                entity = decode(readAll(in));
            } catch (Exception e) {
                e.printStackTrace();
            }
            final SVGAVideoEntity result = entity;
            mainHandler.post(() -> {
                if (callback == null) {
                    return;
                }
                if (result != null) {
                    callback.onComplete(result);
                } else {
                    callback.onError();
                }
            });
        }, "SVGAParser").start();
    }

    private static SVGAVideoEntity decode(byte[] bytes) throws Exception {
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null) {
                    // Only movie.spec is read, so a 1.x archive holding movie.binary instead
                    // yields null and onError, where the library reads movie.binary too.
                    if (entry.getName().endsWith("movie.spec")) {
                        JSONObject movie = new JSONObject(new String(readAll(zip), "UTF-8")).getJSONObject("movie");
                        JSONObject viewBox = movie.optJSONObject("viewBox");
                        return new SVGAVideoEntity(movie.optInt("fps"), movie.optInt("frames"),
                                viewBox == null ? 0 : (float) viewBox.optDouble("width", 0),
                                viewBox == null ? 0 : (float) viewBox.optDouble("height", 0));
                    }
                }
            }
            return null;
        }
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                break;
            }
            out.write(buffer, 0, n);
        }
        inflater.end();
        return parseMovieEntity(out.toByteArray());
    }

    /** MovieEntity { 2: MovieParams { 1: float viewBoxWidth, 2: float viewBoxHeight, 3: int32 fps, 4: int32 frames } } */
    private static SVGAVideoEntity parseMovieEntity(byte[] data) {
        int[] pos = {0};
        while (pos[0] < data.length) {
            long key = readVarint(data, pos);
            int field = (int) (key >>> 3);
            int type = (int) (key & 7);
            // Only the params field is decoded; the images, sprites and audio in the other fields,
            // which the library loads, are skipped.
            if (field == 2 && type == 2) {
                int length = (int) readVarint(data, pos);
                int end = pos[0] + length;
                float width = 0;
                float height = 0;
                int fps = 0;
                int frames = 0;
                while (pos[0] < end) {
                    long k = readVarint(data, pos);
                    int f = (int) (k >>> 3);
                    int t = (int) (k & 7);
                    if (t == 5) {
                        int bits = (data[pos[0]] & 0xff) | (data[pos[0] + 1] & 0xff) << 8
                                | (data[pos[0] + 2] & 0xff) << 16 | (data[pos[0] + 3] & 0xff) << 24;
                        pos[0] += 4;
                        if (f == 1) {
                            width = Float.intBitsToFloat(bits);
                        } else if (f == 2) {
                            height = Float.intBitsToFloat(bits);
                        }
                    } else if (t == 0) {
                        long v = readVarint(data, pos);
                        if (f == 3) {
                            fps = (int) v;
                        } else if (f == 4) {
                            frames = (int) v;
                        }
                    } else {
                        skip(data, pos, t);
                    }
                }
                return new SVGAVideoEntity(fps, frames, width, height);
            }
            skip(data, pos, type);
        }
        return null;
    }

    private static long readVarint(byte[] data, int[] pos) {
        long result = 0;
        int shift = 0;
        while (pos[0] < data.length) {
            byte b = data[pos[0]++];
            result |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                break;
            }
            shift += 7;
        }
        return result;
    }

    private static void skip(byte[] data, int[] pos, int type) {
        switch (type) {
            case 0:
                readVarint(data, pos);
                break;
            case 1:
                pos[0] += 8;
                break;
            case 2:
                int length = (int) readVarint(data, pos);
                pos[0] += length;
                break;
            case 5:
                pos[0] += 4;
                break;
            default:
                pos[0] = data.length;
                break;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
