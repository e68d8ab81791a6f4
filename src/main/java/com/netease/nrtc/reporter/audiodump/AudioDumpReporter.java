/*
 * Packs a directory of audio dump files into one zip archive and sends it as the audioDump event,
 * tagged with the user id and call id. prepare creates the archive, addFilePart attaches it, and
 * isCommit depends on it existing. dispose deletes the archive and, when the engine flag is set,
 * the source directory.
 */
package com.netease.nrtc.reporter.audiodump;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nrtc.engine.impl.EngineState;
import com.netease.nrtc.reporter.Reporter;
import com.netease.nrtc.utility.zip.ZipUtil;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

import org.json.JSONObject;

import org.json.JSONException;

public class AudioDumpReporter extends Reporter {

	public long callId;
	public String dirPath;
	public File dumpFile;

	public AudioDumpReporter(Context context, String dir, long callId) {
		super(context);
		this.dirPath = dir;
		this.callId = callId;
	}

	@Override
	public void prepare() {

		// An empty path, or a directory that lists no files, leaves dumpFile null, so isCommit
		// returns false.
		if(TextUtils.isEmpty(dirPath)) {
			return;
		}
		try {
			File dump = new File(dirPath);
			File[] files = dump.listFiles();
			if(files == null || files.length == 0) {
				return;
			}

			// The archive sits beside the directory, not inside it: for dir /x/dump it becomes
			// /x/dump_audioDump.zip, so the zip does not include itself.
			dumpFile = new File(dirPath + "_audioDump.zip");
			if(dumpFile != null) {
				ZipUtil.zip(dirPath, dumpFile.getAbsolutePath());
			}

		} catch (IOException e) {
			e.printStackTrace();
			// A failed zip deletes any partial archive and clears dumpFile, so nothing is
			// committed.
			discardDump();
		} catch (Exception e) {
			e.printStackTrace();
			discardDump();
		}
	}

	private void discardDump() {
		if(dumpFile != null) {
			dumpFile.delete();
			dumpFile = null;
		}
	}

	@Override
	public void addPrivateFiled(JSONObject jsonObject) throws JSONException {
		JSONObject audioDump = new JSONObject();
		audioDump.put("uid", EngineState.userId);
		audioDump.put("cid", callId);
		jsonObject.put(eventName(), audioDump);
	}

	@Override
	public void addFilePart(PrintWriter writer, OutputStream os) throws IOException {
		writeFile(writer, os, "audioDump", "_audioDump.zip", dumpFile);
	}

	@Override
	public boolean isCommit() {
		return (dumpFile != null);
	}

	@Override
	public void dispose() {
		if(EngineState.deleteAudioDump) {
			deleteFile(dirPath);
		}

		if(dumpFile != null && dumpFile.exists()) {
			dumpFile.delete();
		}
	}

	@Override
	public String eventName() {
		return "audioDump";
	}

	public static void sendDump(Context context, String dir, long callId) {
		AudioDumpReporter sender = new AudioDumpReporter(context, dir, callId);
		sender.report();
	}
}
