package com.misavex.tadbirsoapp.data.local.repository;

/**
 * Handed out by DBModule and DBComponent.getQueryGenerator() for building the merchandise list's
 * raw queries (MerchInfoDao.getAllMerchInfo). No caller of the running app asks it for a query,
 * so it has no members.
 */
public class QueryGenerator {
}
