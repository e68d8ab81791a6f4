package com.welvavio.social.start;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device around the app, for the start and the tests: its media store holds a few plain pictures and one short
 * clip, made when the app starts; its system gallery hands the item the user picks (pick n) to the screen that asked
 * for one; and a finger taps a marker on a map (click marker n).
 */
final class Device {
    static final int[] COLOURS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
    /** The clip: 5 s, a file with an MP4 file-type box and no frames (nothing here decodes video). */
    static final long CLIP_MS = 5000;
    static final byte[] CLIP = {0, 0, 0, 0x14, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm'};

    /** The screen waiting for the system gallery's answer, the intent it asked with, and the items the gallery shows. */
    static Activity asker;
    static Intent asked;
    static List<Uri> items = new ArrayList<>();

    /** The media store with the camera folder's pictures and clip, newest first; the device keeps it from one start to the next. */
    static void prepare() {
        asker = null;
        if (ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI) instanceof MediaProvider) {
            return;
        }
        MediaProvider store = Robolectric.setupContentProvider(MediaProvider.class, "media");
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        camera.mkdirs();
        long now = System.currentTimeMillis() / 1000;
        try {
            for (int i = 0; i < COLOURS.length; i++) {
                File file = new File(camera, "IMG_000" + (i + 1) + ".png");
                Bitmap bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(COLOURS[i]);
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                store.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row(file, "image/png", now - 60 * i));
            }
            File clip = new File(camera, "VID_0001.mp4");
            try (OutputStream out = new FileOutputStream(clip)) {
                out.write(CLIP);
            }
            ContentValues row = row(clip, "video/mp4", now - 600);
            row.put(MediaStore.Video.Media.DURATION, CLIP_MS);
            store.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static ContentValues row(File file, String type, long added) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        row.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        row.put(MediaStore.MediaColumns.MIME_TYPE, type);
        row.put(MediaStore.MediaColumns.SIZE, file.length());
        row.put(MediaStore.MediaColumns.DATE_ADDED, added);
        row.put(MediaStore.MediaColumns.WIDTH, 480);
        row.put(MediaStore.MediaColumns.HEIGHT, 640);
        return row;
    }

    /** A screen asks the system gallery for a picture or clip (ACTION_PICK, ACTION_GET_CONTENT): it opens, showing the media store's items. */
    static boolean gallery(AppHost host, Intent intent) {
        if (!Intent.ACTION_PICK.equals(intent.getAction()) && !Intent.ACTION_GET_CONTENT.equals(intent.getAction())) {
            return false;
        }
        String kind = intent.getType() != null ? intent.getType() : String.valueOf(intent.getData());
        asker = host.current();
        asked = intent;
        items.clear();
        StringBuilder shown = new StringBuilder("(the system gallery, pick <n> or <name>:");
        for (Uri table : new Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI}) {
            if (!kind.contains(table == MediaStore.Images.Media.EXTERNAL_CONTENT_URI ? "video" : "image")) { // a picture asked for: no clips, and the other way round
                try (Cursor rows = host.app.getContentResolver().query(table, new String[]{MediaStore.MediaColumns._ID,
                    MediaStore.MediaColumns.DISPLAY_NAME}, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
                    while (rows.moveToNext()) {
                        items.add(ContentUris.withAppendedId(table, rows.getLong(0)));
                        shown.append(' ').append(items.size()).append(' ').append(rows.getString(1));
                    }
                }
            }
        }
        System.out.println(shown.append(')'));
        return true;
    }

    /** The user picks the n-th item (or the one of that name) in the open system gallery: the screen that asked gets its uri. */
    static void pick(AppHost host, String which) {
        if (asker == null) {
            throw new IllegalStateException("no screen asked the system gallery for a picture");
        }
        Uri picked = null;
        for (int i = 0; i < items.size(); i++) {
            if (which.equals(String.valueOf(i + 1)) || which.equals(name(host, items.get(i)))) {
                picked = items.get(i);
            }
        }
        if (picked == null) {
            throw new IllegalArgumentException("the gallery shows no " + which);
        }
        Activity screen = asker;
        asker = null;
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(picked).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        host.settle();
    }

    static String name(AppHost host, Uri item) {
        try (Cursor row = host.app.getContentResolver().query(item, new String[]{MediaStore.MediaColumns.DISPLAY_NAME}, null, null, null)) {
            return row.moveToFirst() ? row.getString(0) : null;
        }
    }

    /** The markers of a map that lie on its view, as "marker n: title" (or snippet). */
    static void markers(MapView map, StringBuilder out) {
        List<Marker> shown = shown(map);
        for (int i = 0; i < shown.size(); i++) {
            Marker marker = shown.get(i);
            out.append("  marker ").append(i + 1).append(": ").append(marker.getTitle() != null ? marker.getTitle()
                : marker.getSnippet() != null ? marker.getSnippet() : "-").append('\n');
        }
    }

    static List<Marker> shown(MapView map) {
        List<Marker> shown = new ArrayList<>();
        for (Marker marker : map.getMap().getMapScreenMarkers()) {
            Point at = map.getMap().getProjection().toScreenLocation(marker.getPosition());
            if (at.x >= 0 && at.y >= 0 && at.x < map.getWidth() && at.y < map.getHeight()) {
                shown.add(marker);
            }
        }
        return shown;
    }

