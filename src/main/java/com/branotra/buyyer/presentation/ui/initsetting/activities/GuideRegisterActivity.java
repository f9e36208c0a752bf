/*
 * Hosts the first-run guide by observing a GuideRegisterController, asking it for the current step
 * fragment and showing it in R.id.fragmentFl, or finishing login once no step remains. onCreate
 * registers the activity as an observer and calls update once by hand to show the first step.
 * Later steps arrive when the controller notifies its observers. On destroy the activity
 * unregisters and, if no password is stored yet, clears the token and returns to the login screen.
 */
package com.branotra.buyyer.presentation.ui.initsetting.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.branotra.buyyer.app.App;
import com.branotra.buyyer.presentation.base.BaseActivity;
import com.branotra.buyyer.presentation.ui.common.presenters.CommonPresenter;
import com.branotra.buyyer.presentation.ui.initsetting.module.GuideRegisterController;
import com.branotra.buyyer.presentation.ui.login.activities.LoginActivity;
import com.branotra.mchtbuyer.R;

import java.util.Observable;
import java.util.Observer;

import javax.inject.Inject;

public class GuideRegisterActivity extends BaseActivity<CommonPresenter> implements Observer {
    @Inject
    GuideRegisterController mControll;
    private Fragment currentFragment = null;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, GuideRegisterActivity.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // mControll must already be injected at this point. Registering before the manual update
        // means a later setHasPass change re-runs update.
        mControll.addObserver(this);
        update(mControll, mControll);
    }

    @Override
    protected void initInject() {
        super.initInject();
        getActivityComponent().inject(this);
    }

    @Override
    public void update(Observable o, Object arg) {
        Fragment step = mControll.getStepFragment();
        // No step left: the guide is complete
        if (step == null) {
            App.getInstance().loginSucess(this, false);
            return;
        }
        // The first step is added and later steps replace the shown one, so the container holds
        // one step fragment at a time.
        if (currentFragment == null) {
            currentFragment = step;
            addFragment(R.id.fragmentFl, step);
        } else {
            currentFragment = step;
            replaceFragment(step, R.id.fragmentFl, false);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mControll.deleteObserver(this);
        // check() is true while no password is stored, so leaving the guide unfinished discards
        // the token and sends the user back to login.
        if (mControll.check()) {
            mControll.destroy();
            startActivity(LoginActivity.getCallingIntent(this));
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.activity_guideregister;
    }
}
