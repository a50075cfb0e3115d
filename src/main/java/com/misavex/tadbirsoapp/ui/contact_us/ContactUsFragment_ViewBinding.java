/*
 * Butter Knife binding for ContactUsFragment: ButterKnife.bind finds this class by name and
 * returns it as the fragment's Unbinder. The constructor looks up each bound view in the inflated
 * root, casts it into the fragment's field, and routes clicks on the phone, website and email
 * texts to onViewClicked. unbind reverses all of this once.
 */
package com.misavex.tadbirsoapp.ui.contact_us;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misavex.tadbirsoapp.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  private View viewPhoneNumber;

  private View viewWebsite;

  private View viewEmail;

  @UiThread
  public ContactUsFragment_ViewBinding(ContactUsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string is
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber' and method 'onViewClicked'");
    target.tvPhoneNumber = Utils.castView(view, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    // The raw view is kept so unbind can remove its listener after the fragment fields have
    // already been set to null.
    viewPhoneNumber = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap does not launch
    // the dialer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each of the three listeners calls the same method, which tells the views apart by getId.
        target.onViewClicked(v);
      }
    });
    target.imgPhone = Utils.findRequiredViewAsType(source, R.id.img_phone, "field 'imgPhone'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_website, "field 'tvWebsite' and method 'onViewClicked'");
    target.tvWebsite = Utils.castView(view, R.id.tv_website, "field 'tvWebsite'", TextView.class);
    viewWebsite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgWebsite = Utils.findRequiredViewAsType(source, R.id.img_website, "field 'imgWebsite'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_email, "field 'tvEmail' and method 'onViewClicked'");
    target.tvEmail = Utils.castView(view, R.id.tv_email, "field 'tvEmail'", TextView.class);
    viewEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgEmail = Utils.findRequiredViewAsType(source, R.id.img_email, "field 'imgEmail'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.img_location, "field 'imgLocation'", ImageView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUsFragment target = this.target;
    // A second unbind call throws, so the fragment must call unbind exactly once for each bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the check above, even though the fields are
    // cleared afterwards.
    this.target = null;

    target.tvPhoneNumber = null;
    target.imgPhone = null;
    target.tvWebsite = null;
    target.imgWebsite = null;
    target.tvEmail = null;
    target.imgEmail = null;
    target.tvAddress = null;
    target.imgLocation = null;
    target.mapView = null;

    // Removing the listeners drops each view's reference to the anonymous listener, and with it
    // the listener's captured reference to the fragment.
    viewPhoneNumber.setOnClickListener(null);
    viewPhoneNumber = null;
    viewWebsite.setOnClickListener(null);
    viewWebsite = null;
    viewEmail.setOnClickListener(null);
    viewEmail = null;
  }
}