    /** click marker n: a finger taps the n-th marker of the map on the screen. False if the target names no marker. */
    static boolean tapMarker(AppHost host, String target) {
        if (!target.matches("marker \\d+")) {
            return false;
        }
        List<View> windows = host.windows(); // the window under any popups, if no popup takes every touch
        MapView map = map(windows.get(windows.size() - 1));
        List<Marker> shown = map == null ? new ArrayList<>() : shown(map);
        int n = Integer.parseInt(target.substring(7));
        if (n < 1 || n > shown.size()) {
            throw new IllegalArgumentException("no " + target + " on the screen");
        }
        Marker marker = shown.get(n - 1);
        Point at = map.getMap().getProjection().toScreenLocation(marker.getPosition());
        // the finger lands on the middle of the marker's picture, which its anchor places against its point
        Bitmap picture = marker.getIcon().getBitmap();
        at.offset(Math.round((0.5f - marker.getAnchorU()) * picture.getWidth()), Math.round((0.5f - marker.getAnchorV()) * picture.getHeight()));
        long down = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        host.settle();
        return true;
    }

    static MapView map(View view) {
        if (view instanceof MapView && view.getVisibility() == View.VISIBLE) {
            return (MapView) view;
        }
        for (int i = 0; view instanceof ViewGroup && view.getVisibility() == View.VISIBLE && i < ((ViewGroup) view).getChildCount(); i++) {
            MapView map = map(((ViewGroup) view).getChildAt(i));
            if (map != null) {
                return map;
            }
        }
        return null;
    }

    /**
     * Stands in for the system's media store (MediaStore, authority "media"): its external images and video tables in
     * a database, queried, added to and updated as asked; an item's file opened by its uri.
     */
    public static class MediaProvider extends ContentProvider {
        static final List<String> COLUMNS = Arrays.asList("_data", "_display_name", "mime_type", "_size", "date_added",
            "width", "height", "duration");
        SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            for (String table : new String[]{"images", "video"}) {
                db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, _display_name TEXT,"
                    + " mime_type TEXT, _size INTEGER, date_added INTEGER, width INTEGER, height INTEGER, duration INTEGER)");
            }
            return true;
        }

        /** content://media/external/{images,video}/media[/id] */
        static String table(Uri uri) {
            List<String> path = uri.getPathSegments();
            if (path.size() < 3 || !path.get(0).equals("external") || !path.get(2).equals("media")
                || !path.get(1).equals("images") && !path.get(1).equals("video")) {
                throw new IllegalArgumentException("Unknown URL " + uri);
            }
            return path.get(1);
        }

        static String where(Uri uri, String selection) {
            return uri.getPathSegments().size() < 4 ? selection : "_id=?" + (selection == null ? "" : " AND (" + selection + ")");
        }

        static String[] args(Uri uri, String[] selectionArgs) {
            if (uri.getPathSegments().size() < 4) {
                return selectionArgs;
            }
            List<String> args = new ArrayList<>();
            args.add(uri.getLastPathSegment());
            args.addAll(Arrays.asList(selectionArgs == null ? new String[0] : selectionArgs));
            return args.toArray(new String[0]);
        }

        /** The values of the table's columns; what else a caller sends is not kept. */
        static ContentValues known(ContentValues values) {
            ContentValues kept = new ContentValues(values);
            kept.keySet().retainAll(COLUMNS);
            return kept;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return db.query(table(uri), projection, where(uri, selection), args(uri, selectionArgs), null, null, sortOrder);
        }

        @Override
        public String getType(Uri uri) {
            try (Cursor row = query(uri, new String[]{"mime_type"}, null, null, null)) {
                return row.moveToFirst() ? row.getString(0) : null;
            }
        }

        /** A new item; one without a file gets one in Pictures or Movies, named by its display name. */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            ContentValues row = known(values);
            if (row.getAsString("_data") == null) {
                String folder = table(uri).equals("images") ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES;
                String name = row.getAsString("_display_name") != null ? row.getAsString("_display_name") : String.valueOf(System.currentTimeMillis());
                row.put("_data", new File(Environment.getExternalStoragePublicDirectory(folder), name).getAbsolutePath());
            }
            if (row.getAsLong("date_added") == null) {
                row.put("date_added", System.currentTimeMillis() / 1000);
            }
            return ContentUris.withAppendedId(uri, db.insert(table(uri), null, row));
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            ContentValues row = known(values);
            return row.size() == 0 ? 0 : db.update(table(uri), row, where(uri, selection), args(uri, selectionArgs));
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return db.delete(table(uri), where(uri, selection), args(uri, selectionArgs));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try (Cursor row = query(uri, new String[]{"_data"}, null, null, null)) {
                if (!row.moveToFirst()) {
                    throw new FileNotFoundException("No item at " + uri);
                }
                File file = new File(row.getString(0));
                file.getParentFile().mkdirs();
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
            }
        }
    }
}
