package com.misavex.tadbirsoapp.data.local.repository;

import android.os.Build;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.misavex.tadbirsoapp.data.local.dao.AccSpAccDao;
import com.misavex.tadbirsoapp.data.local.dao.AccSpAccDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.AccVectorInfoDao;
import com.misavex.tadbirsoapp.data.local.dao.AccVectorInfoDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.AccVsCCDao;
import com.misavex.tadbirsoapp.data.local.dao.AccVsCCDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.AccVsDetailDao;
import com.misavex.tadbirsoapp.data.local.dao.AccVsDetailDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.AccVsPrjDao;
import com.misavex.tadbirsoapp.data.local.dao.AccVsPrjDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.AccountDao;
import com.misavex.tadbirsoapp.data.local.dao.AccountDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.ApiServiceInfoDao;
import com.misavex.tadbirsoapp.data.local.dao.ApiServiceInfoDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.BinAppendixDao;
import com.misavex.tadbirsoapp.data.local.dao.BinAppendixDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.BrokerDao;
import com.misavex.tadbirsoapp.data.local.dao.BrokerDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.CabinetDao;
import com.misavex.tadbirsoapp.data.local.dao.CabinetDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.CostCenterDao;
import com.misavex.tadbirsoapp.data.local.dao.CostCenterDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.CustomerAccDao;
import com.misavex.tadbirsoapp.data.local.dao.CustomerAccDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.CustomerAndUserDao;
import com.misavex.tadbirsoapp.data.local.dao.CustomerAndUserDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.CustomerDao;
import com.misavex.tadbirsoapp.data.local.dao.CustomerDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.DetailAccDao;
import com.misavex.tadbirsoapp.data.local.dao.DetailAccDao_Impl;
import com.misavex.tadbirsoapp.data.local.dao.ErrorStatusDao;
import com.misavex.tadbirsoapp.data.local.dao.ErrorStatusDao_Impl;
import java.util.HashMap;
import java.util.Set;

/**
 * Room database implementation for the app's tables. Each DAO is created lazily on first request
 * and then shared by all callers of the same database instance.
 */
public final class DB_Impl extends DB {
  /**
   * The DAO fields are volatile so the unlocked first read in each getter never sees a partly
   * constructed instance.
   */
  private volatile AccSpAccDao _accSpAccDao;

  private volatile AccVectorInfoDao _accVectorInfoDao;

  private volatile AccVsCCDao _accVsCCDao;

  private volatile AccVsDetailDao _accVsDetailDao;

  private volatile AccVsPrjDao _accVsPrjDao;

  private volatile AccountDao _accountDao;

  private volatile ApiServiceInfoDao _apiServiceInfoDao;

  private volatile BinAppendixDao _binAppendixDao;

  private volatile BrokerDao _brokerDao;

  private volatile CabinetDao _cabinetDao;

  private volatile CostCenterDao _costCenterDao;

  private volatile CustomerAccDao _customerAccDao;

  private volatile CustomerAndUserDao _customerAndUserDao;

  private volatile CustomerDao _customerDao;

  private volatile DetailAccDao _detailAccDao;

