/*
 * Keeps the search history as one newline-joined string under a single preference key, which both
 * getSearchHistory and addSearchHistory read and rewrite. The shown list (mItems) is a separate
 * snapshot, so after addSearchHistory nothing on screen changes until refreshItems reads the key
 * again. A search that itself contains a line break is read back as several entries.
 */
package com.misavex.tadbirsoapp.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misavex.tadbirsoapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The earlier searches of a search box, newest first and each once, kept in the app's preferences
 * across starts. refreshItems reloads them; a click hands the search back to the listener.
 */
public class AdapterSuggestionSearch extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set through setOnItemClickListener; with no listener set, clicks on a row do nothing.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, String item, int position);
    }

    private static final String PREF_NAME = "SuggestionSearch";
    private static final String PREF_KEY_HISTORY = "History";
    private static final String SEPARATOR = "\n";

    private final SharedPreferences mPrefs;
    private List<String> mItems = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public AdapterSuggestionSearch(Context context) {
        mPrefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private List<String> getSearchHistory() {
        String history = mPrefs.getString(PREF_KEY_HISTORY, "");
        // The isEmpty test is needed because splitting "" yields one empty entry rather than none;
        // for "b\na" the split gives [b, a]. The result is copied into an ArrayList because the
        // list from Arrays.asList has a fixed size, and the remove and add in addSearchHistory
        // would throw on it.
        return history.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(history.split(SEPARATOR)));
    }

    /**
     * An empty search is not kept; one already kept moves to the top.
     */
    public void addSearchHistory(String search) {
        if (search.isEmpty())
            return;

        List<String> history = getSearchHistory();
        // remove drops the earlier copy so each search stays once; for [a, b, c] and "b" this
        // gives [a, c], then [b, a, c] after the add below.
        history.remove(search);
        history.add(0, search);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getSearchHistory already sees the new order.
        mPrefs.edit().putString(PREF_KEY_HISTORY, TextUtils.join(SEPARATOR, history)).apply();
    }

    public void refreshItems() {
        mItems = getSearchHistory();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's root must be a TextView, because onBindViewHolder casts itemView to one;
        // the empty anonymous subclass is there because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.crd_suggestion, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String item = mItems.get(position);
        ((TextView) holder.itemView).setText(item);
        // The listener is read when the click happens, so one set after binding is still used;
        // getAdapterPosition gives the row's current position, or -1 once the row has been
        // removed.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null)
                mOnItemClickListener.onItemClick(v, item, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
