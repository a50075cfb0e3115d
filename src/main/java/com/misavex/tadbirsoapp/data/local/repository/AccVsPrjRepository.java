package com.misavex.tadbirsoapp.data.local.repository;

/**
 * Projects allowed per account in the local database. No caller of the running app reads or writes
 * them through a repository, so it has no methods.
 */
public interface AccVsPrjRepository {
}
