/*
 * Fragment form of the sync view: it inflates fragment_sync_table, binds its root LinearLayout and
 * can show red, right-to-left error snackbars on it, while its three contract callbacks are empty,
 * so calls routed to it have no effect.
 */
package com.misavex.tadbirsoapp.ui.sync_tables;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;

public class SyncTablesFragment extends UFragment implements SyncTablesContract.View {

    @NonNull
    public static SyncTablesFragment newInstance() {

        return new SyncTablesFragment();
    }

    //injections
    @BindView(R.id.ll_sync_table)
    LinearLayout ll_sync_table;

    //members
    private SyncTablesContract.Presenter mPresenter;

    @Override
    public void closeActivityBySetResult(int ResultCode, int ResultTitle) {

    }

    /**
     * Needs ll_sync_table, which exists only after onCreateView has bound it.
     */
    private void handleError(String messgae) {
        Snackbar snackBar = Snackbar.make(ll_sync_table, messgae, Snackbar.LENGTH_SHORT);

        // setLayoutDirection exists from API 17, so older devices get the plain snackbar without
        // the padding, red background or right-to-left text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Finds the snackbar's message view by the design library's snackbar_text id.
            TextView tv = (TextView) snackBar.getView().findViewById(R.id.snackbar_text);
            tv.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.cardview_default_elevation));
            /*Message color*/
            tv.setBackgroundColor(Color.RED);
            tv.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        snackBar.show();

    }

    @Override
    public void onCompleteSyncTable() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without attaching to the container, since the fragment manager adds the
        // returned view itself.
        android.view.View view = inflater.inflate(R.layout.fragment_sync_table, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void syncTable() {

    }
}
