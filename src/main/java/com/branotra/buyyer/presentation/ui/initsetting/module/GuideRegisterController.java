/*
 * Tracks whether the stored Token says a password has been set, and drives the guide from that
 * flag. Every read goes through tokenStore, so the flag lives in storage rather than in this
 * object. setHasPass writes the flag and notifies observers when it changes. getStepFragment
 * returns a new PasswordOnlyFragment until the flag is true, then null.
 */
package com.branotra.buyyer.presentation.ui.initsetting.module;

import androidx.fragment.app.Fragment;

import com.branotra.buyyer.data.storage.SharePreferenceStorage;
import com.branotra.buyyer.domain.entity.Token;
import com.branotra.buyyer.presentation.ui.initsetting.fragments.PasswordOnlyFragment;

import java.util.Observable;

public class GuideRegisterController extends Observable {

    SharePreferenceStorage<Token> tokenStore = null;
    private Token mToken = null;

    public GuideRegisterController() {
        this.tokenStore = new SharePreferenceStorage<Token>();
    }

    private Token getmToken() {
        mToken = tokenStore.get(Token.class);
        return mToken;
    }


    public boolean isHavePass() {
        return getmToken().isHavePass();
    }

    public void setHasPass(boolean havePass) {
        // Observers are only notified when the stored value actually changes
        boolean changed = isHavePass() ^ havePass;
        Token token = getmToken();
        token.setHavePass(havePass);
        tokenStore.save(token);
        if (changed) {
            setChanged();
            notifyObservers();
        }
    }

    public void update() {
        // Only marks the object as changed; observers are reached on the next notifyObservers
        // call.
        setChanged();
    }

    public boolean check() {
        return !isHavePass();
    }

    public Fragment getStepFragment() {

        if (!isHavePass()) {
            return new PasswordOnlyFragment();
        }
        return null;
    }

    public void destroy() {
        // The token is cleared only while no password is stored.
        if (!isHavePass()) {
            tokenStore.clean(Token.class);
        }
    }


}
