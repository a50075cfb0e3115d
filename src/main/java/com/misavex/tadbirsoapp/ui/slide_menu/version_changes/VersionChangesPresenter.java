/*
 * Presenter that fetches the version history from the remote repository and maps each row to a
 * VersionChanges. start adds the request to a CompositeDisposable, and destroy disposes it.
 * Success maps the rows in the order received; failure passes an empty list, so the view still
 * hides its loading panel.
 */
package com.misavex.tadbirsoapp.ui.slide_menu.version_changes;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.misavex.tadbirsoapp.data.model.sub_model.VersionChanges;
import com.misavex.tadbirsoapp.data.remote.repository.AppVersionRemoteRepository;
import com.misavex.tadbirsoapp.di.component.NetComponent;
import com.misavex.tadbirsoapp.enums.ResponseType;
import com.misavex.tadbirsoapp.framework.presenter.UPresenter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks the server for the published versions and hands them to the view as VersionChanges.
 */
public class VersionChangesPresenter
        extends UPresenter implements VersionChangesContract.Presenter {
    private final VersionChangesContract.View mView;
    private final NetComponent mNetComponent;

    /**
     * Once disposed, it disposes anything added later at once, so a start after destroy has no
     * effect.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Private; create is the way to build one.
     */
    private VersionChangesPresenter(@NonNull VersionChangesContract.View view) {
        mView = view;
        // Registers with the view, so the view holds this presenter before start runs.
        mView.setPresenter(this);

        mNetComponent = getNetComponent();
    }

    static VersionChangesContract.Presenter create(@NonNull VersionChangesContract.View view) {
        return new VersionChangesPresenter(view);
    }

    @Override
    public void destroy() {
        disposables.dispose();
    }

    @Override
    public void start() {
        disposables.add(mNetComponent.appVersionRemoteControlRepository()
                .getVersionChanges(new AppVersionRemoteRepository.LoadListStringArrayCallback() {
                    @Override
                    public void onResponse(List<String[]> response) {
                        // Each version comes as its number, its release date, then its change lines.
                        List<VersionChanges> versionChanges = new ArrayList<>();
                        for (String[] version : response) {
                            VersionChanges changes = new VersionChanges();
                            // Every row must have at least two elements; a shorter row throws
                            // inside this callback.
                            changes.setVersionName(version[0]);
                            changes.setVersionDate(version[1]);
                            // For example, the row 1.2.0, a date, Fix A, Add B gives the two lines
                            // "- Fix A" and "- Add B". A row with exactly two elements joins an
                            // empty sublist, so the description is just "- ".
                            changes.setDesc("- " + TextUtils.join("\n- ",
                                    Arrays.asList(version).subList(2, version.length)));
                            versionChanges.add(changes);
                        }
                        mView.showVersionChanges(versionChanges);
                    }

                    @Override
                    public void onFailure(ResponseType statusType) {
                        // An empty list rather than no call, so the fragment still hides its
                        // loading panel.
                        mView.showVersionChanges(new ArrayList<>());
                    }
                }));
    }
}
