package com.misavex.tadbirsoapp.data.model.sub_model;

import java.io.Serializable;

/**
 * A row of the web service's posted-customer tables. The app only passes these rows on, so no
 * column is read here.
 */
public class PostedCustomerInfo implements Serializable {

    public PostedCustomerInfo() {
    }
}
