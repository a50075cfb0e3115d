package com.misavex.helperlibrary.dialog.material_dialog.listener;

/**
 * Answer of a list dialog: the item picked and its index, or onDisAgree when none was picked.
 */
public interface SelectItemResponseListener {
    void onItemSelected(String item, int position);
    void onDisAgree();
}
