/*
 * Handles the birth date picked in a time picker on the registration screen. It writes an age
 * computed from that date into the age field and stores the date as yyyy-MM-dd.
 */
package app.login.listener;

import com.bigkoo.pickerview.TimePickerView;
import com.welvavio.social.login.RegisterDetailActivity;

import app.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AgeDatePickedListener implements TimePickerView.OnTimeSelectListener {

  public final RegisterDetailActivity activity;

  public AgeDatePickedListener(RegisterDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTimeSelect(Date date) {
    // This holds the current time in milliseconds; the age is computed between it and the picked
    // date.
    long yearAgo = new Date().getTime();
    activity.ageEt.setText(TimeUtils.yearsBetween(yearAgo, date.getTime()));
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    RegisterDetailActivity.setBirthday(activity, sdf.format(date));
  }
}
