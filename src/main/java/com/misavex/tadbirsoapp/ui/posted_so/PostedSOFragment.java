/*
 * Shows the posted SO status list in a RecyclerView and opens a chosen entry for review. onStart
 * and any POSTED_SO EventBus message call presenter.start, which loads the list and calls back
 * updateView. updateView then makes the adapter pull the list from the presenter and redraw. The
 * presenter must be set through setPresenter before onStart; the presenter constructor does this
 * when the activity creates it in onCreate. Row clicks come back through callSOActivity.
 */
package com.misavex.tadbirsoapp.ui.posted_so;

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
import com.misavex.tadbirsoapp.ui.so.SOActivity;
import com.misavex.tadbirsoapp.ui.so.SOMode;
import com.misavex.tadbirsoapp.util.EventBusPosted;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PostedSOFragment extends UFragment implements PostedSOContract.View {

    private PostedSOAdapter mAdapter;
    private PostedSOContract.Presenter mPresenter;
    Unbinder unbinder;
    /**
     * Filled by ButterKnife.bind in onCreateView and null before that, so initLayout works only
     * once onViewCreated has run.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @NonNull
    public static PostedSOFragment newInstance() {
        return new PostedSOFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("LOGLOG", "onCreate  PostedPreFactorFragment");

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_posted_so, container,false);
        unbinder = ButterKnife.bind(this, view);
        Log.i("LOGLOG", "onCreateView  PostedPreFactorFragment");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i("LOGLOG", "onViewCreated  PostedPreFactorFragment");
        initLayout();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.i("LOGLOG", "onActivityCreated  PostedPreFactorFragment");

        // Registered here and unregistered in onDestroyView, so refresh events arrive only while
        // the view exists; the isRegistered checks in the helpers avoid the exception EventBus
        // throws on a second register.
        registerEventBus();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("LOGLOG", "onStart  PostedPreFactorFragment");
        // Reloads on every start, so coming back from the SO screen shows the current list.
        mPresenter.start();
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

        unRegisterEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("LOGLOG", "onDestroy  PostedPreFactorFragment");
        // This also clears the presenter's static instance; the activity's onDestroy calls destroy
        // too, which only sets it to null again.
        mPresenter.destroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.i("LOGLOG", "onDetach  PostedPreFactorFragment");
    }

    private void registerEventBus() {
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    private void unRegisterEventBus() {
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusPosted eventBusPosted) {
        // Posts are matched by subscriber name, so messages meant for other screens are ignored
        // here.
        if (eventBusPosted.getSubscriberName().equals(SubscriberName.POSTED_SO.toString())) {

            mPresenter.start();
        }
    }

    @Override
    public boolean initLayout() {
        setHasOptionsMenu(true);
        recyclerView.setHasFixedSize(true);//Improves the performance when the user interface does not change the size of the content.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return true;
    }

    @Override
    public boolean initData() {
        return false;
    }

    @Override
    public void setPresenter(PostedSOContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean updateView() {
        // Called from the presenter's load callback; the boolean result is always false.
        loadRecyclerViewItem();
        return false;
    }

    @Override
    public boolean updateModel() {
        return false;
    }

    /**
     * The adapter is built once with the presenter current at that time, but each call copies the
     * presenter's latest list reference into it before returning.
     */
    public PostedSOAdapter getAdapterInstance() {
        if (mAdapter == null)
            mAdapter = new PostedSOAdapter(this, mPresenter);

        mAdapter.loadAdapterData();

        return mAdapter;
    }

    private void loadRecyclerViewItem() {
        PostedSOAdapter adapter = getAdapterInstance();
        if (adapter == null) Log.i("LOGLOG", "mAdapter null");

        if (recyclerView == null) Log.i("LOGLOG", "recyclerView null");

        // The same adapter instance is set again on each update; notifyDataSetChanged then rebinds
        // all rows from the new list.
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    @Override
    public boolean validData(boolean isSave) {
        return false;
    }


    @Override
    public void callSOActivity(int SOId) {
        Intent intent;
        Bundle bundle;
        intent = new Intent(getActivity(), SOActivity.class);
        bundle = new Bundle();
        // SOActivity receives REVIEW mode and the SO id under the IntentKey keys; the id comes
        // from the clicked row's SOStatus.
        bundle.putSerializable(IntentKey.KEY_MODE.getKey(), SOMode.REVIEW);
        bundle.putInt(IntentKey.KEY_ID.getKey(), SOId);
        intent.putExtras(bundle);
        startActivity(intent);

    }
}
