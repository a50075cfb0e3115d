/*
 * Shows posted prefactor statuses in a RecyclerView. onStart and matching EventBus events ask the
 * presenter to load, and the presenter calls updateView when data arrives. updateView pulls the
 * list into a single reused adapter and refreshes the rows. Tapping a row starts PrefactorActivity
 * in review mode. The event subscription lasts from onActivityCreated until onDestroyView.
 */
package com.misavex.tadbirsoapp.ui.posted_prefactor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.enums.IntentKey;
import com.misavex.tadbirsoapp.enums.SubscriberName;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;
import com.misavex.tadbirsoapp.ui.prefactor.PrefactorActivity;
import com.misavex.tadbirsoapp.ui.prefactor.PrefactorMode;
import com.misavex.tadbirsoapp.util.EventBusPosted;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostedPreFactorFragment extends UFragment implements PostedPreFactorContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;

    private PostedPreFactorContract.Presenter mPresenter;
    /**
     * Created on the first update and reused for later reloads, so the RecyclerView keeps the same
     * adapter object.
     */
    private PostedPreFactorAdapter mAdapter;


    // called to do initial creation of a fragment.
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("LOGLOG", "onCreate  PostedPreFactorFragment");
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_posted_so, container, false);

        // Binding right after inflation fills recyclerView, which initLayout then configures in
        // onViewCreated.
        unbinder = ButterKnife.bind(this, view);

        Log.i("LOGLOG", "onCreateView  PostedPreFactorFragment");

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Log.i("LOGLOG", "onViewCreated  PostedPreFactorFragment");
        // Runs here because the views bound in onCreateView exist from this point on.
        initLayout();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Log.i("LOGLOG", "onActivityCreated  PostedPreFactorFragment");

        registerEventBus();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("LOGLOG", "onStart  PostedPreFactorFragment");

        // Loading on every start refreshes the list each time the screen returns. mPresenter must
        // already be set, and the activity's onCreate sets it before the fragment starts.
        mPresenter.start();
    }


    // called when this fragment is attached to its context.
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.i("LOGLOG", "onResume  PostedPreFactorFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("LOGLOG", "onPause  PostedPreFactorFragment");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i("LOGLOG", "onStop  PostedPreFactorFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.i("LOGLOG", "onDestroyView  PostedPreFactorFragment");
        // Unsubscribing together with the view stops an event from triggering updateView after
        // recyclerView is gone.
        unRegisterEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("LOGLOG", "onDestroy  PostedPreFactorFragment");


        // Clears the presenter singleton. The activity's onDestroy also calls destroy(), which
        // sets the same field to null again.
        mPresenter.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i("LOGLOG", "onDetach  PostedPreFactorFragment");
    }

    @NonNull
    public static PostedPreFactorFragment newInstance() {
        return new PostedPreFactorFragment();
    }


    @Override
    public boolean initData() {

        return false;
    }

    @Override
    public boolean initLayout() {

        setHasOptionsMenu(true);

        // use this setting to improve performance
        // if you know that changes in content
        // do not change the layout size of the RecyclerView
        recyclerView.setHasFixedSize(true);

        // use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager
                = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);

        return true;
    }

    @Override
    public boolean validData(boolean isValid) {

        return false;
    }

    @Override
    public boolean updateModel() {

        return false;
    }

    @Override
    public boolean updateView() {

        // The presenter invokes this once the repository delivers a list, and this is where the
        // list reaches the adapter.
        loadRecyclerViewItem();
        return false;
    }

    /**
     * load items in recyclerView
     */
    private void loadRecyclerViewItem() {

        // getAdapterInstance both builds the adapter on first use and reloads its data, so
        // setAdapter and notifyDataSetChanged see the newest list.
        mAdapter = getAdapterInstance();

        if (mAdapter == null) {
            Log.i("LOGLOG", "mAdapter null");
        }
        if (recyclerView== null) {
            Log.i("LOGLOG", "recyclerView null");
        }
        recyclerView.setAdapter(mAdapter);

        mAdapter.notifyDataSetChanged();
    }

    public PostedPreFactorAdapter getAdapterInstance() {
        if (mAdapter == null) {
            mAdapter = new PostedPreFactorAdapter(this, mPresenter);
        }

        // Pulled on every call, not only at creation, so a reused adapter still picks up the list
        // from the latest load.
        mAdapter.loadAdapterData();

        return mAdapter;
    }


    @Override
    public void setPresenter(PostedPreFactorContract.Presenter presenter) {
        // Called from the presenter's constructor. It is the only place in this fragment where
        // mPresenter is assigned.
        mPresenter = presenter;
    }


    /**
     * register EventBus.
     */
    private void registerEventBus() {
        // The isRegistered check keeps a repeated onActivityCreated from registering this
        // subscriber twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * unregister EventBus.
     */
    private void unRegisterEventBus() {
        // Guarded the same way, so onDestroyView does nothing harmful when registration never
        // happened.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * get EventBus.
     *
     * @param eventBusPosted object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusPosted eventBusPosted) {

        // MAIN thread mode delivers this on the UI thread, so the reload path can touch the
        // RecyclerView. Events whose subscriber name differs from
        // SubscriberName.POSTED_PREFACTOR's string are ignored.
        if (eventBusPosted.getSubscriberName().equals(SubscriberName.POSTED_PREFACTOR.toString())) {

            mPresenter.start();
        }
    }

    @Override
    public void callPrefactorActivity(final int mSPStatusId) {

        Intent intent = new Intent(getActivity(), PrefactorActivity.class);
        Bundle bundle = new Bundle();
        // The mode is stored as a Serializable under the IntentKey key, so the receiving screen
        // has to read it back as a Serializable.
        bundle.putSerializable(IntentKey.KEY_MODE.getKey() , PrefactorMode.REVIEW);
        bundle.putInt(IntentKey.KEY_ID.getKey() , mSPStatusId);
        intent.putExtras(bundle);
        startActivity(intent);
    }

}
