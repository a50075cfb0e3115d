/*
 * Shows a dialog built from the custom_progress layout and reports cancellation to the host
 * activity. onCreateView inflates the layout, and onViewCreated then looks up the horizontal bar
 * that updateProgress drives. The listener is looked up again on each cancel, so no listener
 * reference is stored in the fragment.
 */
package com.misavex.helperlibrary.manager;

import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.misavex.helperlibrary.R;

public class ProgressDialogFragment extends DialogFragment
{
	public interface ProgressDialogFragmentListener {
		void onProgressCancelled();
	}

	private ProgressBar prgSpinner;
	private ProgressBar prgHorizontal;
	private TextView progressMinMax;
	private TextView progressLabel;
	private TextView title;
	private TextView content;

	/**
	 * Returns the host activity cast to the listener, or null when the fragment is detached or the
	 * activity does not implement the interface, so callers must check for null first.
	 */
	@Nullable
	private ProgressDialogFragmentListener getProgressDialogFragmentListener() {
		if (getActivity() != null && getActivity() instanceof ProgressDialogFragmentListener) {
			return (ProgressDialogFragmentListener) getActivity();
		}
		return null;
	}

	public static ProgressDialogFragment newInstance(String title) {
		return new ProgressDialogFragment();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		// Cancelling still completes through super.onCancel when there is no listener; the host is
		// only told when it implements the interface.
		if (getProgressDialogFragmentListener() != null) {
			getProgressDialogFragmentListener().onProgressCancelled();
		}
	}


	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.custom_progress, container);


		return view;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		prgHorizontal = view.findViewById(R.id.prg_horizontal);
	}

	/**
	 * Call this only after onViewCreated has assigned prgHorizontal, because before that the field
	 * is still null.
	 */
	public void updateProgress(int progressItem){
		prgHorizontal.setProgress(progressItem);
	}

}
