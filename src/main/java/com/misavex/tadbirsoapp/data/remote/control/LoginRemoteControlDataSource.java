/*
 * Exposes the login-related remote calls through the control interface, delegating each one to a
 * remote login data source taken from a newly built Dagger network component. Every method checks
 * only its callback for null and forwards the other arguments as given. Two of the seven, the
 * company list and login info calls, return the data source's Disposable, and the others report
 * solely through their callbacks.
 */
package com.misavex.tadbirsoapp.data.remote.control;

import com.misavex.tadbirsoapp.data.model.FiscalPeriod;
import com.misavex.tadbirsoapp.data.model.UserServiceLogin;
import com.misavex.tadbirsoapp.data.model.sub_model.UserLoginInfo;
import com.misavex.tadbirsoapp.data.remote.repository.LoginRemoteDataSource;
import com.misavex.tadbirsoapp.data.remote.repository.LoginRemoteRepository;
import com.misavex.tadbirsoapp.di.component.DaggerNetComponent;
import com.misavex.tadbirsoapp.di.module.NetModule;
import com.misavex.tadbirsoapp.framework.app.UApp;

import dagger.internal.Preconditions;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public class LoginRemoteControlDataSource implements LoginRemoteControlRepository {

    private static LoginRemoteControlDataSource INSTANCE = null;

    private LoginRemoteDataSource loginRemoteDataSource;

    /**
     * A new instance replaces the stored one on every call, so each caller gets its own object and
     * its own component graph.
     */
    public static LoginRemoteControlDataSource getInstance() {
        if (INSTANCE != null)
            INSTANCE = null;

        INSTANCE = new LoginRemoteControlDataSource();
        return INSTANCE;
    }

    public LoginRemoteControlDataSource() {

        loginRemoteDataSource = Preconditions.checkNotNull(DaggerNetComponent
                .builder()
                .appComponent(UApp.getAppComponent())
                .netModule(new NetModule())
                .build()
                .loginRemoteDataSource());
    }

    /**
     * All three strings go through unchecked, and only the FiscalPeriod callback must be non-null.
     */
    @Override
    public void fiscalPeriod(String merchandise, String token, String tokenId, LoginRemoteRepository.LoadObjectCallback<FiscalPeriod> loadFiscalPeriodCallback) {
        Preconditions.checkNotNull(loadFiscalPeriodCallback);
        loginRemoteDataSource.fiscalPeriod(merchandise, token, tokenId, loadFiscalPeriodCallback);
    }

    @Override
    public Disposable getCompaniesConnectedInfo(String tokenId, LoginRemoteRepository.LoadCompanyInfo loadCompaniesInfoFromServerCallback) {
        Preconditions.checkNotNull(loadCompaniesInfoFromServerCallback);
        return loginRemoteDataSource.getCompaniesConnectedInfo(tokenId, loadCompaniesInfoFromServerCallback);
    }

    /**
     * Needs no request data, so only the callback is passed.
     */
    @Override
    public void isServerAvailable(LoginRemoteRepository.LoadBooleanCallback loadBooleanCallback) {
        Preconditions.checkNotNull(loadBooleanCallback);
        loginRemoteDataSource.isServerAvailable(loadBooleanCallback);
    }

    /**
     * Five string arguments are forwarded by position with no checks, so the argument order at the
     * call site must match this signature exactly.
     */
    @Override
    public void userAccess(String userId, String tokenId, String deviceSerialNumber, String userMobile, String token, LoginRemoteRepository.LoadStringCallback loadStringCallback) {
        Preconditions.checkNotNull(loadStringCallback);
        loginRemoteDataSource.userAccess(userId, tokenId, deviceSerialNumber, userMobile, token, loadStringCallback);
    }

    /**
     * The username parameter is an int here, while userLoginInfo takes it as a String, so callers
     * must pass the matching type.
     */
    @Override
    public void userLogin(String tokenId, int username, String token, LoginRemoteRepository.LoadObjectCallback<UserServiceLogin> loadUserServiceLoginCallback) {
        Preconditions.checkNotNull(loadUserServiceLoginCallback);
        loginRemoteDataSource.userLogin(tokenId, username, token, loadUserServiceLoginCallback);
    }

    /**
     * Receives two token-id strings, tokenId and tokenId1, and forwards them in the same order.
     * Because both are Strings, the compiler would not catch them being swapped at a call site.
     */
    @Override
    public Disposable userLoginInfo(String tokenId, String username, String tokenId1, String password, String token, @NotNull LoginRemoteRepository.LoadObjectCallback<UserLoginInfo> loadUserLoginInfoCallback) {
        Preconditions.checkNotNull(loadUserLoginInfoCallback);
        return loginRemoteDataSource.userLoginInfo(tokenId, username, tokenId1, password, token, loadUserLoginInfoCallback);
    }

    @Override
    public void validationUser(String userId, String tokenId, String deviceSerialNumber, String accessId, LoginRemoteRepository.LoadStringCallback loadStringCallback) {
        Preconditions.checkNotNull(loadStringCallback);
        loginRemoteDataSource.validationUser(userId, tokenId, deviceSerialNumber, accessId, loadStringCallback);
    }
}
