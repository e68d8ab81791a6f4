/*
 * Maps the category tabs of the place-picking map onto the activity's category array. After
 * setting the category, it calls the activity's geoAddress to search again.
 */
package app.listeners;

import android.widget.RadioGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.R;
import com.welvavio.social.home.SelectMilkMapActivity;

public class MilkMapRadioListener implements RadioGroup.OnCheckedChangeListener {
    
    public final SelectMilkMapActivity activity;
    
    public MilkMapRadioListener(SelectMilkMapActivity activity) {
        this.activity = activity;
    }
    
    @Override
    @Instrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        VdsAgent.onCheckedChanged(this, group, checkedId);
        // Setting the first category before the switch makes any checked id outside the four tabs
        // fall back to the recommend entry at index 0.
        SelectMilkMapActivity.setSelectedCategory(activity, SelectMilkMapActivity.getCategories(activity)[0]);
        // Tab order fixes the array index: recommend 0, coffee 1, meal 2, movie 3. The categories
        // array therefore needs at least four entries.
        switch (checkedId) {
            case R.id.tab_milk_recommend:
                SelectMilkMapActivity.setSelectedCategory(activity, SelectMilkMapActivity.getCategories(activity)[0]);
                break;
            case R.id.tab_milk_coffee:
                SelectMilkMapActivity.setSelectedCategory(activity, SelectMilkMapActivity.getCategories(activity)[1]);
                break;
            case R.id.tab_milk_meal:
                SelectMilkMapActivity.setSelectedCategory(activity, SelectMilkMapActivity.getCategories(activity)[2]);
                break;
            case R.id.tab_milk_movie:
                SelectMilkMapActivity.setSelectedCategory(activity, SelectMilkMapActivity.getCategories(activity)[3]);
                break;
        }
        activity.geoAddress();
    }
}
