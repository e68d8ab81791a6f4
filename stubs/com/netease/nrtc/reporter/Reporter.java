// Stand-in for a NetEase NRTC SDK internal (com.netease.nrtc.reporter.Reporter): one statistics report. report() has the
// subclass prepare, builds the JSON body (the subclass adds its own key) and the file parts, and then disposes. There is no
// NetEase statistics server here, so nothing is sent and the result checked is "no response".
package com.netease.nrtc.reporter;

import android.content.Context;

import com.netease.nrtc.base.http.HttpUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import org.json.JSONObject;

import org.json.JSONException;

public abstract class Reporter {
    private static final String BOUNDARY = "nrtc-report";
    private static final String CRLF = "\r\n";

    public final Context context;

    public Reporter(Context context) {
        this.context = context;
    }

    public abstract void prepare();

    public abstract void addPrivateFiled(JSONObject jsonObject) throws JSONException;

    public abstract void addFilePart(PrintWriter writer, OutputStream os) throws IOException;

    public abstract void dispose() throws Exception;

    public abstract String eventName();

    public boolean isCommit() {
        return true;
    }

    public boolean checkResult(HttpUtil.Response result) {
        return result != null && result.code == 200;
    }

    public void report() {
        try {
            prepare();
            if (isCommit()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                PrintWriter writer = new PrintWriter(new OutputStreamWriter(body, "UTF-8"), true);
                JSONObject json = new JSONObject();
                addPrivateFiled(json);
                writer.append("--").append(BOUNDARY).append(CRLF);
                writer.append("Content-Disposition: form-data; name=\"data\"").append(CRLF).append(CRLF);
                writer.append(json.toString()).append(CRLF).flush();
                addFilePart(writer, body);
                writer.append("--").append(BOUNDARY).append("--").append(CRLF).flush();
                checkResult(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                dispose();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void writeFile(PrintWriter writer, OutputStream os, String name, String fileName, File file) throws IOException {
        if (file == null || !file.exists()) {
            return;
        }
        writer.append("--").append(BOUNDARY).append(CRLF);
        writer.append("Content-Disposition: form-data; name=\"").append(name).append("\"; filename=\"").append(fileName).append("\"").append(CRLF);
        writer.append("Content-Type: application/octet-stream").append(CRLF).append(CRLF).flush();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        }
        os.flush();
        writer.append(CRLF).flush();
    }

    public void deleteFile(String path) {
        if (path == null) {
            return;
        }
        delete(new File(path));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
