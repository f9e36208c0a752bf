/*
 * Phone login page with two modes, SMS code and password, chosen by a radio group. A phone check
 * rule and two text watchers keep three validity flags, which enableLoginButton combines to enable
 * login. The get-code button also depends on the TickHelper countdown, which the fragment observes
 * from onActivityCreated to onDestroyView. Clicks go to the injected LoginInputPhonePresenter, and
 * results come back through the LoginInputPhoneContract.View methods. The host activity must
 * implement LoginInputPhoneFgLisenter and ResetPasswordListener; it is told about login success
 * and reset requests.
 */
package com.branotra.buyyer.presentation.ui.login.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.branotra.buyyer.presentation.base.BaseFragment;
import com.branotra.buyyer.presentation.ui.base.fragments.CommonH5Fragment;
import com.branotra.buyyer.presentation.ui.common.activities.CommonActivity;
import com.branotra.buyyer.presentation.ui.login.contracts.LoginInputPhoneContract;
import com.branotra.buyyer.presentation.ui.login.presenters.LoginInputPhonePresenter;
import com.branotra.buyyer.presentation.utils.FormatCheckUtils;
import com.branotra.buyyer.presentation.utils.InputCharNumberFilter;
import com.branotra.buyyer.presentation.utils.NumberFormatInputFilter;
import com.branotra.buyyer.presentation.view.CountAlertDialog;
import com.branotra.buyyer.presentation.view.ToastUtils;
import com.branotra.mchtbuyer.R;
import com.jakewharton.rxbinding2.widget.RxTextView;

import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.TimeUnit;

import snrd.com.common.data.util.AESCipher;
import snrd.com.common.data.util.StringUtil;
import snrd.com.common.presentation.module.TickHelper;
import snrd.com.common.presentation.view.CleanEditText;
import snrd.com.common.presentation.view.rule.PhoneNumCheckRule;

public class LoginInputPhoneFragment extends BaseFragment<LoginInputPhonePresenter> implements Observer, LoginInputPhoneContract.View {
    @BindView(R.id.checkphone_areacode_bn)
    Button checkphoneAreacodeBn;
    @BindView(R.id.checkphone_phone_et)
    CleanEditText checkphonePhoneEt;
    @BindView(R.id.login_areacode_bn)
    Button loginAreacodeBn;
    /**
     * Host callback, set in onAttachToContext by casting the context.
     */
    private LoginInputPhoneFgLisenter mLoginInputPhoneFgLisenter;

    public static LoginInputPhoneFragment newInstance(TickHelper mTickHelper) {
        Bundle bundle = new Bundle();
        LoginInputPhoneFragment fragment = new LoginInputPhoneFragment();
        // The helper is kept only in a field, not in the arguments bundle. A fragment recreated by
        // the system therefore gets a new one in onActivityCreated.
        fragment.mTickHelper = mTickHelper;
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.checkcode_input_et)
    EditText checkcodeInputEt;

    /**
     * True only when the code field holds exactly 4 characters.
     */
    private boolean isUserCheckCodeOk;
    /**
     * Result of the phone rule check.
     */
    private boolean isUserPhoneCheckOk;
    /**
     * Result of FormatCheckUtils.checkPassword on the password field.
     */
    private boolean isPwdCheckOk;
    /**
     * Refreshed only in the phone check callback; setTime uses isUserPhoneCheckOk instead.
     */
    private boolean isCountFinish; // 按钮获取验证码是否可重新获取

    @BindView(R.id.pwd_input_et)
    EditText pwdInputEt;
    @BindView(R.id.check_code_rl)
    RelativeLayout checkCodeRl;
    @BindView(R.id.input_pwd_rl)
    RelativeLayout inputPwdRl;

    private TickHelper mTickHelper;
    /**
     * Previous state of the show-password box, read when input_pwd_fl is tapped.
     */
    private boolean isPwdShowCheck;
    @BindView(R.id.input_pwd_show_cd)
    AppCompatCheckBox inputPwdShowCd;
    @BindView(R.id.login_register_rb)
    RadioButton loginRegisterRb;
    @BindView(R.id.login_passwrod_rb)
    RadioButton loginPasswrodRb;
    @BindView(R.id.login_title_rg)
    RadioGroup loginTitleRg;

    @BindView(R.id.login_forget_pwd_tv)
    TextView loginForgetPwdTv;
    @BindView(R.id.onelogin_tv)
    TextView oneloginTv;

    private ResetPasswordListener resetPasswordListener;

