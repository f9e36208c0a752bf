/*
 * Runs the password-reset screen. The user enters a phone number, requests an SMS code, types a
 * 4-character code and a new password, then submits. Three flags set by input watchers (phone
 * rule, code length, password format) decide whether the submit button is enabled. The get-code
 * button also waits on a TickHelper countdown, which reports each remaining value to update()
 * because this fragment is its Observer. Clicks go to the injected presenter, which answers
 * through the show…View methods. initView hides the host toolbar and onBackPressed restores it.
 */
package com.branotra.buyyer.presentation.ui.login.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.branotra.buyyer.presentation.base.BaseFragment;
import com.branotra.buyyer.presentation.ui.login.contracts.ResetPasswordContract;
import com.branotra.buyyer.presentation.ui.login.presenters.ResetPasswordPresenter;
import com.branotra.buyyer.presentation.utils.FormatCheckUtils;
import com.branotra.buyyer.presentation.utils.InputCharNumberFilter;
import com.branotra.buyyer.presentation.utils.NumberFormatInputFilter;
import com.branotra.buyyer.presentation.view.ToastUtils;
import com.branotra.mchtbuyer.R;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

import snrd.com.common.data.util.AESCipher;
import snrd.com.common.data.util.StringUtil;
import snrd.com.common.domain.bus.RxBus;
import snrd.com.common.presentation.module.TickHelper;
import snrd.com.common.presentation.view.CleanEditText;
import snrd.com.common.presentation.view.rule.PhoneNumCheckRule;

public class ResetPasswordFragment extends BaseFragment<ResetPasswordPresenter> implements ResetPasswordContract.View, Observer {

    /**
     * Read from the arguments under the key "ResetPassword" and used only to prefill the phone
     * field.
     */
    private String phoneNum;

    @BindView(R.id.bind_get_checkcode_bn)
    Button bindGetCheckcodeBn;
    @BindView(R.id.bind_reset_pwd_commit)
    Button bindResetPwdCommit;
    @BindView(R.id.bind_reset_pwd_et)
    CleanEditText bindResetPwdEt;
    @BindView(R.id.bind_phone_number_et)
    CleanEditText bindPhoneNumberEt;
    @BindView(R.id.reset_input_smscode_et)
    EditText resetInputSmscodeEt;

    /**
     * Kept as fields once initView builds them: the password field gets InputCharNumberFilter and
     * the phone field gets NumberFormatInputFilter.
     */
    private InputFilter[] formatFilter;
    private InputFilter[] resetFilter;
    /**
     * restart() starts the count, and each remaining value arrives in update(). A helper passed to
     * newInstance is shared, so a countdown already running keeps going here.
     */
    private TickHelper mTickHelper;//倒计时

    /**
     * Each flag is written by one watcher in setListener. enableConfirmButton enables submit only
     * when all three are true.
     */
    private boolean isResetPhoneCheckOk;
    private boolean isResetCheckCodeOk;
    private boolean isResetPwdCheckOk;
    /**
     * A copy of mTickHelper.isCountFinish(), refreshed on each phone check and read only in that
     * callback.
     */
    private boolean isCountFinish;
    /**
     * Set only when the host context implements ResetPwdListener. Otherwise a successful reset
     * falls back to mActivity.onBackPressed().
     */
    private ResetPwdListener mResetPwdListener;

