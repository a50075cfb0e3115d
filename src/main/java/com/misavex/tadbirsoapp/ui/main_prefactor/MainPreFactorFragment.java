/*
 * Hosts a screen of two tabs, posted and approved, each a fragment that gets its presenter from
 * its own static factory. Android calls onCreateView, which inflates and binds the layout, and
 * then onViewCreated, which runs initLayout on the stored root view to build the tabs. onStart
 * starts the screen presenter supplied through setPresenter. onDestroy passes destruction to both
 * tab fragments before destroying that presenter. Most other lifecycle callbacks only call super
 * and log under one tag, which lets their order be followed.
 */
package com.misavex.tadbirsoapp.ui.main_prefactor;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.framework.widget.UTab;
import com.misavex.tadbirsoapp.ui.approved_prefactor.ApprovedPreFactorContract;
import com.misavex.tadbirsoapp.ui.approved_prefactor.ApprovedPreFactorFragment;
import com.misavex.tadbirsoapp.ui.approved_prefactor.ApprovedPreFactorPresenter;
import com.misavex.tadbirsoapp.ui.posted_prefactor.PostedPreFactorContract;
import com.misavex.tadbirsoapp.ui.posted_prefactor.PostedPreFactorFragment;
import com.misavex.tadbirsoapp.ui.posted_prefactor.PostedPreFactorPresenter;

public class MainPreFactorFragment extends UFragment
        implements MainPreFactorContract.View {

    /**
     * ButterKnife.bind in onCreateView fills these views; initLayout reaches the pager and the
     * tabs only through the ids it passes to UTab.
     */
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Root view saved by onCreateView and handed to UTab by initLayout, so initLayout must not run
     * before onCreateView.
     */
    public View mView;

    public UTab mTab;

    /**
     * The tab fragments and their presenters stay null until initLayout runs, and are replaced
     * each time it runs for a new view.
     */
    private PostedPreFactorFragment mPostedPreFactorFragment;
    private PostedPreFactorContract.Presenter mPostedPreFactorPresenter;

    private ApprovedPreFactorFragment mApprovedPreFactorFragment;
    private ApprovedPreFactorContract.Presenter mApprovedPreFactorPresenter;

    /**
     * Assigned only through setPresenter; onStart and onDestroy dereference it, so it must be set
     * before onStart.
     */
    MainPreFactorContract.Presenter presenter;

    @NonNull
    public static MainPreFactorFragment newInstance() {
        return new MainPreFactorFragment();
    }

    @Override
    public void setPresenter(MainPreFactorContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean initData() {
        return true;
    }

    @Override
    public boolean initLayout() {

        // Lets the host deliver options-menu callbacks to this fragment.
        setHasOptionsMenu(true);

        // UTab gets the activity's fragment manager rather than this fragment's child manager,
        // plus the root view and the ids of the pager and the tab strip.
        mTab = new UTab(getActivity().getSupportFragmentManager(), mView, R.id.view_pager, R.id.tab_layout);

        // add takes the tab class and its title, and its result is cast back to the class that was
        // requested.
        mPostedPreFactorFragment = (PostedPreFactorFragment) mTab.add(PostedPreFactorFragment.class,
                getResources().getString(R.string.menu_tab_posted));

        mApprovedPreFactorFragment = (ApprovedPreFactorFragment) mTab.add(ApprovedPreFactorFragment.class,
                getResources().getString(R.string.menu_tab_approved));

        // The presenters are built after both adds because each factory needs the fragment
        // instance that add returned.
        mPostedPreFactorPresenter = PostedPreFactorPresenter
                .getPostedPreFactorPresenterInstance(mPostedPreFactorFragment);

        mApprovedPreFactorPresenter = ApprovedPreFactorPresenter
                .getApprovedPreFactorPresenterInstance(mApprovedPreFactorFragment);

        // Font and first selection are applied only once both tabs exist.
        mTab.setTabsFont();
        mTab.setFirstTab();

        return true;
    }

    @Override
    public boolean updateModel() {
        return true;
    }

    /**
     * This is the only hook here that returns false; initData, updateModel and validData return
     * true unconditionally.
     */
    @Override
    public boolean updateView() {
        return false;
    }

    @Override
    public boolean validData(boolean isClear) {
        return true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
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
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container.
        mView = inflater.inflate(R.layout.fragment_main_prefactor, container, false);
        ButterKnife.bind(this, mView);
        Log.i("LOGLOG", "onCreateView  MainPreFactorFragment");
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("LOGLOG", "onDestroy MainPreFactorFragment");
        // Both tab fragments are called directly, so initLayout must already have filled them in;
        // the screen presenter is destroyed last.
        mPostedPreFactorFragment.onDestroy();
        mApprovedPreFactorFragment.onDestroy();
        presenter.destroy();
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

    /**
     * Nothing is saved, so initLayout rebuilds the tabs and the presenters for every new view.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("LOGLOG", "onStart MainPreFactorFragment");
        presenter.start();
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
        // This runs after onCreateView has stored mView, which initLayout needs.
        initLayout();
    }

}
