/*
 * Lists the login operations offered to callers, each reporting through a callback type nested in
 * the remote login repository. Two operations return a Disposable the caller can keep to dispose
 * the request, and the rest return void.
 */
package com.misavex.tadbirsoapp.data.remote.control;

import com.misavex.tadbirsoapp.data.model.FiscalPeriod;
import com.misavex.tadbirsoapp.data.model.UserServiceLogin;
import com.misavex.tadbirsoapp.data.model.sub_model.UserLoginInfo;
import com.misavex.tadbirsoapp.data.remote.repository.LoginRemoteRepository;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public interface LoginRemoteControlRepository {

        void fiscalPeriod(String merchandise, String token, String tokenId, LoginRemoteRepository.LoadObjectCallback<FiscalPeriod> loadFiscalPeriodCallback);
        Disposable getCompaniesConnectedInfo(String tokenId, LoginRemoteRepository.LoadCompanyInfo loadCompaniesInfoFromServerCallback);
        void isServerAvailable(LoginRemoteRepository.LoadBooleanCallback loadBooleanCallback);
        void userAccess(String userId, String tokenId, String deviceSerialNumber, String userMobile, String token, LoginRemoteRepository.LoadStringCallback loadStringCallback);
        void userLogin(String tokenId, int username, String token, LoginRemoteRepository.LoadObjectCallback<UserServiceLogin> loadUserServiceLoginCallback);
        Disposable userLoginInfo(String tokenId, String username, String tokenId1, String password, String token, @NotNull LoginRemoteRepository.LoadObjectCallback<UserLoginInfo> loadUserLoginInfoCallback);
        /**
         * Takes an access id string, where userAccess takes a mobile number and a token instead.
         */
        void validationUser(String userId, String tokenId, String deviceSerialNumber, String accessId, LoginRemoteRepository.LoadStringCallback loadStringCallback);
}
