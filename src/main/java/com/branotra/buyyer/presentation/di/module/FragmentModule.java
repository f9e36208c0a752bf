package com.branotra.buyyer.presentation.di.module;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;

import snrd.com.common.presentation.di.scope.FragmentScope;

@Module
public class FragmentModule {
    private Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        mFragment = fragment;
    }


    /**
     * The Activity the fragment is attached to at inject time; null before onAttach.
     */
    @Provides
    @FragmentScope
    Activity provideActivity() {
        return mFragment.getActivity();
    }
}
