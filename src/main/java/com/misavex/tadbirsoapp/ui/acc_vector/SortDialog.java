package com.misavex.tadbirsoapp.ui.acc_vector;

/**
 * Answer of the sort list that ACCFragment.showSortDialog opens: every pick comes to
 * onItemSelected, a pick other than the current sort also to onChangedItemSelected.
 */
public interface SortDialog {
    void onItemSelected(String title, int itemIndex);

    void onChangedItemSelected(String title, int itemIndex);

    void onDisAgree();
}
