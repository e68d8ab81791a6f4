package app.listeners;

import com.welvavio.social.home.AllDialogActivity;

import f.u.a.b_2;

public class AllDialogCallback implements b_2 {
    public final AllDialogActivity activity;

    public AllDialogCallback(AllDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int step, double all) {

    }

    @Override
    public void b() {
        // b() finishes the activity; both a() overloads do nothing.
        activity.finish();
    }

    @Override
    public void a() {

    }
}