    /**
     * A shared helper lets a running countdown carry over. A null helper gives a new one with a
     * count of 60 and a 1-second step. The helper is not kept in the arguments, so a fragment
     * recreated by the system gets a new one in setListener.
     */
    public static ResetPasswordFragment newInstance(String phoneNum, TickHelper helper) {

        Bundle args = new Bundle();
        ResetPasswordFragment fragment = new ResetPasswordFragment();
        args.putString("ResetPassword", phoneNum);
        fragment.mTickHelper = helper == null ? new TickHelper(60, 1, TimeUnit.SECONDS) : helper;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onAttachToContext(Context context) {
        super.onAttachToContext(context);
        if(context instanceof ResetPwdListener){
            this.mResetPwdListener = (ResetPwdListener) context;
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.fragment_forget_reset_pwd;
    }

    /**
     * Reads the number that newInstance stored under the same key. A missing key gives null, which
     * setListener shows as an empty field.
     */
    @Override
    protected void parseArgumentsData(Bundle arguments) {
        super.parseArgumentsData(arguments);
        phoneNum = arguments.getString("ResetPassword");
    }

    /**
     * The host toolbar's visibility, saved in initView before it is hidden. It stays true if there
     * is no toolbarActivity.
     */
    private boolean toolbarVisible = true;

    public interface ResetPwdListener{
        void onResetPwdSucc();
    }

    /**
     * Posted on RxBus after a successful reset. result starts true and nothing here changes it.
     */
    public static class ResetPwdEvent{
        public boolean result = true;
    }

    /**
     * Puts the toolbar back to its saved state before the base class handles the back press.
     */
    @Override
    public boolean onBackPressed() {
        if(toolbarActivity != null){
            toolbarActivity.setToolbarVisible(toolbarVisible);
        }
        return super.onBackPressed();
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Saves the toolbar state and hides the toolbar, then attaches the input filters to the
     * password and phone fields.
     */
    @Override
    protected void initView() {
        super.initView();
        if(toolbarActivity != null){
            toolbarVisible = toolbarActivity.getToolbarVisible();
            toolbarActivity.setToolbarVisible(false);
        }
        resetFilter = new InputFilter[]{new InputCharNumberFilter()};
        formatFilter = new InputFilter[]{ new NumberFormatInputFilter()};
        bindResetPwdEt.setFilters(resetFilter);
        bindPhoneNumberEt.setFilters(formatFilter);
    }

    /**
     * Registers this fragment as the countdown's observer and sets up the three input watchers
     * that drive the buttons.
     */
    @Override
    protected void setListener() {
        super.setListener();
        if(mTickHelper == null){
            mTickHelper = new TickHelper(60, 1, TimeUnit.SECONDS);
        }
        mTickHelper.addObserver(this);

        // The rule checks the number after StringUtil.trimAll, so formatting spaces in the field
        // don't fail it. Get-code is enabled only if the number passes and no countdown is
        // running: a valid number with 30 s left still leaves it disabled.
        bindPhoneNumberEt
                .withRule(new PhoneNumCheckRule().withInterceptor(StringUtil::trimAll), true)
                .OnCheckCallBack((b)->{
                    isResetPhoneCheckOk = b;
                    isCountFinish = mTickHelper.isCountFinish();
                    // The button field is checked for null before it is used, and
                    // enableConfirmButton only runs when it is set.
                    if(bindGetCheckcodeBn != null){
                        bindGetCheckcodeBn.setEnabled(isResetPhoneCheckOk && isCountFinish);
                        enableConfirmButton();
                    }
                });
        // Every change to the code field also restores the normal hint colour and text, which
        // undoes the red error hint from showResetFailedView. The code counts as valid only at
        // exactly 4 characters: "123" and "12345" fail, "1234" passes.
        getDisposable().add(RxTextView.textChanges(resetInputSmscodeEt)
                            .map(charSequence -> {
                                    resetInputSmscodeEt.setHintTextColor(getResources().getColor(R.color.color_FF989DB2));
                                    resetInputSmscodeEt.setHint("验证码");
                                 return charSequence.length() == 4;
                            })
                            .subscribe((b)->{
                                isResetCheckCodeOk = b;
                                enableConfirmButton();
                            }));
        // The password flag is recomputed on every change with FormatCheckUtils.checkPassword on
        // the full text.
        getDisposable().add(RxTextView.textChanges(bindResetPwdEt)
                            .map(charSequence -> {
                                return FormatCheckUtils.checkPassword(String.valueOf(charSequence));
                            })
                            .subscribe((b)->{
                                isResetPwdCheckOk = b;
                                enableConfirmButton();
                            }));
        // Set last, after the watchers are in place, so the prefilled number goes through the
        // phone check. An empty phoneNum gives an empty field; otherwise it is shown in the format
        // from StringUtil.formatPhoneNum.
        bindPhoneNumberEt.setText(StringUtil.isEmpty(phoneNum) == true ? "" : StringUtil.formatPhoneNum(phoneNum));
    }

    private void enableConfirmButton(){
        bindResetPwdCommit.setEnabled(isResetPhoneCheckOk && isResetCheckCodeOk && isResetPwdCheckOk);
    }

    /**
     * Removes every space, so "12 34 5" becomes "12345". Empty text gives "".
     */
    public String replaceSpace(CharSequence seq){
        return StringUtil.isEmpty(String.valueOf(seq)) == false ? seq.toString().replaceAll(" ","") : "";
    }

    /**
     * The countdown restarts only after the presenter reports that the code was sent, so a failed
     * request leaves the button usable.
     */
    @Override
    public void showGetVerfyCodeSucessView() {
        ToastUtils.showSucc(getActivity(),"验证码已发送");
        mTickHelper.restart();
    }

    @OnClick(R.id.back_lout)
    public void backToLast(){
        if(mActivity != null){
            mActivity.onBackPressed();
        }
    }

    /**
     * Hides the keyboard for all three fields, then notifies the listener or goes back.
     * ResetPwdEvent is posted after that navigation.
     */
    @Override
    public void showResetSucessView() {
        mTickHelper.resetCountFinish();
        KeyboardUtils.hideSoftInput(bindPhoneNumberEt);
        KeyboardUtils.hideSoftInput(resetInputSmscodeEt);
        KeyboardUtils.hideSoftInput(bindResetPwdEt);
        ToastUtils.showSucc(getActivity(),"修改成功");
        if(mResetPwdListener != null){
            mResetPwdListener.onResetPwdSucc();
        }else{
            mActivity.onBackPressed();
        }

        RxBus.getDefault().post(new ResetPwdEvent());
    }

    /**
     * Empties the code field and shows the message as a red hint. The next keystroke in that field
     * restores the normal hint through the watcher in setListener.
     */
    @Override
    public void showResetFailedView(String message) {
        resetInputSmscodeEt.setText(null);
        resetInputSmscodeEt.setHintTextColor(getResources().getColor(R.color.color_FFFF5555));
        resetInputSmscodeEt.setHint(message);
        showError(message);
    }

    /**
     * One handler serves both buttons and tells them apart by view id.
     */
    @OnClick({R.id.bind_get_checkcode_bn,R.id.bind_reset_pwd_commit})
    public void clickProcess(View view){
        switch (view.getId()){
            case R.id.bind_get_checkcode_bn:
                // The phone number is sent with its spaces removed. The second argument is a fixed
                // string passed as it stands.
                mPresenter.getVerfyCode(replaceSpace(bindPhoneNumberEt.getText()),"12234");
                break;
            case R.id.bind_reset_pwd_commit:
                // Only the phone number has its spaces removed. The SMS code and the password go
                // on as typed, and the password is encrypted before it is sent.
                String phone = replaceSpace(bindPhoneNumberEt.getText());
                String smsCode = String.valueOf(resetInputSmscodeEt.getText());
                String aesPwd = "";
                try {
                    // If encryption throws, aesPwd stays "" and is still passed to
                    // resetPassword.
                    aesPwd = AESCipher.aesEncryptString(String.valueOf(bindResetPwdEt.getText()),"AES_KEY_PLACEHOLDER");
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
                mPresenter.resetPassword(phone,aesPwd,smsCode);
                break;
        }
    }

    /**
     * Observer callback from the countdown. Casting o to long expects the helper to notify with a
     * Long; any other type throws ClassCastException.
     */
    @Override
    public void update(Observable observable, Object o) {
        setTime((long)o);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with addObserver in setListener.
        mTickHelper.deleteObserver(this);
    }

    /**
     * Chooses the get-code button's label and state from the remaining count. Any exception is
     * caught and dropped.
     */
    private void setTime(long time){

        try {
            // Zero or below means the count has ended: the button shows the re-request label and
            // is enabled only if the phone check passed.
            if(time <= 0){
                RxTextView.text(bindGetCheckcodeBn).accept("重新获取");
                bindGetCheckcodeBn.setEnabled(isResetPhoneCheckOk);
            }
            else if(time == 60){
                RxTextView.text(bindGetCheckcodeBn).accept("获取验证码");
                bindGetCheckcodeBn.setEnabled(isResetPhoneCheckOk);
            }
            else{
                // Any other value shows the remaining seconds and keeps the button disabled. For
                // example, 59 gives "重新获取(59)".
                RxTextView.text(bindGetCheckcodeBn).accept("重新获取("+String.valueOf(time)+")");
                bindGetCheckcodeBn.setEnabled(false);
            }
        }catch (Exception e){

        }
    }
}
