/*
 * Declares the login-flow requests and the callbacks that carry their results back, one callback
 * shape per kind of result. Each callback pairs onResponse with onFailure(ResponseType), except
 * LoadCompanyInfo, which has only onResponse.
 */
package com.misavex.tadbirsoapp.data.remote.repository;

import com.misavex.tadbirsoapp.data.model.FiscalPeriod;
import com.misavex.tadbirsoapp.data.model.UserServiceLogin;
import com.misavex.tadbirsoapp.data.model.sub_model.CompanyInfo;
import com.misavex.tadbirsoapp.data.model.sub_model.UserLoginInfo;
import com.misavex.tadbirsoapp.enums.ResponseType;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface LoginRemoteRepository {

    /**
     * In LoginRemoteDataSource onResponse only ever receives true, and every failure goes to
     * onFailure.
     */
    interface LoadBooleanCallback {
        void onResponse(boolean success);

        void onFailure(ResponseType errType);
    }

    interface LoadStringCallback {
        void onResponse(String result);

        void onFailure(ResponseType errType);
    }

    /**
     * T is the single object picked from a reply; in LoginRemoteDataSource it is the first element
     * of the returned list.
     */
    interface LoadObjectCallback<T> {
        void onResponse(T object);

        void onFailure(ResponseType errType);
    }

    /**
     * With no failure method, LoginRemoteDataSource signals a failed request by calling
     * onResponse(null).
     */
    interface LoadCompanyInfo {
        void onResponse(List<CompanyInfo> companyInfos);
    }


    /**
     * The two methods that return Disposable let the caller cancel the request; the void methods
     * give no handle.
     */
    Disposable getCompaniesConnectedInfo(String token ,  @NotNull LoadCompanyInfo callback);

    void userAccess(String token ,String userName, String userPassword, String deviceId, String locationAddress, @NotNull LoadStringCallback callback);

    void userLogin(String token , int clientType, String userId, @NotNull LoadObjectCallback<UserServiceLogin> callback);

    void fiscalPeriod(String token , String clientGuId, String accessToken, @NotNull LoadObjectCallback<FiscalPeriod> callback);

    void validationUser(String token , String userName, String userPassword, String deviceId, @NotNull LoadStringCallback callback);

    void isServerAvailable(@NotNull LoadBooleanCallback callback);

    Disposable userLoginInfo(String token , String userName, String userPassword, String deviceId, String locationAddress, @NotNull LoadObjectCallback<UserLoginInfo> callback);
}
