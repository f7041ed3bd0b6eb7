/*
 * Shows a read-only evaluation for one message. The message id comes from the eventId extra.
 * initData asks the presenter to load the detail, and showMessageDetail fills in the project,
 * task, person, star score and comment text. The presenter also supplies a phone number, which is
 * kept so that tapping the task person's name places a call to it.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.di.activity.AppraiseInjectorImpl;
import com.ralbevel.craftsman.app.dagger.SecondViewModule;
import com.ralbevel.craftsman.app.mvp.contract.MessageDetailContract;
import com.ralbevel.craftsman.app.mvp.entity.MessageDetailData;
import com.ralbevel.craftsman.app.mvp.presenter.MessageDetailPresenter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.utils.AppSettingsOpener;
import com.ralbevel.craftsman.widgets.RatingBar;
import com.ybk.intent.inject.annotation.Extra;

/*评价*/
public class AppraiseActivity extends BaseActivity<MessageDetailPresenter> implements MessageDetailContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.layout_container)
    LinearLayout layout_container;


    @BindView(R.id.evaluation_)
    RatingBar evaluation;
    @BindView(R.id.project_task_)
    TextView projectTask;
    @BindView(R.id.p_task_)
    TextView pTask;
    @BindView(R.id.task_peo)
    TextView taskPeo;
    @BindView(R.id.evaluation_content_)
    TextView evaluationContent;

    @Extra
    int eventId;

    /**
     * Set only by showMessageDetail(). Until the detail arrives, it is null when the call is
     * triggered.
     */
    private String phoneNumber;


    @Override
    public int getLayoutId() {
        return R.layout.activity_appraise;
    }


    @Override
    public void bindData(AppComponent appComponent) {
        AppraiseInjectorImpl.builder()
                .appComponent(appComponent)
                .secondViewModule(new SecondViewModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        setupToolbar(toolbar);

        toolbar.setTitle("评价");
        // The rating bar only displays the loaded score. The user cannot change it.
        evaluation.setmClickable(false);


       // The presenter reads the id to load through getMessageId().
       presenter.loadMessageDetail();//去请求数据

    }


    @Override
    public int getMessageId() {
        // The eventId extra is used as the message id.
        return eventId;
    }

    @Override
    public View getVaryView() {
        return layout_container;
    }  //更改状态的视窗

    @OnClick(R.id.task_peo)
    void click(View view){
        switch (view.getId()){
            case R.id.task_peo:         //打电话
                // Calls the number from the loaded detail. A tap before loading passes a null
                // number.
                AppSettingsOpener.callPhone(this, phoneNumber);
                break;
        }
    }

    @Override
    public void showMessageDetail(MessageDetailData messageDetailData) {

        phoneNumber = messageDetailData.getPhoneNumber();
        projectTask.setText(messageDetailData.getWorkName());   //工程名
        pTask.setText(messageDetailData.getProjectName());   //项目名
        taskPeo.setText(messageDetailData.getAcceptanceUser());  //任务人

        // The stored score drives the number of stars shown.
        evaluation.setStar(messageDetailData.getScore());     //star
        evaluationContent.setText(messageDetailData.getContent());  //评价内容

    }
}
