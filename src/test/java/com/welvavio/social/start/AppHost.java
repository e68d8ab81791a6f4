package com.welvavio.social.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.net.callback.ApiClient;
import app.util.PrefKeys;
import gateway.Gateway;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, as Android does it, under Robolectric: launches the app's launcher activity,
 * starts each activity the app starts, finishes and resumes them, hands results back, runs the
 * main looper with the clock moving, and shows what is on the screen. The start command and the
 * job tests drive the app through it.
 */
public class AppHost {

    /** Each started activity, the one below it, and the intent it was started with. */
    static class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;

        Entry(ActivityController<? extends Activity> controller, Intent intent) {
            this.controller = controller;
            this.intent = intent;
        }
    }

    /** The backend replacement, one for the JVM, on a free loopback port. */
    static Gateway gateway;

    public final Application app = RuntimeEnvironment.getApplication();
    final List<Entry> stack = new ArrayList<>();
    final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();
    Toast lastToast;

    /** Starts the backend replacement once, and points the app's server setting at it. */
    public static Gateway gateway() {
        if (gateway == null) {
            try {
                gateway = Gateway.start();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        PrefKeys.useServer(gateway.baseUrl());
        ApiClient.reset();
        return gateway;
    }

    /** Starts the app from its launcher entry, as the home screen does. */
    public static AppHost launch() {
        gateway();
        if (System.getProperty("amap.location") == null) {
            // this device's location, for the location stand-in
            System.setProperty("amap.location", "22.547,114.085947,广东省,深圳市,福田区");
        }
        if (System.getProperty("amap.pois") == null) {
            // the places around it, for the POI search stand-in
            System.setProperty("amap.pois", "喜茶,奶茶店,22.5481,114.0862,广东省,深圳市,福田区,福华路1号");
        }
        AppHost host = new AppHost();
        // a device has an id (the request headers' "sn" comes from it)
        android.provider.Settings.Secure.putString(host.app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f0e7c1d2a3b4c6d");
        // an installed app is signed
        shadowOf(host.app.getPackageManager()).getInternalMutablePackageInfo(host.app.getPackageName()).signatures =
            new android.content.pm.Signature[]{new android.content.pm.Signature(host.app.getPackageName().getBytes())};
        Device.prepare(); // the pictures and the clip in its media store
        // a finger works the screen: touch mode, where only fields take the focus (the back key goes past the rest)
        ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(true);
        // frames come as the clock moves, as on a display: an endless animation does not run the clock on ahead of the app's timers
        ShadowChoreographer.setPaused(true);
        Intent launcher = host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName());
        host.start(launcher);
        host.settle();
        return host;
    }

    /**
     * A new account (or one made by account()) from a fresh install, through the sign-in screens:
     * consent, guide, phone, the SMS code the backend issued, sex for a new one. Ends on MainActivity.
     */
    public static AppHost signedIn(String phone, boolean woman) {
        AppHost host = launch();
        host.click("text_agree");
        host.click("tv_guide_skip");
        host.type("phoneEt", phone);
        host.click("agree_type");
        host.click("nextTv");
        host.type("ver_code_input", gateway.smsCode(phone));
        if (host.current() instanceof com.welvavio.social.login.SexActivity) {
            host.click(woman ? "ll_woman" : "ll_man");
            host.click("ll_next");
        }
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof app.dialog.TagsDialog && shown.isShowing()) { // an account without labels chooses them on Home
                host.find(shown.getWindow().getDecorView(), "旅行", TEXT).performClick();
                host.find(shown.getWindow().getDecorView(), "confirm_button", APP_ID).performClick();
                host.settle();
                break;
            }
        }
        return host;
    }

    /** Another account, registered with the backend replacement as the app does it (SMS code, then sex); returns its userId. */
    public static String account(String phone, boolean woman) {
        post("sms/sendRegAndLoginSmsCode", "{\"phoneNo\":\"" + phone + "\"}", null);
        post("register/registerThird", "{\"type\":\"4\",\"phoneNo\":\"" + phone + "\",\"validCode\":\""
            + gateway().smsCode(phone) + "\",\"sex\":\"" + (woman ? 2 : 1) + "\"}", null);
        return gateway.userIdByPhone(phone);
    }

    /** That account signed in by SMS code on its own phone; returns its session token. */
    public static String session(String phone) {
        post("sms/sendRegAndLoginSmsCode", "{\"phoneNo\":\"" + phone + "\"}", null);
        return post("login/loginBySmsV2", "{\"phoneNo\":\"" + phone + "\",\"validCode\":\""
            + gateway.smsCode(phone) + "\"}", null).get("token").getAsString();
    }

    /** A call to the backend replacement as the account with this session token (null: none) makes it; the answer's data. */
    public static com.google.gson.JsonObject post(String path, String json, String token) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(gateway().baseUrl() + Gateway.PREFIX + path + ".json").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                c.setRequestProperty("token", token);
            }
            c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            try (java.io.Reader in = new java.io.InputStreamReader(c.getInputStream(), java.nio.charset.StandardCharsets.UTF_8)) {
                com.google.gson.JsonElement data = new com.google.gson.JsonParser().parse(in).getAsJsonObject().get("data");
                return data != null && data.isJsonObject() ? data.getAsJsonObject() : null;
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    public boolean closed() {
        return stack.isEmpty();
    }

    void start(Intent intent) {
        if (intent.getComponent() == null) {
            if (Device.gallery(this, intent)) {
                return; // the system gallery: the user picks an item there (pick)
            }
            android.content.pm.ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                return; // the system's permission dialog: answerPermissions() answers it
            }
            if (target == null || !app.getPackageName().equals(target.activityInfo.packageName)) {
                // another app's screen (settings, dialer, browser ...): the user comes back at once
                System.out.println("(outside the app: " + intent + ")");
                return;
            }
            intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
        }
        Class<? extends Activity> type = activityClass(intent);
        int launchMode = launchMode(intent);
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
            || launchMode == ActivityInfo.LAUNCH_SINGLE_TASK;
        boolean clearTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        for (int i = stack.size() - 1; i >= 0 && !clearTask; i--) {
            Entry entry = stack.get(i);
            boolean top = i == stack.size() - 1;
            if (entry.controller.get().getClass() == type && (clearTop || (top && launchMode == ActivityInfo.LAUNCH_SINGLE_TOP))) {
                while (stack.size() > i + 1) {
                    finishTop(false);
                }
                if (!top) {
                    entry.controller.restart();
                }
                entry.controller.newIntent(intent).resume();
                return;
            }
        }
        Activity below = current();
        if (below != null) {
            stack.get(stack.size() - 1).controller.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        if (below != null) {
            stack.get(stack.size() - 1).controller.stop();
        }
        if (clearTask) {
            while (!stack.isEmpty()) {
                stack.remove(0).controller.destroy();
            }
        }
        stack.add(new Entry(controller, intent));
    }

    @SuppressWarnings("unchecked")
    Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity " + intent.getComponent(), e);
        }
    }

    int launchMode(Intent intent) {
        try {
            return app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("not in the manifest: " + intent.getComponent(), e);
        }
    }

    /** Destroys the top activity and hands its result to the one below, which comes back. */
    void finishTop(boolean resumeBelow) {
        Entry done = stack.remove(stack.size() - 1);
        Activity activity = done.controller.get();
        done.controller.pause();
        if (!stack.isEmpty()) {
            Entry below = stack.get(stack.size() - 1);
            try {
                shadowOf(below.controller.get()).receiveResult(done.intent, shadowOf(activity).getResultCode(),
                    shadowOf(activity).getResultIntent());
            } catch (RuntimeException notForResult) {
                // started without startActivityForResult: no result to hand back
            }
            if (resumeBelow) {
                below.controller.restart().resume();
            }
        }
        done.controller.stop().destroy();
    }

    /** Runs what the app posted, with the clock moving, until it is quiet; follows started and finished activities. */
    public void settle() {
        long deadline = System.currentTimeMillis() + 30000;
        for (int quiet = 0, round = 0; quiet < 10 && round < 300; round++) {
            quiet = step(deadline) ? 0 : quiet + 1;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** 100 ms of the clock, after the workers' replies are in; follows started and finished activities. Whether anything happened. */
    boolean step(long deadline) {
        boolean changed = false;
        while (workersBusy() && System.currentTimeMillis() < deadline) {
            changed = true; // a request or background task is under way: its reply comes back on the main looper
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (animating()) {
            changed = true; // an animation that comes to an end runs on under the eye: the screen is not quiet yet
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
            frame(window);
        }
        List<Intent> started = new ArrayList<>();
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            started.add(0, next); // Robolectric hands the latest first; Android starts them in order
        }
        for (Intent intent : started) {
            start(intent);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).controller.get().isFinishing()) {
                if (i == stack.size() - 1) {
                    finishTop(true);
                } else {
                    stack.remove(i).controller.destroy();
                }
                changed = true;
            }
        }
        if (answerPermissions()) {
            changed = true;
        }
        return changed;
    }

    /** A frame as the display draws it (nothing draws here): what scrolls frame by frame (a pager turning to a tab) moves on. */
    static void frame(View view) {
        view.computeScroll();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            frame(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Whether an RxJava or OkHttp worker thread is running (not parked waiting for work). */
    static boolean workersBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            if ((name.startsWith("Rx") || name.startsWith("OkHttp")) && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /** Whether an animation that comes to an end is running (an endless one, a spinner or a looping picture, is not waited for). */
    static boolean animating() {
        try {
            Object handler = Class.forName("android.animation.AnimationHandler").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field callbacks = handler.getClass().getDeclaredField("mAnimationCallbacks");
            callbacks.setAccessible(true);
            for (Object callback : (List<?>) callbacks.get(handler)) {
                if (callback instanceof android.animation.Animator && ((android.animation.Animator) callback).getTotalDuration() != android.animation.Animator.DURATION_INFINITE) {
                    return true;
                }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user allows what the current activity asks for, as on the system's permission dialog. */
    boolean answerPermissions() {
        Activity activity = current();
        ShadowActivity.PermissionsRequest request = activity == null ? null : shadowOf(activity).getLastRequestedPermission();
        if (request == null || answered.contains(request)) {
            return false;
        }
        answered.add(request);
        System.out.println("(permission asked and allowed: " + String.join(", ", request.requestedPermissions) + ")");
        shadowOf(app).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    public Dialog dialog() {
        // the newest dialog still showing (a loading dialog shown and closed over it leaves it on top);
        // a dialog of an activity below the current one is hidden behind it
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && ofCurrent(shown.get(i).getContext())) {
                return shown.get(i);
            }
        }
        return null;
    }

    /** Whether a window made with this context shows over the current activity: made for it (under its theme wrappers) or for no activity. */
    boolean ofCurrent(Context owner) {
        while (owner instanceof ContextWrapper && !(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        return !(owner instanceof Activity) || owner == current();
    }

    /** The popup window whose window this root view is, or null. */
    static PopupWindow popup(View window) {
        if (!window.getClass().getName().equals("android.widget.PopupWindow$PopupDecorView")) {
            return null;
        }
        try {
            java.lang.reflect.Field outer = window.getClass().getDeclaredField("this$0");
            outer.setAccessible(true);
            return (PopupWindow) outer.get(window);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The windows the user sees and can touch, topmost first: the popups over the current activity down to the first
     * that takes every touch (a focusable popup, the showing dialog), else down to the activity.
     */
    List<View> windows() {
        List<View> seen = new ArrayList<>();
        Dialog dialog = dialog();
        View dialogView = dialog == null ? null : dialog.getWindow().getDecorView();
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        for (int i = all.size() - 1; i >= 0; i--) {
            PopupWindow popup = popup(all.get(i));
            if (all.get(i) == dialogView || popup != null && popup.isShowing() && ofCurrent(all.get(i).getContext())) {
                seen.add(all.get(i));
                if (popup == null || popup.isFocusable()) {
                    return seen;
                }
            }
        }
        if (current() != null) {
            seen.add(dialogView != null ? dialogView : current().getWindow().getDecorView());
        }
        return seen;
    }

    /** The activity, the dialog if one shows, the latest toast, and each visible text with its view id name. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        if (closed()) {
            return "(the app is closed)\n";
        }
        out.append("activity: ").append(current().getClass().getName()).append('\n');
        Dialog dialog = dialog();
        if (dialog != null) {
            out.append("dialog: ").append(dialog.getClass().getName()).append('\n');
        }
        for (View window : windows()) {
            if (popup(window) != null) {
                out.append("popup: ").append(popup(window).getClass().getName()).append('\n');
            }
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null && toast != lastToast) {
            // ToastUtils shows its text in a view of its own (common_toast)
            View tip = toast.getView() == null ? null : toast.getView().findViewById(com.welvavio.social.R.id.tv_tip);
            out.append("toast: ").append(tip instanceof TextView ? ((TextView) tip).getText()
                : ShadowToast.getTextOfLatestToast()).append('\n');
            lastToast = toast;
        }
        for (View window : windows()) {
            describe(window, out);
        }
        return out.toString();
    }

    void describe(View view, StringBuilder out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof com.amap.api.maps.MapView) {
            Device.markers((com.amap.api.maps.MapView) view, out);
        }
        if (view instanceof android.webkit.WebView) {
            out.append("  web: ").append(org.robolectric.Shadows.shadowOf((android.webkit.WebView) view).getLastLoadedUrl()).append('\n');
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            String kind = view instanceof EditText ? "input" : view.isClickable() ? "button" : "text";
            if (text.length() > 0 || view instanceof EditText || view.getId() != View.NO_ID) {
                out.append("  ").append(kind).append(' ').append(idName(view)).append(": ")
                    .append(text.toString().replace('\n', ' ')).append('\n');
            }
        } else if ((view instanceof RecyclerView || view instanceof AdapterView) && view.getId() != View.NO_ID) {
            // its cells are named <list>#<position>
            out.append("  list ").append(idName(view)).append(": ").append(view instanceof AdapterView ? ((AdapterView<?>) view).getCount()
                : ((RecyclerView) view).getAdapter() == null ? 0 : ((RecyclerView) view).getAdapter().getItemCount()).append(" items\n");
        } else if (view.isClickable() && view.getId() != View.NO_ID) {
            out.append("  button ").append(idName(view)).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out);
            }
        }
    }

    String idName(View view) {
        if (view.getId() == View.NO_ID) {
            return "-";
        }
        try {
            return app.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }

    static final int APP_ID = 0, PLATFORM_ID = 1, TEXT = 2;

    /**
     * Finds a visible view on the windows on top (popups, dialog or activity) by its id name (the app's ids before the
     * platform's), or else by its text, the one on the window before the rest; name#n is the cell at position n of the
     * list so named, or else the n-th view so named (from 0); "list#n name" is a view so named in that cell.
     */
    public View find(String target) {
        List<View> found = new ArrayList<>();
        int mark = target.lastIndexOf('#'), cellOf = target.matches("\\S+#\\d+ .+") ? target.indexOf(' ') : -1;
        if (cellOf > 0) {
            View cell = find(target.substring(0, cellOf));
            for (int by = APP_ID; by <= TEXT && found.isEmpty(); by++) {
                find(cell, target.substring(cellOf + 1), by, found);
            }
        }
        for (int by = APP_ID; by <= TEXT && found.isEmpty() && cellOf < 0; by++) {
            for (View window : windows()) {
                find(window, target, by, found);
            }
        }
        if (found.isEmpty() && cellOf < 0 && mark > 0 && target.substring(mark + 1).matches("\\d+")) {
            List<View> named = new ArrayList<>();
            int n = Integer.parseInt(target.substring(mark + 1));
            for (int by = APP_ID; by <= PLATFORM_ID && named.isEmpty(); by++) {
                for (View window : windows()) {
                    find(window, target.substring(0, mark), by, named);
                }
            }
            View first = named.isEmpty() ? null : named.get(0);
            for (View list : named) {
                if (list.getGlobalVisibleRect(new Rect())) {
                    first = list; // the list on the window (a pager's current page), as for a view named by id
                    break;
                }
            }
            View hit = first instanceof RecyclerView || first instanceof AdapterView ? cell(first, n) : named.size() > n ? named.get(n) : null;
            if (hit != null) {
                found.add(hit);
            }
        }
        if (found.isEmpty()) {
            throw new IllegalArgumentException("nothing on the screen is called " + target + "\n" + screen());
        }
        for (View view : found) {
            if (view.getGlobalVisibleRect(new Rect())) {
                return view; // the one the finger sees (a post both on the current page and on the one beside it)
            }
        }
        return found.get(0);
    }

    /** Adds each visible view under this one so named (by APP_ID, PLATFORM_ID or TEXT) to found, in the screen's order. */
    void find(View view, String target, int by, List<View> found) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (by == TEXT ? view instanceof TextView && (target.equals(((TextView) view).getText().toString().trim()) || link((TextView) view, target) != null)
            : view.getId() != View.NO_ID && (view.getId() >>> 24 == 0x01) == (by == PLATFORM_ID) && target.equals(idName(view))) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), target, by, found);
            }
        }
    }

    /** The link (ClickableSpan) in the text over exactly these words, or null. */
    static ClickableSpan link(TextView view, String words) {
        if (view.getText() instanceof Spanned) {
            Spanned text = (Spanned) view.getText();
            for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if (words.equals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString())) {
                    return span;
                }
            }
        }
        return null;
    }

    /** The first visible view under this one so named, or null. */
    View find(View view, String target, int by) {
        List<View> found = new ArrayList<>();
        find(view, target, by, found);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The cell of a list (RecyclerView or AdapterView) at that position, scrolled to as a finger does; null if none. */
    View cell(View list, int position) {
        if (list instanceof RecyclerView) {
            RecyclerView.ViewHolder holder = ((RecyclerView) list).findViewHolderForAdapterPosition(position);
            if (holder == null) {
                ((RecyclerView) list).scrollToPosition(position);
                settle();
                holder = ((RecyclerView) list).findViewHolderForAdapterPosition(position);
            }
            return holder == null ? null : holder.itemView;
        }
        if (list instanceof AdapterView) {
            AdapterView<?> cells = (AdapterView<?>) list;
            if (position < cells.getFirstVisiblePosition() || position > cells.getLastVisiblePosition()) {
                cells.setSelection(position);
                settle();
            }
            return cells.getChildAt(position - cells.getFirstVisiblePosition());
        }
        return null;
    }

    /**
     * Clicks as a finger does: the view, or the nearest clickable parent, or the list item it is in; a disabled one,
     * or one that lies outside the window, takes no click.
     */
    public void click(String target) {
        if (Device.tapMarker(this, target)) {
            return;
        }
        View found = find(target), view = found;
        if (!reach(target, found)) {
            return;
        }
        ClickableSpan link = found instanceof TextView ? link((TextView) found, target) : null;
        if (link != null) {
            // a link in a text: a touch on its words reaches it through the text's link movement method (the host lays
            // text out without real glyph widths, so no point of the text maps to the words: the span takes the click)
            if (!(((TextView) found).getMovementMethod() instanceof LinkMovementMethod)) {
                System.out.println("(" + target + " takes no tap: nothing happens)");
                return;
            }
            link.onClick(found);
            settle();
            return;
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                settle();
                return;
            }
            view = parent;
        }
        if (!view.isEnabled()) {
            System.out.println("(" + target + " is disabled: nothing happens)");
            return;
        }
        if (!view.isClickable()) {
            tap(found); // nothing on its way up takes a click: the finger's touch goes to what lies under it (a banner's picture)
            return;
        }
        view.performClick();
        settle();
    }

    /**
     * Brings the view into its window through the scroll views it lies in, as a swipe does; false, and says so, if it
     * still lies outside it or has no size.
     */
    boolean reach(String target, View view) {
        if (view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true)) {
            settle();
        }
        if (view.getGlobalVisibleRect(new Rect())) {
            return true;
        }
        System.out.println("(" + target + " lies outside the window: nothing happens)");
        return false;
    }

    /** A finger's quick tap on the middle of the view, handed on by its window as Android does. */
    void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** A finger's swipe across the middle of the view, to the left (a pager's next page) or to the right, handed on by its window as Android does. */
    public void swipe(String target, String direction) {
        if (!direction.equals("left") && !direction.equals("right")) {
            throw new IllegalArgumentException("swipe <id name> left|right");
        }
        View view = find(target);
        if (!reach(target, view)) {
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float width = view.getWidth() * (direction.equals("left") ? -0.6f : 0.6f), x = at[0] + view.getWidth() / 2f - width / 2, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 20 * i, MotionEvent.ACTION_MOVE, x + width * i / 10, y, 0));
        }
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, x + width, y, 0));
        settle();
    }

    /** A long press as a finger does: on the view or the nearest parent that takes one; a disabled one takes none. */
    public void longClick(String target) {
        View view = find(target);
        while (!view.isLongClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (!view.isLongClickable() || !view.isEnabled()) {
            System.out.println("(" + target + (view.isLongClickable() ? " is disabled" : " takes no long press") + ": nothing happens)");
            return;
        }
        view.performLongClick();
        settle();
    }

    /** A finger put down on the middle of the view, held there that long while the clocks run, then lifted: the window hands the touches on as Android does. */
    public void hold(String target, double seconds) {
        View view = find(target);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        boolean paused = ShadowChoreographer.isPaused();
        ShadowChoreographer.setPaused(true); // frames come as the clock moves (not all at once): an animation takes its time under the finger
        try {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
            for (long held = 0; held < seconds * 1000; held += 100) {
                long next = System.currentTimeMillis() + 100;
                step(next + 30000);
                Thread.sleep(Math.max(0, next - System.currentTimeMillis())); // the hold takes its time on the wall clock too: app code reads that one
            }
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            ShadowChoreographer.setPaused(paused);
        }
        settle();
    }

    /** Types into the field, which takes the focus as under a finger. */
    public void type(String idName, String text) {
        EditText field = (EditText) find(idName);
        field.requestFocus();
        field.setText(text);
        settle();
    }

    /** The keyboard's action key (done, search, send ...) on the field that has the focus. */
    public void done() {
        View focused = closed() ? null : windows().get(windows().size() - 1).findFocus();
        if (!(focused instanceof TextView)) {
            throw new IllegalStateException("no field has the focus");
        }
        int action = ((TextView) focused).getImeOptions() & EditorInfo.IME_MASK_ACTION;
        ((TextView) focused).onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
        settle();
    }

    /** The user picks the n-th item (or the one of that name) in the system gallery a screen opened. */
    public void pick(String which) {
        Device.pick(this, which);
    }

    /** Sends a broadcast as the system does, also to the receivers the manifest declares for it. */
    public void broadcast(Intent intent) {
        app.sendBroadcast(intent);
        for (android.content.pm.ResolveInfo receiver : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            try {
                ((android.content.BroadcastReceiver) Class.forName(receiver.activityInfo.name).getDeclaredConstructor().newInstance()).onReceive(app, intent);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no receiver " + receiver.activityInfo.name, e);
            }
        }
        settle();
    }

    /** The back key, as a key event to the window that has the focus (a focusable popup, the dialog, or the activity). */
    public void back() {
        if (closed()) {
            return;
        }
        View window = windows().get(windows().size() - 1);
        long now = SystemClock.uptimeMillis();
        window.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        window.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        settle();
    }
}
