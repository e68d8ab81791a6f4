/*
 * Shows the selected image paths in a swipeable pager and returns them to the caller when commit
 * is tapped. initView reads the "images" list from the launching intent, builds the pager adapter
 * and registers PreviewPageChangeListener, which can refresh the label through
 * updateCommitTextStatic. Taps on back and commit go through onClick. onClick wraps each tap in a
 * join point so that onClickAdvice can drop repeated quick taps before handleClick acts.
 */
package com.welvavio.social.image;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.netease.nim.uikit.R;
import com.welvavio.social.utils.SingleClick;

import app.base.BaseMvpActivity;
import app.base.presenter.ProfilePresenterImpl;
import app.event.NoteBean;
import app.core.picker.PreviewPageChangeListener;
import app.client.core.picker.adapter.PreviewPagerAdapter;
import app.util.ClickDebouncer;
import app.util.SingleClickAspect;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * 预览图片
 */
public class PreviewActivity extends BaseMvpActivity {
    /**
     * Static part describing onClick. ajc$preClinit sets it in the static initializer, before any
     * click.
     */
    public static JoinPoint.StaticPart clickAdvice = null;

    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.commit_bt)
    public Button commitBt;

    public PreviewPagerAdapter previewAdapter;

    /**
     * initView replaces this with the intent extra, which is null when the extra is absent. The
     * null checks in updateCommitText and handleClick cover that case.
     */
    public ArrayList<String> selectedPaths=new ArrayList<>();

    static {
        ajc$preClinit();
    }

    public static void updateCommitTextStatic(PreviewActivity activity, int position) {
        activity.updateCommitText(position);
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("PreviewActivity.java", PreviewActivity.class);
        clickAdvice = factory.makeSJP("method-execution", factory.makeMethodSig("0", "onClick", "com.welvavio.social.image.PreviewActivity", "android.view.View", "v", "", "void"), 0);
    }

    @Override
    public void initView() {
        compatStatusBar(true,"#00ffffff");
        // The pager and the commit label both depend on this list, so it must be read before init
        // and updateCommitText.
        selectedPaths=getIntent().getStringArrayListExtra("images");
        init();
        // Position 1 stands for the first page.
        updateCommitText(1);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_preview;
    }

    @Override
    public ProfilePresenterImpl createPresenter() {
        return new ProfilePresenterImpl();
    }

    /**
     * The final label is formatted from the done text, the current position and the total count.
     * For example, page 2 of 5 passes 2 and 5. With no paths, the count stays 0 and the button is
     * disabled.
     */
    public final void updateCommitText(int position) {
        int count=0;
        if (selectedPaths != null && selectedPaths.size() > 0) {
            count=selectedPaths.size();
            commitBt.setEnabled(true);
        } else {
            commitBt.setText(R.string.mis_action_done);
            commitBt.setEnabled(false);
        }
        commitBt.setText(getString(R.string.mis_action_button_string, getString(R.string.mis_action_done), position,count));
    }

    public final void init() {

        previewAdapter = new PreviewPagerAdapter(selectedPaths, this);
        viewPager.setAdapter(previewAdapter);

        viewPager.addOnPageChangeListener(new PreviewPageChangeListener(this));

    }


    @OnClick({R.id.btn_back, R.id.commit_bt})
    @SingleClick
    @Instrumented
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(clickAdvice, this, this, view);
        onClickAdvice(this, view, joinPoint, SingleClickAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Runs the click only if the clicked view is not being clicked again too quickly
    public static final void onClickAdvice(PreviewActivity activity, View view, JoinPoint joinPoint, SingleClickAspect aspect, ProceedingJoinPoint proceedingJoinPoint) {
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;

        // The first View argument is used as the debounce key. With none, the click runs without
        // debouncing.
        for (int index = 0; index < args.length; ++index) {
            Object arg = args[index];
            if (arg instanceof View) {
                clickedView = (View) arg;
                break;
            }
        }

        if (clickedView == null) {
            handleClick(activity, view, proceedingJoinPoint);
            return;
        }
        Method method = ((MethodSignature) proceedingJoinPoint.getSignature()).getMethod();
        if (!method.isAnnotationPresent(SingleClick.class)) {
            return;
        }
        if (!ClickDebouncer.isFastDoubleClick(clickedView, method.getAnnotation(SingleClick.class).value())) {
            handleClick(activity, view, proceedingJoinPoint);
        }
    }

    public static final void handleClick(PreviewActivity activity, View view, JoinPoint joinPoint) {
        VdsAgent.onClick(activity, view);
        switch (view.getId()) {
            case R.id.btn_back:
                activity.finish();
                break;
            case R.id.commit_bt:
                // A NoteBean event is posted on the default EventBus on every commit, whether or
                // not anything is selected.
                EventBus.getDefault().post(new NoteBean("aa"));
                // A non-empty selection returns RESULT_OK with the paths under "select_result";
                // otherwise the result is RESULT_CANCELED. Either way the activity then finishes.
                if (activity.selectedPaths != null && activity.selectedPaths.size() > 0) {
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("select_result", activity.selectedPaths);
                    activity.setResult(RESULT_OK, intent);
                } else {
                    activity.setResult(RESULT_CANCELED);
                }
                activity.finish();
                break;
        }
    }



}
