/*
 * Drawer screen listing the version history. onCreate creates the presenter. onCreateView binds
 * the views, sets a linear layout manager, shows the loading panel and starts the presenter. The
 * presenter answers through showVersionChanges, which sets a new adapter and hides the panel.
 * onDestroyView unbinds and nulls unbinder, which showVersionChanges checks so that a late reply
 * is ignored; onDestroy lets the presenter dispose its request.
 */
package com.misavex.tadbirsoapp.ui.slide_menu.version_changes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.VersionChanges;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;

import java.util.List;

/**
 * The version changes destination of the drawer's graph: one card per published version.
 */
public class VersionChangesFragment extends UFragment implements VersionChangesContract.View {
    /**
     * Assigned twice with the same object: by setPresenter during create, then by create's return
     * value.
     */
    private VersionChangesContract.Presenter mPresenter;
    /**
     * Not null only while the views are bound, and used as that flag.
     */
    private Unbinder unbinder;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.cl_loading)
    ConstraintLayout clLoading;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter = VersionChangesPresenter.create(this);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup container
            , @Nullable Bundle savedInstanceState) {

        android.view.View view = inflater.inflate(R.layout.fragment_version_changes, container, false);

        unbinder = ButterKnife.bind(this, view);

        initLayout();
        // Starting after initLayout means the panel is showing and the list has its layout manager
        // before any reply. Each new view starts its own request.
        mPresenter.start();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound view fields.
        unbinder.unbind();
        unbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The request is disposed here and not in onDestroyView, so it can outlive a view; its
        // reply is then dropped by the check in showVersionChanges.
        mPresenter.destroy();
    }

    @Override
    public void setPresenter(VersionChangesContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public boolean initLayout() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        clLoading.setVisibility(android.view.View.VISIBLE);

        return false;
    }

    @Override
    public void showVersionChanges(List<VersionChanges> versionChanges) {
        // A reply that arrives after onDestroyView touches no views.
        if (unbinder == null) return;
        // Each reply gets a new adapter; an empty list shows no cards, and the panel is hidden all
        // the same.
        recyclerView.setAdapter(new VersionChangesAdapter(versionChanges));
        clLoading.setVisibility(android.view.View.GONE);
    }

    /**
     * These BaseView hooks do nothing on this screen and return false.
     */
    @Override
    public boolean updateView() {
        return false;
    }

    @Override
    public boolean updateModel() {
        return false;
    }

    @Override
    public boolean validData(boolean showMessage) {
        return false;
    }

    @Override
    public boolean initData() {
        return false;
    }
}