    @Override
    protected void onAttachToContext(Context context) {
        super.onAttachToContext(context);
        // Throws ClassCastException if the host does not implement both listener interfaces.
        mLoginInputPhoneFgLisenter = (LoginInputPhoneFgLisenter) context;
        resetPasswordListener = (ResetPasswordListener) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fragment built by newInstance already has the activity's helper; one recreated by the
        // system gets its own 60-second countdown here.
        if (mTickHelper == null) {
            mTickHelper = new TickHelper(60, 1, TimeUnit.SECONDS);
        }
        // After this, each countdown tick calls update with the remaining count, until
        // onDestroyView removes the observer.
        mTickHelper.addObserver(this);
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getContentResId() {
        return R.layout.fragment_account_input_phone;
    }

    @Override
    protected void initView() {
        super.initView();
        loginTitleRg.check(R.id.login_register_rb);
    }

    private InputFilter[] filter, formatFilter;

    @Override
    protected void setListener() {
        super.setListener();
        inputPwdShowCd.setChecked(false);
        filter = new InputFilter[]{new InputCharNumberFilter()};
        formatFilter = new InputFilter[]{new NumberFormatInputFilter()};
        pwdInputEt.setFilters(filter);
        checkphonePhoneEt.setFilters(formatFilter);
        checkphonePhoneEt.withRule(new PhoneNumCheckRule().withInterceptor((text) -> {
            return StringUtil.trimAll(text);
        }), true).OnCheckCallBack(phoneOk -> {
            isUserPhoneCheckOk = phoneOk;
            // The get-code button needs a valid number and a finished countdown; with no helper
            // yet it stays disabled.
            isCountFinish = mTickHelper != null && mTickHelper.isCountFinish();
            // The bound views can be null after the view is unbound, and then only the flags are
            // updated.
            if (checkphoneAreacodeBn != null) {
                checkphoneAreacodeBn.setEnabled(isUserPhoneCheckOk && isCountFinish);
                enableLoginButton();
            }
        });
        // Each edit puts back the normal hint text and color, undoing the failure hint from
        // onCheckSmsFail. The text counts as valid only at length 4.
        getDisposable().add(RxTextView.textChanges(checkcodeInputEt).map(charSequence -> {
            checkcodeInputEt.setHintTextColor(getResources().getColor(R.color.color_FF989DB2));
            checkcodeInputEt.setHint("验证码");
            return charSequence.length() == 4;
        }).subscribe(isEnable -> {
            isUserCheckCodeOk = isEnable;
            enableLoginButton();
        }));
        // Same hint reset for the password field; validity comes from
        // FormatCheckUtils.checkPassword.
        getDisposable().add(RxTextView.textChanges(pwdInputEt).map(charSequence -> {
            pwdInputEt.setHintTextColor(getResources().getColor(R.color.color_FF989DB2));
            pwdInputEt.setHint("密码");
            return FormatCheckUtils.checkPassword(String.valueOf(charSequence));
        }).subscribe(isPwdCheckOk -> {
            this.isPwdCheckOk = isPwdCheckOk;
            enableLoginButton();
        }));
        loginTitleRg.setOnCheckedChangeListener((radioGroup, id) -> {
            VdsAgent.lambdaOnCheckedChangeRadioGroup(radioGroup, id);
            loginTypeCheck(id);
        });
        inputPwdShowCd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            VdsAgent.lambdaOnCheckedChangedCompoundButton(buttonView, isChecked);
            pwdInputEt.setTransformationMethod(inputPwdShowCd.isChecked() ? HideReturnsTransformationMethod.getInstance() :
                    PasswordTransformationMethod.getInstance());
            String pwd = String.valueOf(pwdInputEt.getText());
            pwdInputEt.setSelection(pwd.length());
            pwdInputEt.postInvalidate();
            //切换后将EditText光标置于末尾
            CharSequence charSequence = pwdInputEt.getText();
            if (charSequence instanceof Spannable) {
                Spannable spanText = (Spannable) charSequence;
                Selection.setSelection(spanText, charSequence.length());
            }
        });
        // Applies the current mode's layout once directly, without waiting for a change event from
        // the group.
        loginTypeCheck(loginTitleRg.getCheckedRadioButtonId());
        oneloginTv.setVisibility(mPresenter.checkOneKeyLoginEnabled() ? View.VISIBLE : View.GONE);
    }

    /**
     * Text taken from whichever field the current mode hides, put back when that mode is shown
     * again.
     */
    private CharSequence pwdInputEtChars;
    private CharSequence checkcodeInputEtChars;

    /**
     * Lays out the page for one mode. The checked title is 18 and bold and the other is 16. SMS
     * mode shows the code row and hides the password row; password mode does the reverse and also
     * shows the forget-password link. The code row becomes INVISIBLE rather than GONE, so it keeps
     * its space.
     */
    private void loginTypeCheck(@IdRes int loginType) {
        loginRegisterRb.setTextSize(loginType == R.id.login_register_rb ? 18 : 16);
        loginRegisterRb.setTypeface(loginType == R.id.login_register_rb ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        loginPasswrodRb.setTextSize(loginType == R.id.login_register_rb ? 16 : 18);
        loginPasswrodRb.setTypeface(loginType == R.id.login_register_rb ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
        checkCodeRl.setVisibility(loginType == R.id.login_register_rb ? View.VISIBLE : View.INVISIBLE);
        inputPwdRl.setVisibility(loginType == R.id.login_register_rb ? View.GONE : View.VISIBLE);
        loginForgetPwdTv.setVisibility(inputPwdRl.getVisibility());
        oneloginTv.setVisibility(inputPwdRl.getVisibility() == View.GONE && mPresenter.checkOneKeyLoginEnabled() ? View.VISIBLE : View.GONE);
        // Clearing the hidden field makes its watcher set that field's flag to false, so
        // enableLoginButton only counts the visible mode. On the first call pwdInputEtChars is
        // null, and setText(null) leaves the field empty.
        if (inputPwdRl.getVisibility() != View.VISIBLE) {
            pwdInputEtChars = pwdInputEt.getText();
            pwdInputEt.setText("");
        } else {
            pwdInputEt.setText(pwdInputEtChars);
        }
        if (checkCodeRl.getVisibility() != View.VISIBLE) {
            checkcodeInputEtChars = checkcodeInputEt.getText();
            checkcodeInputEt.setText("");
        } else {
            checkcodeInputEt.setText(checkcodeInputEtChars);
        }
    }

    private void enableLoginButton() {
        // Login needs a valid phone plus either a 4-character code or a valid password. Example:
        // phone valid, code length 4, password empty gives (true|false)&true, so the button is
        // enabled.
        loginAreacodeBn.setEnabled((isUserCheckCodeOk | isPwdCheckOk) & isUserPhoneCheckOk);
    }


    @OnClick({R.id.onelogin_tv, R.id.checkphone_areacode_bn, R.id.login_areacode_bn, R.id.login_forget_pwd_tv
            , R.id.input_pwd_fl, R.id.open_sofecontract_bn, R.id.open_privacy_bn
    })
    public void onViewClicked(View view) {
        String aesPwd = null;
        switch (view.getId()) {
            case R.id.checkphone_areacode_bn:
                // Sends the number with every space removed.
                mPresenter.getVerfyCode(replaceSpace(checkphonePhoneEt.getText()), "1234");
                break;
            case R.id.login_areacode_bn:
                // The login kind follows which row is visible, not the radio group state.
                if (inputPwdRl.getVisibility() == View.VISIBLE) {
                    try {
                        // The password is AES-encrypted with AESCipher before sending. If that
                        // throws, the trace is printed and pwdLogin is called with null.
                        aesPwd = AESCipher.aesEncryptString(String.valueOf(pwdInputEt.getText()), "YOUR_AES_KEY_HERE");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mPresenter.pwdLogin(replaceSpace(checkphonePhoneEt.getText()), aesPwd);
                } else {
                    String smsCode = String.valueOf(checkcodeInputEt.getText());
                    mPresenter.smsLogin(replaceSpace(checkphonePhoneEt.getText()), smsCode);
                }
                break;
            case R.id.login_forget_pwd_tv: //忘记密码
                // Passes the raw phone text with its spaces, unlike the login calls, together with
                // this fragment's running countdown.
                resetPasswordListener.onResetPassword(String.valueOf(checkphonePhoneEt.getText()), mTickHelper);
                break;
            case R.id.input_pwd_fl:
                // Tapping the frame flips the checkbox, which fires its listener and switches the
                // password masking.
                isPwdShowCheck = inputPwdShowCd.isChecked();
                inputPwdShowCd.setChecked(!isPwdShowCheck);
                break;
            case R.id.onelogin_tv:
                mPresenter.oneClickLogin();
                break;
            case R.id.open_sofecontract_bn:
                // Agreement and privacy pages open in CommonActivity; each URL is h5_module_base
                // followed by the page name.
                CommonActivity.lanuch(getContext(), CommonH5Fragment.newInstance(getString(R.string.h5_module_base) + "agreement"));
                break;
            case R.id.open_privacy_bn:
                CommonActivity.lanuch(getContext(), CommonH5Fragment.newInstance(getString(R.string.h5_module_base) + "privacy"));
                break;
        }
    }


    @Override
    public void showGetVerfyCodeSucessView() {
        checkcodeInputEt.requestFocus();
        // restart begins the countdown; each tick reaches setTime, which keeps the get-code button
        // disabled until the count ends.
        mTickHelper.restart();
        ToastUtils.showSucc(getActivity(), "验证码已发送");
    }

    @Override
    public void onCheckSmsFail(String failMsg) {
        // Clearing must come first. The watcher resets the hint on every change, so a failure hint
        // set before setText("") would be overwritten at once. Clearing the field also sets
        // isUserCheckCodeOk to false.
        checkcodeInputEt.setText("");
        checkcodeInputEt.setHintTextColor(getResources().getColor(R.color.color_FFFF5555));
        checkcodeInputEt.setHint(failMsg);
        ToastUtils.showError(getActivity(), failMsg);
    }

    @Override
    public void loginSucc() {
        // Hides the keyboard for each input before handing off to the host, whose onLoginSucc
        // starts the user-info step.
        KeyboardUtils.hideSoftInput(checkphonePhoneEt);
        KeyboardUtils.hideSoftInput(checkcodeInputEt);
        KeyboardUtils.hideSoftInput(pwdInputEt);
        mLoginInputPhoneFgLisenter.onLoginSucc();
    }


    public String replaceSpace(CharSequence text) {
        // Empty input gives an empty string; otherwise every space is removed, e.g. "12 34 56"
        // becomes "123456".
        return !StringUtil.isEmpty(String.valueOf(text)) ? text.toString().replaceAll(" ", "") : "";
    }

    // 密码登录时未注册手机号弹窗提示
    @Override
    public void onPwdToRegister() {
        // When the dialog's count callback fires, the page switches to code login.
        CountAlertDialog dialog = new CountAlertDialog().title("该手机号暂未注册").content("请先注册").count(2, () -> {
            // 切换到注册登录
            changeLoginToRegister();
        });
        FragmentManager fragmentManager = getFragmentManager();
        String tag = CountAlertDialog.class.getCanonicalName();
        dialog.show(fragmentManager, tag);
        VdsAgent.showDialogFragment(dialog, fragmentManager, tag);
    }

    private void changeLoginToRegister() {
        // Coming from password mode, check() also runs loginTypeCheck through the group listener;
        // the lines below set the same rows directly and clear the password.
        loginTitleRg.check(R.id.login_register_rb);
        pwdInputEt.setText("");
        inputPwdRl.setVisibility(View.GONE);
        checkCodeRl.setVisibility(View.VISIBLE);
    }


    @Override
    public void update(Observable o, Object arg) {
        // Each tick delivers the remaining count; arg must be a Long, or the cast throws.
        setTime((long) arg);
    }

    /**
     * Maps the remaining count to the get-code button. 0 or below means finished: the label reads
     * resend and the button is enabled if the phone is valid. Exactly 60 gives the initial label,
     * again enabled by the phone flag. Any other value shows the seconds left and disables the
     * button; for example, 42 shows "重新获取(42)". Exceptions are swallowed.
     */
    private void setTime(long remaining) {
        try {
            if (remaining <= 0) {
                RxTextView.text(checkphoneAreacodeBn).accept("重新获取");
                checkphoneAreacodeBn.setEnabled(isUserPhoneCheckOk);
            } else if (remaining == 60) {
                RxTextView.text(checkphoneAreacodeBn).accept("获取验证码");
                checkphoneAreacodeBn.setEnabled(isUserPhoneCheckOk);
            } else {
                RxTextView.text(checkphoneAreacodeBn).accept("重新获取(" + remaining + ")");
                checkphoneAreacodeBn.setEnabled(false);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops tick updates to this view; the countdown itself keeps running in the helper.
        mTickHelper.deleteObserver(this);
    }


    /**
     * Implemented by the host activity; loginSucc calls onLoginSucc.
     */
    public interface LoginInputPhoneFgLisenter {
        // 用户点击获取短信
        void onUserGetSms(String userPhone);

        // 登录结束
        void onLoginSucc();

        void onUserNeedSeeSoftContract();
    }

    /**
     * Lets the host open password reset with the typed phone and this fragment's countdown.
     */
    public interface ResetPasswordListener {
        void onResetPassword(String phoneNum, TickHelper sourceTickHelper);
    }
}
