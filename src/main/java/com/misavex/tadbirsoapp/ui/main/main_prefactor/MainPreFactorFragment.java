/*
 * Hosts two tabs, posted and approved presale factors, in a ViewPager inside this fragment.
 * onCreateView inflates the layout, binds tabLayout and viewPager, and keeps the root in mView.
 * onViewCreated then calls initLayout. initLayout builds a UTab over the child fragment manager,
 * adds both tab fragments, creates a presenter for each, sets the tab font and selects the first
 * tab. onStart starts the presenter set through setPresenter, and onDestroy destroys both tab
 * fragments and then that presenter. The data hooks do no work: updateView returns false and the
 * other three return true.
 */
package com.misavex.tadbirsoapp.ui.main.main_prefactor;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.framework.widget.UTab;
import com.misavex.tadbirsoapp.ui.main.main_prefactor.approved_prefactor.ApprovedPreFactorContract;
import com.misavex.tadbirsoapp.ui.main.main_prefactor.approved_prefactor.ApprovedPreFactorFragment;
import com.misavex.tadbirsoapp.ui.main.main_prefactor.approved_prefactor.ApprovedPreFactorPresenter;
import com.misavex.tadbirsoapp.ui.main.main_prefactor.posted_prefactor.PostedPreFactorContract;
import com.misavex.tadbirsoapp.ui.main.main_prefactor.posted_prefactor.PostedPreFactorFragment;
import com.misavex.tadbirsoapp.ui.main.main_prefactor.posted_prefactor.PostedPreFactorPresenter;

public class MainPreFactorFragment extends UFragment  implements MainPreFactorContract.View {

    /**
     * This field is set in onCreateView and read by initLayout when it builds the UTab.
     */
    public View mView;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Set only through setPresenter, which MainPreFactorPresenter's constructor calls. onStart and
     * onDestroy dereference it, so it must be set before the fragment starts.
     */
    private MainPreFactorContract.Presenter mPresenter;
    private UTab mTab;
    private PostedPreFactorFragment mPostedPreFactorFragment;
    private ApprovedPreFactorFragment mApprovedPreFactorFragment;
    /**
     * The tab presenters are only held here; each one is created from the matching tab fragment in
     * initLayout.
     */
    private PostedPreFactorContract.Presenter mPostedPreFactorPresenter;
    private ApprovedPreFactorContract.Presenter mApprovedPreFactorPresenter;

    public MainPreFactorFragment() {

    }

    @NonNull
    public static MainPreFactorFragment newInstance() {
        return new MainPreFactorFragment();
    }

    @Override
    public boolean initData() {

        return true;

    }

    @Override
    public boolean updateView() {

        return false;

    }

    @Override
    public boolean updateModel() {

        return true;

    }

    @Override
    public boolean validData(boolean showMessage) {
        return true;
    }

    @Override
    public boolean initLayout() {

        // This makes the fragment take part in the host's options-menu callbacks.
        setHasOptionsMenu(true);

        // The tabs use this fragment's own fragment manager, so they go with it when the other tab
        // host replaces it, and mView, which onCreateView has already set by the time
        // onViewCreated calls this.
        mTab = new UTab(getChildFragmentManager(), mView, R.id.view_pager, R.id.tab_layout);

        // Each cast relies on mTab.add returning an instance of the class it was given.
        mPostedPreFactorFragment = (PostedPreFactorFragment) mTab.add(PostedPreFactorFragment.class, getResources().getString(R.string.menu_tab_posted));
        mApprovedPreFactorFragment = (ApprovedPreFactorFragment) mTab.add(ApprovedPreFactorFragment.class, getResources().getString(R.string.menu_tab_approved));

        // These come after both adds because each factory needs its tab fragment to exist.
        mPostedPreFactorPresenter = PostedPreFactorPresenter.getPostedPreFactorPresenterInstance(mPostedPreFactorFragment);
        mApprovedPreFactorPresenter = ApprovedPreFactorPresenter.getApprovedPreFactorPresenterInstance(mApprovedPreFactorFragment);

        mTab.setTabsFont();
        // This runs after both tabs have been added, so there is a first tab to select.
        mTab.setFirstTab();

        return true;

    }

    @Override
    public void setPresenter(MainPreFactorContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each lifecycle callback logs under the same tag, so their order can be followed in
        // logcat.
        Log.i("LOGLOG", "onActivityCreated MainPreFactorFragment");


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("LOGLOG", "onCreate  MainPreFactorFragment");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // With attachToRoot false, the container only supplies layout parameters, and the
        // framework attaches the returned view.
        mView = inflater.inflate(R.layout.fragment_main_prefactor, container, false);
        // Binding must happen here, before onViewCreated calls initLayout, so the bound views are
        // ready when the tabs are built.
        ButterKnife.bind(this, mView);
        Log.i("LOGLOG", "onCreateView  MainPreFactorFragment");

        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("LOGLOG", "onDestroy MainPreFactorFragment");

        // Both tab fragments are created in initLayout, so they are skipped if onDestroy runs
        // before that.
        if (mPostedPreFactorFragment != null) {
            mPostedPreFactorFragment.onDestroy();
        }
        if (mApprovedPreFactorFragment != null) {
            mApprovedPreFactorFragment.onDestroy();
        }

        // This throws if setPresenter was never called, so a presenter is required for the whole
        // life of the fragment.
        mPresenter.destroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i("LOGLOG", "onDestroyView MainPreFactorFragment");

    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i("LOGLOG", "onDetach  MainPreFactorFragment");

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("LOGLOG", "onPause MainPreFactorFragment");

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("LOGLOG", "onResume  MainPreFactorFragment");

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("LOGLOG", "onStart MainPreFactorFragment");
        // This runs on every onStart, so the presenter is started again each time the fragment
        // becomes visible.
        mPresenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i("LOGLOG", "onStop  MainPreFactorFragment");

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        Log.i("LOGLOG", "onViewCreated MainPreFactorFragment");
        // initLayout runs each time a view is created. If the view is rebuilt, the UTab, tab
        // fragments and their presenters are all created again.
        initLayout();
    }
}
