/*
 * Hosts a screen of two tabs, posted and approved, each a fragment that gets its presenter from
 * its own static factory and is nested through this fragment's child fragment manager.
 * onCreateView inflates and binds the layout, then onViewCreated runs initLayout on the stored
 * root view, and onStart starts the screen presenter supplied through setPresenter. Teardown is
 * passed on by hand. onDestroyView destroys the screen presenter and passes the callback to both
 * tabs. onDestroy and onDetach pass their callbacks to the tabs when they exist, and onDestroy
 * destroys the presenter again.
 */
package com.misavex.tadbirsoapp.ui.main_so;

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
import com.misavex.tadbirsoapp.ui.approved_so.ApprovedSOContract;
import com.misavex.tadbirsoapp.ui.approved_so.ApprovedSOFragment;
import com.misavex.tadbirsoapp.ui.approved_so.ApprovedSOPresenter;
import com.misavex.tadbirsoapp.ui.posted_so.PostedSOContract;
import com.misavex.tadbirsoapp.ui.posted_so.PostedSOFragment;
import com.misavex.tadbirsoapp.ui.posted_so.PostedSOPresenter;

public class MainSOFragment extends UFragment
        implements MainSOContract.View {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Root view saved by onCreateView; initLayout passes it to UTab, so initLayout must not run
     * before onCreateView.
     */
    public View mView;

    public UTab mTab;

    /**
     * These stay null until initLayout runs, which is why onDestroy and onDetach check them.
     */
    private PostedSOFragment mPostedSOFragment;
    private PostedSOContract.Presenter mPostedSOPresenter;

    private ApprovedSOFragment mApprovedSOFragment;
    private ApprovedSOContract.Presenter mApprovedSOPresenter;

    /**
     * Assigned only through setPresenter; onStart, onDestroyView and onDestroy dereference it.
     */
    MainSOContract.Presenter presenter;

    @NonNull
    public static MainSOFragment newInstance() {
        return new MainSOFragment();
    }

    @Override
    public void setPresenter(MainSOContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean initData() {
        return true;
    }

    @Override
    public boolean initLayout() {

        setHasOptionsMenu(true);

        // The child fragment manager nests the tab fragments under this fragment, so they follow
        // its lifecycle.
        mTab = new UTab(getChildFragmentManager(), mView, R.id.view_pager, R.id.tab_layout);

        // add takes the tab class and its title, and its result is cast back to the class that was
        // requested.
        mPostedSOFragment = (PostedSOFragment) mTab.add(PostedSOFragment.class,
                getResources().getString(R.string.menu_tab_posted));

        mApprovedSOFragment = (ApprovedSOFragment) mTab.add(ApprovedSOFragment.class,
                getResources().getString(R.string.menu_tab_approved));

        // The presenters come after both adds because each factory takes the fragment instance
        // that add returned.
        mPostedSOPresenter = PostedSOPresenter
                .getPostedSOPresenterInstance(mPostedSOFragment);

        mApprovedSOPresenter = ApprovedSOPresenter
                .getApprovedSOPresenterInstance(mApprovedSOFragment);

        // Font and first selection are applied once both tabs exist.
        mTab.setTabsFont();
        mTab.setFirstTab();

        return true;
    }

    @Override
    public boolean updateModel() {
        return true;
    }

    /**
     * This is the only hook here that returns false; the other data hooks return true
     * unconditionally.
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
        Log.i("LOGLOG", "onActivityCreated MainSOFragment");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("LOGLOG", "onCreate  MainSOFragment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container.
        mView = inflater.inflate(R.layout.fragment_main_so, container, false);
        ButterKnife.bind(this, mView);
        Log.i("LOGLOG", "onCreateView  MainSOFragment");
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("LOGLOG", "onDestroy MainSOFragment");
        // Child fields exist only after initLayout, so they are skipped if the view was never created.
        if (mPostedSOFragment != null) {
            mPostedSOFragment.onDestroy();
        }
        if (mApprovedSOFragment != null) {
            mApprovedSOFragment.onDestroy();
        }
        presenter.destroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The screen presenter is destroyed here when the view goes away, and once more in
        // onDestroy.
        presenter.destroy();
        Log.i("LOGLOG", "onDestroyView MainSOFragment");
        // Both tabs are dereferenced without checks, so initLayout must have run for this view.
        mPostedSOFragment.onDestroyView();
        mApprovedSOFragment.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i("LOGLOG", "onDetach  MainSOFragment");
        // Checked for null because a fragment can detach without its view, and so initLayout, ever
        // having run.
        if (mPostedSOFragment != null) {
            mPostedSOFragment.onDetach();
        }
        if (mApprovedSOFragment != null) {
            mApprovedSOFragment.onDetach();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("LOGLOG", "onPause MainSOFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("LOGLOG", "onResume  MainSOFragment");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Nothing is saved, so initLayout rebuilds the tabs and the presenters for every new view.
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("LOGLOG", "onStart MainSOFragment");
        // Requires setPresenter to have been called earlier; a null presenter throws here.
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i("LOGLOG", "onStop  MainSOFragment");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i("LOGLOG", "onViewCreated MainSOFragment");
        // This runs after onCreateView has stored mView, which initLayout needs.
        initLayout();
    }

}
