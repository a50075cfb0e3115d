/*
 * Static helpers that each run one fragment transaction on a given FragmentManager (add, remove or
 * replace) and then commit it. Each helper first rejects a null manager or fragment through
 * Preconditions.checkNotNull, which throws NullPointerException. The SuppressLint annotations
 * cover the use of the library-restricted Preconditions class.
 */
package com.misavex.tadbirsoapp.util.app;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.core.util.Preconditions;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ActivityUtils {

    /**
     * The {@code fragment} is added to the container view with id {@code frameId}. The operation is
     * perFormed by the {@code fragmentManager}.
     */
    @SuppressLint("RestrictedApi")
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                              @NonNull Fragment fragment,
                                              int frameId) {
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // add places the fragment into container frameId and keeps any fragments already there.
        transaction.add(frameId, fragment);
        // commit schedules the transaction to run later rather than at once, and it throws
        // IllegalStateException if the activity has already saved its state.
        transaction.commit();
    }

    /**
     * The {@code fragment} is removed. The operation is
     * perFormed by the {@code fragmentManager}.
     */
    @SuppressLint("RestrictedApi")
    public static void removeFragment(@NonNull FragmentManager fragmentManager,
                                              @NonNull Fragment fragment) {

        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commit();
    }

    /**
     * Removes the fragments that are currently in container frameId and adds the given fragment,
     * all in one committed transaction.
     */
    @SuppressLint("RestrictedApi")
    public static void replaceFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment,
                                             int frameId) {
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(frameId, fragment);
        transaction.commit();
    }
}
