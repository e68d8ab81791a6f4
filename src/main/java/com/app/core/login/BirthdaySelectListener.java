package com.app.core.login;

import com.bigkoo.pickerview.TimePickerView;
import com.welvavio.social.login.TwoFragment;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.util.TimeUtils;

/**
 * The picked birthday: the age it gives goes into the age field, the date (yyyy-MM-dd) into the
 * form's birthday.
 */
public class BirthdaySelectListener implements TimePickerView.OnTimeSelectListener {
    public final TwoFragment fragment;

    public BirthdaySelectListener(TwoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSelect(Date date) {
        fragment.ageEt.setText(TimeUtils.yearsBetween(new Date().getTime(), date.getTime()));
        fragment.birthday = new SimpleDateFormat("yyyy-MM-dd").format(date);
    }
}
