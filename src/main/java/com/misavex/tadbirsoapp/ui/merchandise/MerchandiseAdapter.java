/*
 * Shows merchandise rows, each bound by MerchandiseViewHolder, from a full list that
 * loadAdapterData takes from the presenter and a shown list that filter and sortMerchandise
 * replace. Filtering runs in AsyncMerchandiseFilter and comes back through processFinish, and a
 * generation counter keeps only the newest query's answer. loadAdapterData must run before
 * filtering or sorting has anything to work on.
 */
package com.misavex.tadbirsoapp.ui.merchandise;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.Merchandise;
import com.misavex.tadbirsoapp.ui.search_merchandise.SearchMerchandiseContract;
import com.misavex.tadbirsoapp.util.filter.AsyncMerchandiseFilter;
import com.misavex.tadbirsoapp.util.filter.AsyncResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The merchandise list of MerchandiseFragment: the presenter's list, narrowed by the search text
 * and sorted by name (the presenter's order) or by code.
 */
class MerchandiseAdapter extends RecyclerView.Adapter<MerchandiseViewHolder>
        implements AsyncResponse<Merchandise> {

    /**
     * Positions in the presenter's sort list, as picked in the fragment's sort dialog.
     */
    private static final int SORT_BY_NAME = 0;
    private static final int SORT_BY_CODE = 1;

    private final SearchMerchandiseContract.Presenter mPresenter;
    private final SearchMerchandiseContract.View mView;

    private List<Merchandise> mMerchandiseList = new ArrayList<>();
    /**
     * What the rows show; it may be the very list object held in mMerchandiseList.
     */
    private List<Merchandise> mFilteredList = new ArrayList<>();
    /**
     * Raised by every filter call; for example, typing "a" then "ab" gives generations 1 and 2, so
     * a late answer for "a" sees 1 != 2 and is dropped.
     */
    private int mFilterGeneration;

    MerchandiseAdapter(SearchMerchandiseContract.Presenter presenter, SearchMerchandiseContract.View view) {
        mPresenter = presenter;
        mView = view;
    }

    void loadAdapterData() {
        mMerchandiseList = mPresenter.getMerchandiseList();
        // Reloading always shows the whole list, dropping any search or sort.
        mFilteredList = mMerchandiseList;
        notifyDataSetChanged();
    }

    /**
     * An empty query shows the whole list; any other runs AsyncMerchandiseFilter, which answers
     * through processFinish.
     */
    void filter(String query) {
        final int generation = ++mFilterGeneration;
        if (query.isEmpty())
            processFinish(mMerchandiseList);
        else
            new AsyncMerchandiseFilter(new AsyncResponse<Merchandise>() {
                @Override
                public void processFinish(List<Merchandise> filteredList) {
                    if (generation == mFilterGeneration)
                        MerchandiseAdapter.this.processFinish(filteredList);
                }
            }, mMerchandiseList, query).execute();
    }

    @Override
    public void processFinish(List<Merchandise> filteredList) {
        mFilteredList = filteredList;
        notifyDataSetChanged();
    }

    /**
     * Sorting always works on the whole list, so a search in progress is dropped.
     */
    void sortMerchandise(int sortPosition) {
        if (sortPosition == SORT_BY_CODE) {
            mFilteredList = new ArrayList<>(mMerchandiseList);
            // A copy is sorted so that the full list keeps the presenter's order for a later sort
            // by name.
            Collections.sort(mFilteredList, (m1, m2) -> m1.getCode().compareTo(m2.getCode()));
        } else if (sortPosition == SORT_BY_NAME) {
            mFilteredList = mMerchandiseList;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MerchandiseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crd_merchandise, parent, false);
        return new MerchandiseViewHolder(view, mPresenter, mView);
    }

    @Override
    public void onBindViewHolder(@NonNull MerchandiseViewHolder holder, int position) {
        // position indexes mFilteredList, whose size getItemCount reports.
        holder.bind(mFilteredList.get(position));
    }

    @Override
    public int getItemCount() {
        return mFilteredList.size();
    }
}
