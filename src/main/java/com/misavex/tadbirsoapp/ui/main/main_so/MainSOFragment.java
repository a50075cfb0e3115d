/*
 * Hosts two tabs, posted and approved, in a pager whose pages belong to this fragment's child
 * fragment manager, and binds a presenter to each tab page when the view is created. Its own
 * presenter arrives through setPresenter and is started in onStart, so it must be set before the
 * fragment starts. Teardown calls are forwarded by hand to both tab pages in onDestroyView,
 * onDestroy and onDetach, and each lifecycle step is logged under one tag.
 */
package com.misavex.tadbirsoapp.ui.main.main_so;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.framework.widget.UTab;
import com.misavex.tadbirsoapp.ui.main.main_so.approved_so.ApprovedSOContract;
import com.misavex.tadbirsoapp.ui.main.main_so.approved_so.ApprovedSOFragment;
import com.misavex.tadbirsoapp.ui.main.main_so.approved_so.ApprovedSOPresenter;
import com.misavex.tadbirsoapp.ui.main.main_so.posted_so.PostedSOContract;
import com.misavex.tadbirsoapp.ui.main.main_so.posted_so.PostedSOFragment;
import com.misavex.tadbirsoapp.ui.main.main_so.posted_so.PostedSOPresenter;

public class MainSOFragment extends UFragment implements MainSOContract.View {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private PostedSOContract.Presenter mPostedSOPresenter;
    private ApprovedSOContract.Presenter mApprovedSOPresenter;
    private MainSOContract.Presenter mPresenter;

    private PostedSOFragment mPostedSOFragment;
    private ApprovedSOFragment mApprovedSOFragment;
    private UTab mTab;
    /**
     * Set in onCreateView and read by initLayout, which hands it to the tab helper to find the
     * pager and tab strip.
     */
    public View mView;

    @NonNull
    public static MainSOFragment newInstance() {
        return new MainSOFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_main_so, container, false);

        // Binding must follow inflation, since the tab layout and pager fields are looked up in
        // the inflated view.
        butterknife.ButterKnife.bind(this, mView);

        Log.i("LOGLOG", "onCreateView  MainSOFragment");

        return mView;
    }

    @Override
    public boolean initData() {
        return true;
    }

    @Override
    public boolean initLayout() {
        setHasOptionsMenu(true);

        // The tab pages live in this fragment's own fragment manager, so they go with it when the
        // other tab host replaces it.
        mTab = new UTab(getChildFragmentManager(), mView, R.id.view_pager, R.id.tab_layout);
        // The helper returns the page it built from the class given, so the cast relies on that
        // class matching.
        mPostedSOFragment = (PostedSOFragment) mTab.add(PostedSOFragment.class, getResources().getString(R.string.menu_tab_posted));
        mApprovedSOFragment = (ApprovedSOFragment) mTab.add(ApprovedSOFragment.class, getResources().getString(R.string.menu_tab_approved));

        // Presenters are attached only after both pages exist, and this runs again each time the
        // view is recreated.
        mPostedSOPresenter = PostedSOPresenter.getPostedSOPresenterInstance(mPostedSOFragment);
        mApprovedSOPresenter = ApprovedSOPresenter.getApprovedSOPresenterInstance(mApprovedSOFragment);

        mTab.setTabsFont();
        mTab.setFirstTab();

        return true;
    }

    @Override
    public boolean validData(boolean permission) {
        return true;
    }

    @Override
    public boolean updateModel() {
        return true;
    }

    @Override
    public boolean updateView() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i("LOGLOG", "onCreate  MainSOFragment");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Log.i("LOGLOG", "onActivityCreated MainSOFragment");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Log.i("LOGLOG", "onViewCreated MainSOFragment");

        // The layout is built here rather than in onCreateView, once mView and the bound views are
        // ready.
        initLayout();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();

        Log.i("LOGLOG", "onStart MainSOFragment");

        // Fails with a NullPointerException if no presenter was set through setPresenter before
        // the fragment starts.
        mPresenter.start();
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.i("LOGLOG", "onResume  MainSOFragment");
    }

    @Override
    public void onPause() {
        super.onPause();

        Log.i("LOGLOG", "onPause MainSOFragment");
    }

    @Override
    public void onStop() {
        super.onStop();

        Log.i("LOGLOG", "onStop  MainSOFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The presenter's destroy runs here and again in onDestroy, so it is called twice over a
        // full teardown.
        mPresenter.destroy();
        Log.i("LOGLOG", "onDestroyView MainSOFragment");

        // Unlike onDestroy and onDetach, these calls have no null check and expect initLayout to
        // have created both pages.
        mPostedSOFragment.onDestroyView();
        mApprovedSOFragment.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.i("LOGLOG", "onDestroy MainSOFragment");

        // Checked because initLayout may never have run if the view was not created.
        if (mPostedSOFragment != null) {
            mPostedSOFragment.onDestroy();
        }
        if (mApprovedSOFragment != null) {
            mApprovedSOFragment.onDestroy();
        }

        mPresenter.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        Log.i("LOGLOG", "onDetach  MainSOFragment");

        if (mPostedSOFragment != null) {
            mPostedSOFragment.onDetach();
        }
        if (mApprovedSOFragment != null) {
            mApprovedSOFragment.onDetach();
        }
    }

    @Override
    public void setPresenter(MainSOContract.Presenter presenter) {
        // The presenter's constructor calls this, which is how mPresenter gets set before onStart.
        mPresenter = presenter;
    }
}
