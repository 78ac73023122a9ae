/*
 * Second recovery route: the user gives an account and answers three secret questions, and a match
 * moves on to ResetPwActivity with the returned user id. The presenter loads the question list,
 * and the first three entries become the default questions. Tapping a question row records the row
 * in clickPos and opens the shared popup list over it. Picking an entry sets that row's question
 * id and text, then refreshData re-marks the selected entries. Submitting sends the ids and
 * answers as comma-separated strings to verifyQa.
 */
package com.midavia.kzlyds.ui.resetPassword;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.midavia.kzlyds.R;
import com.midavia.kzlyds.model.SecretQuModel;
import com.midavia.kzlyds.mvp.forget.ForgetByQaContract;
import com.midavia.kzlyds.mvp.forget.ForgetByQaPresenter;
import com.midavia.kzlyds.ui.base.LceNormalActivity;
import com.midavia.kzlyds.ui.resetPassword.adapter.QuestionAdapter;
import com.midavia.kzlyds.util.StatusBarUtil;
import com.midavia.kzlyds.util.Toaster;

import java.util.List;

import javax.inject.Inject;

public class ResetPwByQaActivity extends LceNormalActivity implements ForgetByQaContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_qa_reset)
    TextView tvQaReset;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.tv_qa_1)
    TextView tvQa1;
    @BindView(R.id.et_qa_1)
    EditText etQa1;
    @BindView(R.id.rl_qa_1)
    RelativeLayout rlQa1;
    @BindView(R.id.tv_qa_2)
    TextView tvQa2;
    @BindView(R.id.et_qa_2)
    EditText etQa2;
    @BindView(R.id.rl_qa_2)
    RelativeLayout rlQa2;
    @BindView(R.id.tv_qa_3)
    TextView tvQa3;
    @BindView(R.id.et_qa_3)
    EditText etQa3;
    @BindView(R.id.rl_qa_3)
    RelativeLayout rlQa3;
    @BindView(R.id.btn)
    Button btn;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Its adapter is given the same list object the activity keeps in list, so adapter positions
     * index into list.
     */
    QuestionPopwindow popwindow;


    @Inject
    ForgetByQaPresenter presenter;
    /**
     * Set when the presenter returns the questions; selection flags are kept on its entries.
     */
    private List<SecretQuModel> list;
    /**
     * Ids of the questions shown in rows 1 to 3; each stays null until it is defaulted or picked.
     */
    String id1,id2,id3;
    /**
     * Which row (1, 2 or 3) opened the popup; the adapter callback writes only that row, and any
     * other value changes nothing.
     */
    private int clickPos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, Color.WHITE, 0);
        StatusBarUtil.setAndroidNativeLightStatusBar(this,true);
        presenter.attachView(this);
        // The request goes out before the popup exists; the list reaches the adapter later through
        // getSecretQuList.
        presenter.getSecretQuList();
        popwindow = new QuestionPopwindow();
        popwindow.create(this,this);
        popwindow.getPopupWindow().setAnimationStyle(R.style.pop_animation);
        popwindow.adapter.setOnClickListener(new QuestionAdapter.ClickListener() {
            @Override
            public void onClick(int position) {
                // Example: after tapping row 2 and picking position 4, id2 becomes the id of list
                // entry 4 and tvQa2 shows its content; refreshData then rebuilds the selection
                // flags.
                if (clickPos == 1){
                    id1 = list.get(position).getId();
                    tvQa1.setText(list.get(position).getContent());
                }else if (clickPos == 2){
                    id2 = list.get(position).getId();
                    tvQa2.setText(list.get(position).getContent());
                }else if (clickPos == 3){
                    id3 = list.get(position).getId();
                    tvQa3.setText(list.get(position).getContent());
                }
                refreshData();

            }
        });

    }
    /**
     * Rebuilds the flags from scratch: every entry is cleared, then any entry whose id equals id1,
     * id2 or id3 is marked. A question used in two rows is simply marked once, and a null id
     * matches nothing.
     */
    void refreshData (){
        for (int i=0;i<list.size();i++){
            list.get(i).setSelect(false);
        }
        for (int j=0;j<list.size();j++){
            if (list.get(j).getId().equals(id1)){
                list.get(j).setSelect(true);
            }
            if (list.get(j).getId().equals(id2)){
                list.get(j).setSelect(true);
            }
            if (list.get(j).getId().equals(id3)){
                list.get(j).setSelect(true);
            }
        }
        // Reassigning the list and notifying makes the popup redraw with the new flags.
        popwindow.adapter.setmList(list);
        popwindow.adapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_reset_pw_by_qa;
    }


    @OnClick({R.id.iv_back, R.id.tv_qa_reset, R.id.rl_qa_1, R.id.rl_qa_2, R.id.rl_qa_3, R.id.btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_qa_reset:
                ResetPwByEmailActivity.start(this,ResetPwByEmailActivity.class);
                finish();
                break;
            case R.id.rl_qa_1:
                clickPos =1;
                getPopXy(rlQa1);
                // getPopXy stored the row's screen position. With NO_GRAVITY the popup's top-left
                // corner goes to those coordinates, so it covers the row: a row at (0, 640) puts
                // the popup at x 0, y 640. The anchor view only supplies the window.
                popwindow.getPopupWindow().showAtLocation(rlQa1, Gravity.NO_GRAVITY,popx,popy);

                break;
            case R.id.rl_qa_2:
                clickPos =2;
                getPopXy(rlQa2);
                popwindow.getPopupWindow().showAtLocation(ll, Gravity.NO_GRAVITY,popx,popy);

                break;
            case R.id.rl_qa_3:
                clickPos =3;
                getPopXy(rlQa3);
                popwindow.getPopupWindow().showAtLocation(ll, Gravity.NO_GRAVITY,popx,popy);


                break;
            case R.id.btn:
                if (etEmail.getText().length() == 0){
                    Toaster.show(R.string.enter_account_tips);
                    return;
                }
                // All three answers are required, and a single toast covers any that are empty.
                if (etQa1.getText().length() == 0 || etQa2.getText().length() == 0 || etQa3.getText().length() == 0){
                    Toaster.show(R.string.enter_answer);
                    return;
                }
                // Example: ids 7, 3 and 12 give "7,3,12", and answers red, Paris and cat give
                // "red,Paris,cat". An id that was never set formats as the text null.
                String secretQuIds = String.format("%s,%s,%s", id1, id2, id3);
                String secretQuAnswers = String.format("%s,%s,%s", etQa1.getText().toString(), etQa2.getText().toString(), etQa3.getText().toString());
                presenter.verifyQa(etEmail.getText().toString(),secretQuIds,secretQuAnswers);

                break;
        }
    }

    @Override
    public void getSecretQuList(List<SecretQuModel> secretQuList) {
        // With fewer than three questions, no defaults are set and the ids stay null; the list is
        // still stored and shown.
        if (secretQuList.size() >=3){
            tvQa1.setText(secretQuList.get(0).getContent());
            id1 = secretQuList.get(0).getId();
            secretQuList.get(0).setSelect(true);
            tvQa2.setText(secretQuList.get(1).getContent());
            id2 = secretQuList.get(1).getId();
            secretQuList.get(1).setSelect(true);
            tvQa3.setText(secretQuList.get(2).getContent());
            id3 = secretQuList.get(2).getId();
            secretQuList.get(2).setSelect(true);
        }

        // The activity and the adapter now share one list object.
        list = secretQuList;
        popwindow.adapter.setmList(secretQuList);
        popwindow.adapter.notifyDataSetChanged();
    }

    /**
     * Screen coordinates of the last tapped row, written by getPopXy and read when showing the
     * popup.
     */
    int popx,popy;
    @Override
    public void verifyQa(String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        ResetPwActivity.start(this,bundle, ResetPwActivity.class);
        finish();
    }

    /**
     * getLocationOnScreen fills index 0 with x and index 1 with y, in pixels from the screen's
     * top-left corner.
     */
    void getPopXy(View vw){
        int[] popl = new int[2];//获取到控件所在的位置
        vw.getLocationOnScreen(popl);
        popx = popl[0];//控件的x轴
        popy = popl[1];//控件的y轴
    }

}
