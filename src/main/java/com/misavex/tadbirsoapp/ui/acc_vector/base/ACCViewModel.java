package com.misavex.tadbirsoapp.ui.acc_vector.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;
import com.misavex.tadbirsoapp.framework.view_model.UViewModel;
import com.misavex.tadbirsoapp.ui.acc_vector.AccountTree;

/**
 * The paged list of one step. Each initData runs the step's query again with the view's current
 * search text and sort.
 */
public abstract class ACCViewModel extends UViewModel {

    private static final int PAGE_SIZE = 50;

    private final MutableLiveData<SupportSQLiteQuery> mQuery = new MutableLiveData<>();
    private LiveData<PagedList<AccVectorInfo>> mPagedList;
    private ACCContract.View mACCView;

    /**
     * The step's rows as code, accountName and parentAccount; under the ACCOUNT root only the
     * chosen account's rows, whose FullId fills the one '?'.
     */
    protected abstract String getListSql(boolean byAccount);

    /**
     * Whether the list keeps to the chosen account: under the ACCOUNT root, for the steps after it.
     */
    protected boolean isByAccount() {
        return mACCView.getRoot() == AccountTree.ACCOUNT;
    }

    protected void setACCView(ACCContract.View view) {
        mACCView = view;
    }

    public void prepare() {
        if (mPagedList == null)
            mPagedList = Transformations.switchMap(mQuery, query ->
                    new LivePagedListBuilder<>(getDBComponent().accVectorInfoDao().getAccVectorInfo(query), PAGE_SIZE).build());
    }

    public LiveData<PagedList<AccVectorInfo>> getPagedList() {
        return mPagedList;
    }

    public void initData() {
        boolean byAccount = isByAccount();
        String like = "%" + (mACCView.getFilter() == null ? "" : mACCView.getFilter()) + "%";
        String sql = "SELECT * FROM (" + getListSql(byAccount) + ") WHERE accountName LIKE ? OR code LIKE ? ORDER BY "
                + (mACCView.getSortPosition() == 0 ? "code" : "accountName");
        Object[] args = byAccount
                ? new Object[]{mACCView.getTempACCVector().getAccount().getFullId(), like, like}
                : new Object[]{like, like};
        mQuery.setValue(new SimpleSQLiteQuery(sql, args));
    }
}
