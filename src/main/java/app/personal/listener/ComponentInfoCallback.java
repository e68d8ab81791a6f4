/*
 * Fills the personal fragment's promotion area from a component-info query result. onSuccess picks
 * a layout by list size. One entry shows the rvTui3 card with its button label, description, image
 * and a tap target on ll_go. Two or more entries show the rvTui1 and rvTui2 cards, built from the
 * first two entries. A null or empty list hides all cards. Each tap passes the entry's URL through
 * UrlUtils.extractUrl and opens it in X5WebActivity, and a failed query only shows the generic
 * error.
 */
package app.personal.listener;

import android.text.TextUtils;
import android.view.View;

import com.welvavio.social.bean.ComponentInfoVO;
import com.welvavio.social.bean.QueryComponentInfoVO;
import com.welvavio.social.html.X5WebActivity;
import com.welvavio.social.personal.PersonalFragment;
import com.welvavio.social.utils.SingleClick;

import java.util.List;

import app.net.callback.ApiRequests;
import app.util.ImageLoadUtils;
import app.util.UrlUtils;

public class ComponentInfoCallback implements ApiRequests.ResultCallback {

    public final PersonalFragment fragment;

    public ComponentInfoCallback(PersonalFragment personalFragment) {
        this.fragment = personalFragment;
    }

    @Override
    public void onFail(String str, String str2) {
        ApiRequests.showError("0", "");
    }

    @Override
    public void onSuccess(Object obj) {
        QueryComponentInfoVO queryComponentInfoVO = (QueryComponentInfoVO) obj;
        // A null result returns before any view is touched, so the cards keep whatever visibility
        // they already had.
        if (queryComponentInfoVO == null) {
            return;
        }
        List<ComponentInfoVO> componentInfoList = queryComponentInfoVO.getComponentInfoList();
        if (componentInfoList != null && componentInfoList.size() > 0) {
            // A list of size 1 takes this branch. A size of 2 or more falls through to the
            // two-card layout, which reads only indexes 0 and 1; for example, a fourth entry is
            // never shown.
            if (componentInfoList.size() == 1) {
                this.fragment.rvTui3.setVisibility(View.VISIBLE);
                this.fragment.rvTui1.setVisibility(View.GONE);
                this.fragment.rvTui2.setVisibility(View.GONE);
                this.fragment.tv_btn.setText(componentInfoList.get(0).getBtnName());
                // Unlike the two-card branch, an empty description leaves tv_tui_3 with its
                // earlier text and visibility.
                if (!TextUtils.isEmpty(componentInfoList.get(0).getComponentDesc())) {
                    this.fragment.tv_tui_3.setText(componentInfoList.get(0).getComponentDesc());
                }
                // getComponentName supplies the image source for the card here and in the two-card
                // branch.
                ImageLoadUtils.loadImageDefault(this.fragment.ivTui3, componentInfoList.get(0).getComponentName());
                // setOnClickListener replaces any earlier listener, so a tap follows the latest
                // result. The listener reads entry 0 from the captured list at click time.
                this.fragment.ll_go.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SingleClick
                    public void onClick(View v) {
                        X5WebActivity.startWithUrl(fragment.getActivity(), UrlUtils.extractUrl(componentInfoList.get(0).getComponentUrl()), false);
                    }
                });
                return;
            }
            // The two-card layout hides rvTui3 first, so a result that earlier showed one card
            // switches over cleanly.
            this.fragment.rvTui3.setVisibility(View.GONE);
            this.fragment.rvTui1.setVisibility(View.VISIBLE);
            this.fragment.rvTui2.setVisibility(View.VISIBLE);
            // An empty description hides the text view, and a non-empty one shows it again.
            if (!TextUtils.isEmpty(componentInfoList.get(0).getComponentDesc())) {
                this.fragment.tvTui1.setText(componentInfoList.get(0).getComponentDesc());
                this.fragment.tvTui1.setVisibility(View.VISIBLE);
            } else {
                this.fragment.tvTui1.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(componentInfoList.get(1).getComponentDesc())) {
                this.fragment.tvTui2.setText(componentInfoList.get(1).getComponentDesc());
                this.fragment.tvTui2.setVisibility(View.VISIBLE);
            } else {
                this.fragment.tvTui2.setVisibility(View.GONE);
            }
            ImageLoadUtils.loadImageDefault(this.fragment.ivTui1, componentInfoList.get(0).getComponentName());
            ImageLoadUtils.loadImageDefault(this.fragment.ivTui2, componentInfoList.get(1).getComponentName());
            // Card two opens entry 1 and card one opens entry 0, matching the text and images set
            // above.
            this.fragment.rvTui2.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    X5WebActivity.startWithUrl(fragment.getActivity(), UrlUtils.extractUrl(componentInfoList.get(1).getComponentUrl()), false);
                }
            });
            this.fragment.rvTui1.setOnClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    X5WebActivity.startWithUrl(fragment.getActivity(), UrlUtils.extractUrl(componentInfoList.get(0).getComponentUrl()), false);
                }
            });
            return;
        }
        // A null or empty list hides both two-card rows, the single-card row rvTui3 and its image ivTui3.
        this.fragment.rvTui3.setVisibility(View.GONE);
        this.fragment.rvTui1.setVisibility(View.GONE);
        this.fragment.rvTui2.setVisibility(View.GONE);
        this.fragment.ivTui3.setVisibility(View.GONE);
    }
}
