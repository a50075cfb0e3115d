/*
 * RecyclerView adapter that shows one crd_version_change card per VersionChanges entry, in the
 * list's order. onCreateViewHolder inflates the card and the holder binds its three TextViews.
 * onBindViewHolder fills the title from the version_title string and the version name, and fills
 * the date and description from the entry as they are.
 */
package com.misavex.tadbirsoapp.ui.slide_menu.version_changes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.data.model.sub_model.VersionChanges;
import com.misavex.tadbirsoapp.framework.app.UApp;

import java.util.List;

public class VersionChangesAdapter extends RecyclerView.Adapter<VersionChangesAdapter.ViewHolder> {
    /**
     * The list given to the constructor is kept as is, not copied.
     */
    private final List<VersionChanges> mVersionChanges;

    /**
     * Package-private; VersionChangesFragment builds one for each list it receives.
     */
    VersionChangesAdapter(@NonNull List<VersionChanges> versionChanges) {
        mVersionChanges = versionChanges;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three fields through the generated ViewHolder binding.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return mVersionChanges.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VersionChanges versionChanges = mVersionChanges.get(position);

        // For example, a version name of 1.2.0 gives the version_title text, a space, then 1.2.0.
        holder.tvTitle.setText(UApp.getResourceString(R.string.version_title) + " " + versionChanges.getVersionName());
        holder.tvDate.setText(versionChanges.getVersionDate());
        holder.tvDesc.setText(versionChanges.getDesc());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the card itself.
        View holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.crd_version_change, parent, false);
        return new ViewHolder(holderView);
    }
}
