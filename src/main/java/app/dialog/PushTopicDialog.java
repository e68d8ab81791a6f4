/*
 * Dialog where the user writes a topic of 10 to 60 characters and picks a gift, then publishes
 * both to the server. The constructor wires a three-column gift grid, prefills the text and
 * attaches a live character counter. Three click listeners and a GiftSelectCallback receive this
 * dialog and work on its public fields such as contentInput, talkModel and selectedGift.
 * showCentered must be called to size and display it, and sendTalk issues the publish request
 * whose result goes to a TalkPublishObserver.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.welvavio.social.home.model.TalkModel;
import com.welvavio.social.im.gift.model.GiftInfoRespDto;

import app.net.callback.ApiClient;
import app.ui.adapter.GiftAdapter;
import app.util.AsyncRunner;
import app.util.PrefKeys;
import app.util.StringUtils;
import app.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PushTopicDialog extends Dialog {

    public Activity activity;
    public GiftAdapter adapter;
    public RecyclerView recyclerView;
    public EditText contentInput;
    /**
     * Starts as the first gift when the list is non-empty, otherwise null; SendClickListener
     * refuses to send while it is null or its code is blank.
     */
    public GiftInfoRespDto selectedGift;
    public TalkModel talkModel;


    public PushTopicDialog(Activity context, List<GiftInfoRespDto> giftList, TalkModel talkModel) {
        super(context);
        this.activity = context;
this.talkModel=talkModel;
        setContentView(R.layout.view_had_tiger);
        setCanceledOnTouchOutside(true);
        TextView sendTip = findViewById(R.id.sendTip);
        recyclerView = findViewById(R.id.recyclerView);
        TextView wordCount = findViewById(R.id.wordCount);
        contentInput = findViewById(R.id.content);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new GiftAdapter();
        // An empty list leaves the adapter without gifts and nothing selected; a null list would
        // throw here.
        if (giftList.size() > 0){
            selectedGift=giftList.get(0);
           giftList.get(0).isSelected=true;
            adapter.setGifts(giftList);
        }
        recyclerView.setAdapter(adapter);

        bindClicks();


        if (UserPrefs.peekInstance().isFemale()) {
            sendTip.setText("让他请我喝");
        } else {
            sendTip.setText("我想请她喝");
        }

        // Prefill order: the user's own talk if not blank, else the first random word; with a null
        // model the field keeps the layout's content.
        if (talkModel!=null&& StringUtils.isNotBlank(talkModel.userTalk)){
            contentInput.setText(talkModel.userTalk);
        }else if (talkModel!=null){
            ArrayList<String> randomWords = talkModel.randomWords;
            if (randomWords!=null&&randomWords.size()>0){
                contentInput.setText(talkModel.randomWords.get(0));
            }
        }
        // Puts the cursor after the prefilled text and shows its length, e.g. 12 characters gives
        // 12/60.
        contentInput.setSelection(contentInput.getText().toString().length());
        wordCount.setText(String.format("%s/60", contentInput.getText().toString().length()));
        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int before, int i1, int i2) {
                wordCount.setText(String.format("%s/60", s.length()));
                // The colour range matches what SendClickListener accepts, 10 to 60 inclusive; it
                // only updates on edits, so the initial colour comes from the layout.
                if (s.length() >= 10 && s.length() <= 60) {
                    wordCount.setTextColor(context.getResources().getColor(R.color.color_FF26EC));
                } else {
                    wordCount.setTextColor(context.getResources().getColor(R.color.color_EA204B));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        adapter.setListener(new GiftSelectCallback(this));
    }

    private void bindClicks() {
        findViewById(R.id.iv_close).setOnClickListener(new CloseClickListener(this));

        findViewById(R.id.menu_change_talk).setOnClickListener(new RandomWordClickListener(this));

        findViewById(R.id.sendTiger).setOnClickListener(new SendClickListener(this));
    }


    public void showCentered() {
        Window window = getWindow();
        // Without a window the dialog is not shown at all.
        if (window == null) {
            return;
        }
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.popwin_anim_style); // 添加动画
        WindowManager.LayoutParams wl = window.getAttributes();
        // Multiplying before dividing keeps integer precision: a dialog width of 740 gives 34 *
        // 740 / 37 = 680.
        wl.width = 34 * ScreenUtil.getDialogWidth() / 37;
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        this.show();

    }

    public void sendTalk(String talk, String giftCode) {
        JsonObject jsonObject = new JsonObject();
        UserPrefs userPrefs = UserPrefs.peekInstance();
        // Missing prefs fall back to an empty userId and userSex 1; talkType is 2 for every
        // request from this dialog.
        jsonObject.addProperty("userId", userPrefs.getString2(PrefKeys.USER_ID, ""));
        jsonObject.addProperty("userSex", userPrefs.getInt2(PrefKeys.USER_SEX, 1));
        jsonObject.addProperty("talkContent", talk);
        jsonObject.addProperty("talkType", 2);
        jsonObject.addProperty("giftCode", giftCode);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiClient.getInstance().getApiService()
                .publishTalk(body)
                .compose(AsyncRunner.getSchedulerTransformer())
                .subscribe(new TalkPublishObserver(this, talk));
    }
}
