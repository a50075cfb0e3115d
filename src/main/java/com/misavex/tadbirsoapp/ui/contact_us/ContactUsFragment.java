/*
 * Shows a fixed contact-details screen and handles taps on its phone, website and email texts. In
 * onCreate it takes the shared ContactUsPresenter singleton, whose constructor calls setPresenter
 * on this fragment. onCreateView inflates the layout and binds the fields through Butter Knife,
 * and onViewCreated then runs initLayout, which calls updateView on those bound fields. onStart
 * starts the presenter, and onDestroy unbinds the views and destroys the presenter. Binding must
 * come before initLayout, because updateView reads fields that are null until ButterKnife.bind has
 * filled them.
 */
package com.misavex.tadbirsoapp.ui.contact_us;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.misavex.tadbirsoapp.R;
import com.misavex.tadbirsoapp.framework.fragment.UFragment;

public class ContactUsFragment extends UFragment implements ContactUsContract.View {

    @BindView(R.id.tv_phone_number) TextView tvPhoneNumber;
    @BindView(R.id.img_phone) ImageView imgPhone;
    @BindView(R.id.tv_website) TextView tvWebsite;
    @BindView(R.id.img_website) ImageView imgWebsite;
    @BindView(R.id.tv_email) TextView tvEmail;
    @BindView(R.id.img_email) ImageView imgEmail;
    @BindView(R.id.tv_address) TextView tvAddress;
    @BindView(R.id.img_location) ImageView imgLocation;
    @BindView(R.id.map_view) ImageView mapView;

    /* Presenter. */
    private ContactUsContract.Presenter mPresenter;

    /* Butter Knife. */
    Unbinder unbinder;

    /**
     * Mandatory constructor for instantiating the fragment.
     */
    public ContactUsFragment() {
    }

    /**
     * Create new instance of {@link ContactUsFragment}.
     *
     * @return  {@link ContactUsFragment}.
     */
    @NonNull
    public static ContactUsFragment newInstance() {
        // No arguments Bundle is set, so the fragment reads no launch parameters.
        return new ContactUsFragment();
    }

    /**
     * {@inheritDoc}
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter constructor calls setPresenter on this fragment before returning, so
        // mPresenter is already set by the time the assignment below runs.
        super.onCreate(savedInstanceState);

        // The drawer's navigation graph creates this fragment without a host that makes the
        // presenter, so the fragment makes it (ContactUsActivity gets the same instance).
        mPresenter = ContactUsPresenter.getContactUsPresenterInstance(this);
    }

    /**
     * {@inheritDoc}
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Fragment view.
        View root = inflater.inflate(R.layout.fragment_contact_us, container, false);

        // Bind views with Butter Knife.
        unbinder = ButterKnife.bind(this, root);

        // The same root arrives in onViewCreated, where the bound fields are used for the first
        // time.
        return root;
    }

    /**
     * {@inheritDoc}
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs here and not in onCreateView's caller chain earlier, because the bound text views
        // are only non-null once bind has returned.
        initLayout();
    }

    /**
     * {@inheritDoc}
     *
     * @param savedInstanceState
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Adds nothing; kept only as the lifecycle override.
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unbind views with Butter Knife.
        unbinder.unbind();

        // destroy sets the presenter's static INSTANCE to null, so the next
        // getContactUsPresenterInstance call builds a new presenter for the new fragment instead
        // of returning one tied to this destroyed fragment.
        mPresenter.destroy();
    }

    /**
     * {@inheritDoc}
     *
     * @param presenter
     */
    @Override
    public void setPresenter(ContactUsContract.Presenter presenter) {
        // Called from the ContactUsPresenter constructor, so a presenter built by the activity or
        // by this fragment ends up stored here.
        mPresenter = presenter;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean updateView() {
        // These three calls are the only work updateView does, and they are repeated each time
        // initLayout runs for a new view.
        tvWebsite.setLinksClickable(true);
        tvPhoneNumber.setClickable(true);
        tvEmail.setClickable(true);

        // Every BaseView hook in this class returns false.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean updateModel() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean initData() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean initLayout() {

        updateView();

        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean validData(boolean isShowMessage) {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onStart() {
        super.onStart();

        // ContactUsPresenter.start has an empty body, so this call currently has no effect on the
        // screen.
        mPresenter.start();
    }

    /**
     * All three ids share this handler, and the switch picks the action by view id; the email id
     * has no case, so it falls to default and does nothing.
     */
    @OnClick({R.id.tv_phone_number, R.id.tv_website, R.id.tv_email})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_number: {
                // Uri.fromParts builds a tel: URI, and ACTION_DIAL only opens the dialer with the
                // number filled in, so no call is placed and no call permission is needed.
                Uri number = Uri.fromParts("tel", "02100000000", null);
                Intent intent = new Intent(Intent.ACTION_DIAL, number);
                startActivity(intent);
                break;
            }

            case R.id.tv_website: {
                // Link spans in the text answer to touches only after this movement method is
                // installed, and a tap on the website text is what installs it.
                tvWebsite.setMovementMethod(LinkMovementMethod.getInstance());
                break;
            }

            default:
                break;
        }

    }

}
