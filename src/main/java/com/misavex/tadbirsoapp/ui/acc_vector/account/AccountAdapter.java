/*
 * Binds the paged AccVectorInfo rows to account cards inflated from crd_account.
 * AccVectorInfo.DIFF_CALLBACK lets a newly submitted PagedList rebind only the rows that changed.
 * Each holder gets the view, so a click on a card reaches the fragment's selectAccount.
 */
package com.misavex.tadbirsoapp.ui.acc_vector.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.AccVectorInfo;

/**
 * Paged adapter of the account cards.
 */
public class AccountAdapter extends PagedListAdapter<AccVectorInfo, AccountViewHolder> {

    private AccountContract.Presenter mPresenter;
    private AccountContract.View mView;

    AccountAdapter(AccountContract.Presenter presenter, AccountContract.View view) {
        super(AccVectorInfo.DIFF_CALLBACK);
        mPresenter = presenter;
        mView = view;
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
        AccVectorInfo item = getItem(position);
        // getItem gives null for a position whose page has not loaded yet; clear then blanks the
        // recycled card so it shows no stale row.
        if (item != null) holder.bind(item);
        else holder.clear();
    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the card itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crd_account, parent, false);
        return new AccountViewHolder(view, this, mPresenter, mView);
    }
}
