/*
 * Hosts the two-tab main screen. initView builds a NavigatorBarController over the navigator bar,
 * and on each tap it swaps a cached home or settings fragment into the fragmentFl container.
 * onCreate logs the entry, sets a transparent status bar and registers with MessageCenter;
 * onDestroy undoes the registration and the status-bar setup, so the two must stay paired.
 * Read-status messages reveal the messageTip view, and on an empty back stack the user must press
 * back a second time within two seconds to leave.
 */
package com.branotra.buyyer.presentation.ui.main.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.barlibrary.ImmersionBar;
import com.branotra.buyyer.app.App;
import com.branotra.buyyer.presentation.base.BaseActivityWithToolbar;
import com.branotra.buyyer.presentation.ui.common.presenters.CommonPresenter;
import com.branotra.buyyer.presentation.ui.home.fragments.HomeFragment;
import com.branotra.buyyer.presentation.ui.main.contracts.MainContact;
import com.branotra.buyyer.presentation.ui.setting.fragments.SettingMainFragment;
import com.branotra.mchtbuyer.R;

import snrd.common.messager.MessageCenter;

/**
 * 主页
 */
public class MainActivity extends BaseActivityWithToolbar<CommonPresenter>
        implements MainContact.View, MessageCenter.CallBack {

    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    private long lastTime = 0;
    private ImmersionBar immersionBar;

    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes the activities already in the task, so
        // MainActivity becomes its root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @BindView(R.id.navigatorBar)
    View navigatorBarView;

    @Override
    protected int getContentResId() {
        return R.layout.activity_home;
    }

    @Override
    protected void setupToolbar() {
    }

    @Override
    protected void initView() {
        super.initView();
        mNavigatorBarController = new NavigatorBarController(this);
        mNavigatorBarController.initView(navigatorBarView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The log text records a successful entry into the home page.
        App.getInstance().appendLoginLog("成功进入首页");
        App.getInstance().cancelTimeLogin();
        immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar()
                .statusBarDarkFont(false, 1f)
                .init();
        MessageCenter.getInstance().registReceiver(this);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MessageCenter.getInstance().unRegistReceiver(this);
        immersionBar.destroy();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected boolean dispatchBackPressed() {
        // 第一个 fragment双开按两次跳出App提示
        if (getSupportFragmentManager().getBackStackEntryCount() <= 0) {
            long curTime = System.currentTimeMillis();
            // Example: a press at 10,000 ms shows the toast and stores 10,000; a press at 11,500
            // ms gives 1,500, which is not above 2,000, so it falls through to the default back
            // handling.
            if (curTime - lastTime > 2000) {
                Toast toast = Toast.makeText(this, "再点一次返回桌面", Toast.LENGTH_SHORT);
                toast.show();
                VdsAgent.showToast(toast);
                lastTime = curTime;
                // Returning true consumes the press, so the activity stays open.
                return true;
            }
        }
        return super.dispatchBackPressed();
    }

    @Override
    public void onReceived(int type, Object body) {
        // type and body are ignored, so every received message shows the tip.
        setVisible(true, R.id.messageTip);
    }

    @Override
    public int[] onReceiveTypes() {
        // Subscribes to read-status changes only.
        return new int[]{MessageCenter.MsgStatuChange};
    }

    public static class NavigatorBarController {

        /**
         * Indexed by tab position, with 0 as the home tab and 1 as the me tab; each view's tag
         * holds its own index.
         */
        View[] mBars = null;
        private Activity activity;
        /**
         * -1 means no tab is selected yet, so onItemClick has no previous tab to re-enable.
         */
        private int currentIndex = -1;
        /**
         * Holds fragments keyed by tab index; each is created on its first selection and reused
         * after that.
         */
        private SparseArray<Fragment> mFragments = null;

        NavigatorBarController(Activity activity) {
            this.activity = activity;
            mFragments = new SparseArray<>(2);
        }

        /**
         * Re-enables the previous tab and disables the new one, so the current tab ignores further
         * taps until another is chosen. id must be 0 or 1 and initView must already have run,
         * otherwise indexing mBars fails.
         */
        private void onItemClick(int id) {
            if (currentIndex != -1)
                setEnabled(mBars[currentIndex], true);
            currentIndex = id;
            setEnabled(mBars[currentIndex], false);

            Fragment showFragment = mFragments.get(currentIndex);
            if (showFragment == null) {
                // Index 0 gives HomeFragment; any other index gives SettingMainFragment.
                if (currentIndex == 0) {
                    showFragment = new HomeFragment();
                } else {
                    showFragment = new SettingMainFragment();
                }
                mFragments.put(currentIndex, showFragment);
            }
            // 切换fragment
            if (null != activity && showFragment != null)
                ((BaseActivityWithToolbar) activity).replaceFragment(showFragment, R.id.fragmentFl, false);
        }

        public View.OnClickListener itemOnClickListener = v -> {
            VdsAgent.lambdaOnClick(v);
            // The tag set in initView is cast back to an Integer to pick the tab.
            onItemClick((Integer) v.getTag());
        };

        /**
         * 将View及其所有子view的enabled状态设为flag
         */
        public void setEnabled(View v, boolean flag) {
            v.setEnabled(flag);
            // Recurses into every child so nested icons and labels show the same enabled state as
            // their tab.
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    setEnabled(((ViewGroup) v).getChildAt(i), flag);
                }
            }
        }

        public void initView(View view) {
            mBars = new View[2];
            mBars[0] = view.findViewById(R.id.home);
            mBars[1] = view.findViewById(R.id.me);

            for (int i = 0, len = mBars.length; i < len; i++) {
                mBars[i].setTag(i);
                mBars[i].setOnClickListener(itemOnClickListener);
            }
            // Selects the home tab at start, which also creates and shows HomeFragment.
            onItemClick(0);
        }

        /**
         * Switches tabs from code, with the same preconditions as onItemClick.
         */
        public void setCurrent(int id) {
            onItemClick(id);
        }
    }

    /**
     * Assigned in initView.
     */
    private NavigatorBarController mNavigatorBarController;
}
