/*
 * Screen that lets the user pick one chat-status option from a list and submit it. On creation it
 * asks ApiRequests for the options, and the adapter shows them from the models list. Marking a row
 * flags it as the single default and records it as selectedModel. The confirm button sends that
 * model's dict value while a countdown dialog is shown, and the back button closes the screen. The
 * static helpers expose the activity's state and actions to the listener and callback objects
 * created in init and onClick, and clicks pass a debounce check before their body runs.
 */
package com.welvavio.social.personal;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.welvavio.social.R;
import com.welvavio.social.message.model.CommonDataModel;
import com.welvavio.social.utils.SingleClick;

import app.common.picker2.CommonDataAdapter;
import app.base.BaseMvpActivity;
import app.net.callback.ApiRequests;
import app.personal.listener.ChatSettingDataCallback;
import app.personal.listener.ChatSettingFinishCallback;
import app.personal.listener.ChatSettingSelectListener;
import app.album.contract.UserPresenter;
import app.util.ClickDebouncer;
import app.util.SingleClickAspect;
import app.util.UserPrefs;
import app.dialog.CountdownDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

public class ChatSettingActivity extends BaseMvpActivity {
  /**
   * Static join point describing onClick. It is built once in the static initializer and reused
   * for every click.
   */
  public static JoinPoint.StaticPart onClickStaticPart;
  @BindView(R.id.rv_common) public ListView rv_common;
  public CommonDataAdapter adapter;
  /**
   * This same list instance is handed to the adapter in init, and markDefault edits its entries in
   * place.
   */
  public List<CommonDataModel> models = new ArrayList<>();
  /**
   * Holds the intent extra as text: an extra of 2 gives "2", and an absent extra gives "0".
   */
  public String defaultCheck;
  public CountdownDialog progressDialog;
  public UserPrefs settingsHelper;
  /**
   * Null until a row is marked, and a confirm tap does nothing while it stays null.
   */
  public CommonDataModel selectedModel;

  static {
    ajc$preClinit();
  }

  public static void ajc$preClinit() {
    Factory factory = new Factory("ChatSettingActivity.java", ChatSettingActivity.class);
    onClickStaticPart = factory.makeSJP("method-execution",
        factory.makeMethodSig("0", "onClick", "com.welvavio.social.personal.ChatSettingActivity", "android.view.View", "v", "", "void"), 0);
  }

  public static void selectPosition(ChatSettingActivity activity, int position) {
    activity.markDefault(position);
  }

  public static String getDefaultCheck(ChatSettingActivity activity) {
    return activity.defaultCheck;
  }

  public static CommonDataAdapter getAdapter(ChatSettingActivity activity) {
    return activity.adapter;
  }

  public static void closeDialog(ChatSettingActivity activity) {
    activity.dismissDialog();
  }

  public static List getModels(ChatSettingActivity activity) {
    return activity.models;
  }

  public static CommonDataModel setSelectedModel(ChatSettingActivity activity, CommonDataModel model) {
    activity.selectedModel = model;
    return model;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.activity_chat_setting;
  }

  /**
   * Must run after rv_common is bound, since it sets the adapter on that view. It also starts the
   * option request, whose callback receives this activity.
   */
  public final void init() {
    settingsHelper = UserPrefs.peekInstance();
    adapter = new CommonDataAdapter(this, models, new ChatSettingSelectListener(this));
    rv_common.setAdapter(adapter);
    ApiRequests.getInstance().fetchDataStatistics(this, "chat_status_display", new ChatSettingDataCallback(this));
  }

  @Override
  public void initView() {
    compatStatusBar(true, "#00ffffff");
    init();
    // This is set only after init() has already sent the request, so it is not yet assigned when
    // that request starts.
    defaultCheck = getIntent().getIntExtra("defaultCheck", 0) + "";
    progressDialog = new CountdownDialog(this, false);
  }

  @OnClick({R.id.iv_back, R.id.tv_confirm_setting})
  @SingleClick
  @Instrumented
  public void onClick(View view) {
    // Wraps the click in a join point so the debounce advice can read its arguments and its method
    // annotation.
    JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
    onClickAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
  }

  // Runs the click body unless the clicked view was tapped again too quickly.
  public static final void onClickAdvice(ChatSettingActivity activity, View view, JoinPoint joinPoint,
      SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
    // The first View among the call's arguments is the one debounced. If there is none, the body
    // runs without any check.
    Object[] args = proceedingJoinPoint.getArgs();
    View clickedView = null;
    for (Object arg : args) {
      if (arg instanceof View) {
        clickedView = (View) arg;
        break;
      }
    }
    if (clickedView == null) {
      onClickBody(activity, view, proceedingJoinPoint);
      return;
    }
    Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
    if (!method.isAnnotationPresent(SingleClick.class)) {
      return;
    }
    // The annotation's value is passed along with the view to ClickDebouncer, and the body runs
    // only when that call reports no fast double click.
    if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
      onClickBody(activity, view, proceedingJoinPoint);
    }
  }

  public static final void onClickBody(ChatSettingActivity activity, View view, JoinPoint joinPoint) {
    VdsAgent.onClick(activity, view);
    switch (view.getId()) {
      case R.id.iv_back:
        activity.finish();
        break;
      case R.id.tv_confirm_setting:
        // Without a selection the confirm tap is ignored. Otherwise the dialog is shown before the
        // update request starts, and that request's finish callback receives this activity.
        if (activity.selectedModel != null) {
          activity.progressDialog.showWithCountdown();
          ApiRequests.getInstance().updateChatStatus(activity, activity.selectedModel.getDictVal(), new ChatSettingFinishCallback(activity));
        }
        break;
    }
  }

  /**
   * Exactly one entry can end up flagged "Y": for three models and position 1, the flags become N,
   * Y, N and selectedModel is the middle one. A position outside the list flags every entry as N
   * and leaves selectedModel as it was.
   */
  public final void markDefault(int position) {
    for (int i = 0; i < models.size(); i++) {
      CommonDataModel model = models.get(i);
      if (i == position) {
        model.setIsDefault("Y");
        selectedModel = model;
      } else {
        model.setIsDefault("N");
      }
    }
    adapter.notifyDataSetChanged();
  }

  public final void dismissDialog() {
    // The null check covers a call made before initView has created the dialog.
    if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
  }

  @Override
  public UserPresenter createPresenter() {
    return new UserPresenter();
  }

  public static void hideDialog(ChatSettingActivity activity) {
    activity.dismissDialog();
  }

  public static void selectDefault(ChatSettingActivity activity, int position) {
    activity.markDefault(position);
  }
}