  private volatile ErrorStatusDao _errorStatusDao;

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are tracked, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only tables named here notify observers. The list has to stay in step with the DELETE
    // statements in clearAllTables, so that clearing a table also invalidates its observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "__Account__","__ApiServiceInfo__","__CostCenter__","__Customer__","__DetailAcc__","__FiscalPeriod__","__Merchandise__","__Project__","__SalesOrder__","__SalesPrice__","__SalesDiscount__","__SOArticle__","__Unit__","__UserServiceLogin__","__SOStatus__","__TablesStatus__","__BinAppendix__","__Image__","__Options__","__SPFactor__","__SPArticle__","__SPStatus__","__StockRoom__","__Cabinet__","__MerchStock__","__ErrorStatus__","MerchInfo","PostedSOInfo","PostedPrefactorInfo","__AccVsDetail__","__AccVsCC__","__AccVsPrj__","AccVectorInfo","__Broker__","__MerchTax__","__AccSpAcc__","__SPTax__","__Rights__","__CustomerAndUser__");
  }

  @Override
  public void clearAllTables() {
    // Clearing is a blocking write, so calls from the main thread are rejected.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      // SQLite ignores changes to foreign_keys inside a transaction, so this has to run before
      // beginTransaction.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      // Deferral lasts until the transaction ends, so constraints are checked once at commit
      // rather than after each DELETE.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Because checks are deferred, the DELETE order below does not need to follow parent and
      // child relations. All deletes share one transaction, so an exception leaves every table as
      // it was.
      _db.execSQL("DELETE FROM `__Account__`");
      _db.execSQL("DELETE FROM `__ApiServiceInfo__`");
      _db.execSQL("DELETE FROM `__CostCenter__`");
      _db.execSQL("DELETE FROM `__Customer__`");
      _db.execSQL("DELETE FROM `__DetailAcc__`");
      _db.execSQL("DELETE FROM `__FiscalPeriod__`");
      _db.execSQL("DELETE FROM `__Merchandise__`");
      _db.execSQL("DELETE FROM `__Project__`");
      _db.execSQL("DELETE FROM `__SalesOrder__`");
      _db.execSQL("DELETE FROM `__SalesPrice__`");
      _db.execSQL("DELETE FROM `__SalesDiscount__`");
      _db.execSQL("DELETE FROM `__SOArticle__`");
      _db.execSQL("DELETE FROM `__Unit__`");
      _db.execSQL("DELETE FROM `__UserServiceLogin__`");
      _db.execSQL("DELETE FROM `__SOStatus__`");
      _db.execSQL("DELETE FROM `__TablesStatus__`");
      _db.execSQL("DELETE FROM `__BinAppendix__`");
      _db.execSQL("DELETE FROM `__Image__`");
      _db.execSQL("DELETE FROM `__Options__`");
      _db.execSQL("DELETE FROM `__SPFactor__`");
      _db.execSQL("DELETE FROM `__SPArticle__`");
      _db.execSQL("DELETE FROM `__SPStatus__`");
      _db.execSQL("DELETE FROM `__StockRoom__`");
      _db.execSQL("DELETE FROM `__Cabinet__`");
      _db.execSQL("DELETE FROM `__MerchStock__`");
      _db.execSQL("DELETE FROM `__ErrorStatus__`");
      _db.execSQL("DELETE FROM `MerchInfo`");
      _db.execSQL("DELETE FROM `PostedSOInfo`");
      _db.execSQL("DELETE FROM `PostedPrefactorInfo`");
      _db.execSQL("DELETE FROM `__AccVsDetail__`");
      _db.execSQL("DELETE FROM `__AccVsCC__`");
      _db.execSQL("DELETE FROM `__AccVsPrj__`");
      _db.execSQL("DELETE FROM `AccVectorInfo`");
      _db.execSQL("DELETE FROM `__Broker__`");
      _db.execSQL("DELETE FROM `__MerchTax__`");
      _db.execSQL("DELETE FROM `__AccSpAcc__`");
      _db.execSQL("DELETE FROM `__SPTax__`");
      _db.execSQL("DELETE FROM `__Rights__`");
      _db.execSQL("DELETE FROM `__CustomerAndUser__`");
      // This is reached only if every DELETE succeeded. Otherwise endTransaction rolls the whole
      // clear back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Foreign keys are switched back on even when the clear failed, so later writes are checked
      // again.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint moves WAL contents into the main file so that VACUUM can shrink it. The
      // result cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. If the caller holds an outer transaction, it is still
      // open after endTransaction and VACUUM is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy init. The unlocked read serves the common case. The second check under the
   * lock on this makes sure concurrent first calls build only one AccSpAccDao_Impl. Every getter
   * below follows the same pattern.
   */
  @Override
  public AccSpAccDao getAccSpAccDao() {
    if (_accSpAccDao != null) {
      return _accSpAccDao;
    } else {
      // This locks on the database instance itself, so all DAO getters share one monitor with any
      // other code synchronizing on it.
      synchronized(this) {
        if(_accSpAccDao == null) {
          _accSpAccDao = new AccSpAccDao_Impl(this);
        }
        // The return stays inside the lock, so a thread that waited sees the instance the winning
        // thread stored.
        return _accSpAccDao;
      }
    }
  }

  @Override
  public AccVectorInfoDao getAccVectorInfoDao() {
    if (_accVectorInfoDao != null) {
      return _accVectorInfoDao;
    } else {
      synchronized(this) {
        if(_accVectorInfoDao == null) {
          _accVectorInfoDao = new AccVectorInfoDao_Impl(this);
        }
        return _accVectorInfoDao;
      }
    }
  }

  @Override
  public AccVsCCDao getAccVsCCDao() {
    if (_accVsCCDao != null) {
      return _accVsCCDao;
    } else {
      synchronized(this) {
        if(_accVsCCDao == null) {
          _accVsCCDao = new AccVsCCDao_Impl(this);
        }
        return _accVsCCDao;
      }
    }
  }

  @Override
  public AccVsDetailDao getAccVsDetailDao() {
    if (_accVsDetailDao != null) {
      return _accVsDetailDao;
    } else {
      synchronized(this) {
        if(_accVsDetailDao == null) {
          _accVsDetailDao = new AccVsDetailDao_Impl(this);
        }
        return _accVsDetailDao;
      }
    }
  }

  @Override
  public AccVsPrjDao getAccVsPrjDao() {
    if (_accVsPrjDao != null) {
      return _accVsPrjDao;
    } else {
      synchronized(this) {
        if(_accVsPrjDao == null) {
          _accVsPrjDao = new AccVsPrjDao_Impl(this);
        }
        return _accVsPrjDao;
      }
    }
  }

  @Override
  public AccountDao getAccountDao() {
    if (_accountDao != null) {
      return _accountDao;
    } else {
      synchronized(this) {
        if(_accountDao == null) {
          _accountDao = new AccountDao_Impl(this);
        }
        return _accountDao;
      }
    }
  }

  @Override
  public ApiServiceInfoDao getApiServiceInfoDao() {
    if (_apiServiceInfoDao != null) {
      return _apiServiceInfoDao;
    } else {
      synchronized(this) {
        if(_apiServiceInfoDao == null) {
          _apiServiceInfoDao = new ApiServiceInfoDao_Impl(this);
        }
        return _apiServiceInfoDao;
      }
    }
  }

  @Override
  public BinAppendixDao getBinAppendixDao() {
    if (_binAppendixDao != null) {
      return _binAppendixDao;
    } else {
      synchronized(this) {
        if(_binAppendixDao == null) {
          _binAppendixDao = new BinAppendixDao_Impl(this);
        }
        return _binAppendixDao;
      }
    }
  }

  @Override
  public BrokerDao getBrokerDao() {
    if (_brokerDao != null) {
      return _brokerDao;
    } else {
      synchronized(this) {
        if(_brokerDao == null) {
          _brokerDao = new BrokerDao_Impl(this);
        }
        return _brokerDao;
      }
    }
  }

  /**
   * Despite the doubled suffix in the name, this returns the single shared CabinetDao.
   */
  @Override
  public CabinetDao getCabinetDaoDao() {
    if (_cabinetDao != null) {
      return _cabinetDao;
    } else {
      synchronized(this) {
        if(_cabinetDao == null) {
          _cabinetDao = new CabinetDao_Impl(this);
        }
        return _cabinetDao;
      }
    }
  }

  @Override
  public CostCenterDao getCostCenterDao() {
    if (_costCenterDao != null) {
      return _costCenterDao;
    } else {
      synchronized(this) {
        if(_costCenterDao == null) {
          _costCenterDao = new CostCenterDao_Impl(this);
        }
        return _costCenterDao;
      }
    }
  }

  @Override
  public CustomerAccDao getCustomerAccDao() {
    if (_customerAccDao != null) {
      return _customerAccDao;
    } else {
      synchronized(this) {
        if(_customerAccDao == null) {
          _customerAccDao = new CustomerAccDao_Impl(this);
        }
        return _customerAccDao;
      }
    }
  }

  @Override
  public CustomerAndUserDao getCustomerAndUserDao() {
    if (_customerAndUserDao != null) {
      return _customerAndUserDao;
    } else {
      synchronized(this) {
        if(_customerAndUserDao == null) {
          _customerAndUserDao = new CustomerAndUserDao_Impl(this);
        }
        return _customerAndUserDao;
      }
    }
  }

  @Override
  public CustomerDao getCustomerDao() {
    if (_customerDao != null) {
      return _customerDao;
    } else {
      synchronized(this) {
        if(_customerDao == null) {
          _customerDao = new CustomerDao_Impl(this);
        }
        return _customerDao;
      }
    }
  }

  @Override
  public DetailAccDao getDetailAccDao() {
    if (_detailAccDao != null) {
      return _detailAccDao;
    } else {
      synchronized(this) {
        if(_detailAccDao == null) {
          _detailAccDao = new DetailAccDao_Impl(this);
        }
        return _detailAccDao;
      }
    }
  }

  @Override
  public ErrorStatusDao getErrorStatusDao() {
    if (_errorStatusDao != null) {
      return _errorStatusDao;
    } else {
      synchronized(this) {
        if(_errorStatusDao == null) {
          _errorStatusDao = new ErrorStatusDao_Impl(this);
        }
        return _errorStatusDao;
      }
    }
  }

}
