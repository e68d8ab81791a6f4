// Stand-in for the NetEase IM UI kit (com.netease.nim.uikit.business.ait.AitManager): keeps the
// @-mentions of the message being typed (robot accounts; team members need the kit's member
// picker, which does not stand here, so none are picked).
package com.netease.nim.uikit.business.ait;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

public class AitManager implements TextWatcher {

    private final String teamId;
    private final boolean robot;
    private final List<String> teamMembers = new ArrayList<>();
    private String robotAccount;
    private String robotName;
    private AitTextChangeListener listener;

    public AitManager(Context context, String teamId, boolean robot) {
        this.teamId = teamId;
        this.robot = robot;
    }

    public void setTextChangeListener(AitTextChangeListener listener) {
        this.listener = listener;
    }

    public void reset() {
        teamMembers.clear();
        robotAccount = null;
        robotName = null;
    }

    public List<String> getAitTeamMember() {
        return teamId == null ? null : new ArrayList<>(teamMembers);
    }

    public String getAitRobot() {
        return robotAccount;
    }

    /** Puts "@name " into the input box at start and remembers the robot. */
    public void insertAitRobot(String account, String name, int start) {
        if (!robot) {
            return;
        }
        robotAccount = account;
        robotName = name;
        if (listener != null) {
            String text = "@" + name + " ";
            listener.onTextAdd(text, start, text.length());
        }
    }

    public String removeRobotAitString(String text, String robotAccount) {
        if (text == null || robotName == null || !robotAccount.equals(this.robotAccount)) {
            return text;
        }
        return text.replace("@" + robotName + " ", "").trim();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (robotName != null && !s.toString().contains("@" + robotName)) {
            robotAccount = null;
            robotName = null;
        }
    }
}
