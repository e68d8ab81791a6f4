/*
 * Handles a tap on an input-tip suggestion in the map search list. It fetches the tip at the
 * tapped position and passes it to the activity's POI search.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.amap.api.services.help.Tip;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.home.SelectMilkMapActivity;

import app.util.Logger;

public class MilkMapTipClickListener implements AdapterView.OnItemClickListener {
    
    public final SelectMilkMapActivity activity;
    
    public MilkMapTipClickListener(SelectMilkMapActivity activity) {
        this.activity = activity;
    }
    
    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        Logger.info("MY", "setOnItemClickListener");
        // Guards against a null tip list or a position past its end. For example, a tap at
        // position 5 on a list of 5 tips returns without searching.
        if (SelectMilkMapActivity.getTipResults(activity) == null || 
        SelectMilkMapActivity.getTipResults(activity).size() <= position) return;
        
        Tip tip = SelectMilkMapActivity.getTipResults(activity).get(position);
        SelectMilkMapActivity.callSearchPoi(activity, tip);
    }
}
