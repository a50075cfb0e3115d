package com.misavex.tadbirsoapp.ui.contact_us;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.Menu;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.activity.UAppCompatActivity;
import com.misavex.tadbirsoapp.util.app.ActivityUtils;

/**
 * Contact us Activity.
 */
public class ContactUsActivity extends UAppCompatActivity {

    private ContactUsContract.Presenter mContactUsPresenter;

    /**
     * {@inheritDoc}
     *
     * @param savedInstanceState If the activity is being re-initialized after
     *     previously being shut down then this Bundle contains the data it most
     *     recently supplied in onSaveInstanceState(Bundle).  <b><i>Note: Otherwise it is null.</i></b>
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new ActivityViewBuilder(this)
                .requestFeatures()
                .setToolbar(R.id.toolbar)
                .setActivityTitle(R.string.title_contact_us)
                .contentView(R.layout.activity_contact_us)
                .setActionbarLogo(R.drawable.logo)
                .build();

        // Find the fragment in the content frame.
        ContactUsFragment contactUsFragment =
                (ContactUsFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        // Check if contactUs fragment is null
        if (contactUsFragment == null) {

            // Create new instance of ContactUsFragment class.
            contactUsFragment = ContactUsFragment.newInstance();

            // Add fragment.
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), contactUsFragment, R.id.contentFrame);
        }

        // Create the presenter.
        mContactUsPresenter = ContactUsPresenter.getContactUsPresenterInstance(contactUsFragment);
    }

    /** {@inheritDoc} */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();

        return true;
    }

}
