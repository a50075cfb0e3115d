/*
 * Declares the network graph. It takes AppComponent as a dependency, so the Application and shared
 * AppExecutors it exposes are available to bindings in NetModule and PreferenceModule, and an
 * AppComponent must be supplied when building it. It exposes the ApiService, and for each server
 * area both a remote control repository and its remote data source. Unlike LocalDBComponent and
 * PreferencesComponent, it carries no scope annotation.
 */
package com.misavex.tadbirsoapp.di.component;

import com.misavex.tadbirsoapp.data.remote.control.AccessRemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.AppVersionRemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.CustomerRemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.ImageRemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.LoginRemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.MerchandiseRemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.PrintPreviewRemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.SORemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.SPFactorRemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.control.SyncRemoteControlRepository;
import com.misavex.tadbirsoapp.data.remote.repository.AccessRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.AppVersionRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.CustomerRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.ImageRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.LoginRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.MerchandiseRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.PrintPreviewRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.SORemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.SPFactorRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.SyncRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.service.ApiService;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.di.module.PreferenceModule;

import dagger.Component;

/**
 * The web service and the remote repositories; presenters reach the server through the
 * xRemoteControlRepository accessors.
 */
@Component(dependencies = AppComponent.class, modules = {NetModule.class, PreferenceModule.class})
public interface NetComponent {

    // Returns the AppComponent instance given when this component was built, so holders of a
    // NetComponent can reach the Application and executors without a separate reference.
    AppComponent getAppComponent();

    // Exposed directly for callers that need the service itself rather than a repository.
    ApiService apiService();

    // From here the accessors come in pairs, a control repository followed by its data source, for
    // Access, AppVersion, Customer, Image, Login, Merchandise, PrintPreview, SO, SPFactor and
    // Sync. Either layer can be requested on its own.
    AccessRemoteControlRepository accessRemoteControlRepository();

    AccessRemoteDataSource accessRemoteDataSource();

    AppVersionRemoteControlRepository appVersionRemoteControlRepository();

    AppVersionRemoteDataSource appVersionRemoteDataSource();

    CustomerRemoteControlRepository customerRemoteControlRepository();

    CustomerRemoteDataSource customerRemoteDataSource();

    ImageRemoteControlRepository imageRemoteControlRepository();

    ImageRemoteDataSource imageRemoteDataSource();

    LoginRemoteControlRepository loginRemoteControlRepository();

    LoginRemoteDataSource loginRemoteDataSource();

    MerchandiseRemoteControlRepository merchandiseRemoteControlRepository();

    MerchandiseRemoteDataSource merchandiseRemoteDataSource();

    PrintPreviewRemoteControlRepository printPreviewRemoteControlRepository();

    PrintPreviewRemoteDataSource printPreviewRemoteDataSource();

    // Here the prefix is lower-case (soRemote…, spFactorRemote…), unlike the sO…/sP… accessor
    // names in LocalDBComponent.
    SORemoteControlRepository soRemoteControlRepository();

    SORemoteDataSource soRemoteDataSource();

    SPFactorRemoteControlRepository spFactorRemoteControlRepository();

    SPFactorRemoteDataSource spFactorRemoteDataSource();

    SyncRemoteControlRepository syncRemoteControlRepository();

    SyncRemoteDataSource syncRemoteDataSource();
}
